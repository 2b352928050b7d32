/*
 * Gson model for a named place with an address and coordinates. It is used as the element type of
 * SavedPlace's list. The accessors for lat, lon and name use lowercase names such as getlat and
 * setname.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Places {

    /**
     * Argument order is address, name, latitude, longitude. Swapping the two Doubles would
     * silently put a place at the wrong coordinates.
     */
    public Places(String adresse, String name, Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
        this.adresse = adresse;
        this.name = name;
    }
    @Expose
    @SerializedName("adresse")

    private String adresse;
    @Expose
    @SerializedName("name")

    private String name;
    @Expose
    @SerializedName("lat")

    private Double lat;
    @Expose
    @SerializedName("lon")

    private Double lon;



    public String getAdresse() {
        return adresse;
    }

    public Double getlat() {
        return lat;
    }

    public Double getlon() {
        return lon;
    }

    public String getname() {
        return name;
    }



    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public void setlat(Double lat) {
        this.lat = lat;
    }

    public void setlon(Double lon) {
        this.lon = lon;
    }

    public void setname(String name) {
        this.name = name;
    }

}
