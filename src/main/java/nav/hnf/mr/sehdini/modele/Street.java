/*
 * Gson model for a street: a rotation, its coordinates as two separate lists of longitudes and
 * latitudes, a RouteOverlay, numeric inc and type values, and names in plain, French and Arabic
 * form. The getters return the stored lists themselves, so a caller that changes a returned list
 * changes this Street.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import overlay.RouteOverlay;

@Keep
public class Street  {

    /**
     * A boxed Float that stays null when the JSON has no rotation key. Unboxing it directly would
     * then throw.
     */
    @SerializedName("rotation")

    @Expose
    private Float rotation;
    @SerializedName("lon")
    @Expose
    private List<Double> lon;
    @SerializedName("lat")
    @Expose
    private List<Double> lat;
    @SerializedName("bmp")
    @Expose
    private RouteOverlay bmp;
    /**
     * inc and type are primitives with no setters, so they stay 0 unless the JSON supplies them.
     */
    @SerializedName("inc")
    @Expose
    private int inc;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fr")
    @Expose
    private String fr;
    @SerializedName("ar")
    @Expose
    private String ar;



    public String getAr() {
        return ar;
    }
    public RouteOverlay getBmp() {
        return bmp;
    }

    public String getFr() {
        return fr;
    }

    public int getInc() {
        return inc;
    }

    public List<Double> getLat() {
        return lat;
    }

    public List<Double> getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public Float getRotation() {
        return rotation;
    }

    public int getType() {
        return type;
    }

    public void setBmp(RouteOverlay bmp) {
        this.bmp = bmp;
    }

    public void setLat(List<Double> lat) {
        this.lat = lat;
    }

    public void setLon(List<Double> lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRotation(Float rotation) {
        this.rotation = rotation;
    }
}
