/*
 * Gson model for a driver's position and identity, with the id, coordinates, token and contact
 * read from the JSON keys shown. lat and lon are boxed Doubles, so they stay null when the JSON
 * omits them, and callers must check before unboxing.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Driver  {

    @SerializedName("driverid")
    @Expose
    private String driverid;

    @SerializedName("lon")
    @Expose
    private Double lon;

    @SerializedName("lat")
    @Expose
    private Double lat;

    /**
     * The JSON key address fills the field named matricule. getMatricule and setMatricule
     * therefore read and write that address value.
     */
    @SerializedName("address")
    @Expose
    private String matricule;

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("contact")
    @Expose
    private String contact;

    public String getContact() {
        return contact;
    }

    public String getDriverid() {
        return driverid;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public String getMatricule() {
        return matricule;
    }

    public String getToken() {
        return token;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMatricule(String matricule) {
        this.matricule = matricule;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
