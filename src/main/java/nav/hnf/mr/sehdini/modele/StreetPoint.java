/*
 * Gson model for a single point on a street: its coordinates, its rotation, the index of the
 * street it belongs to, a level, an inc value, a RouteOverlay and names in plain, French and
 * Arabic form. It mirrors Street, but holds one lat/lon pair instead of lists and adds streetindex
 * and level. User's getStreets returns a list of these.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import overlay.RouteOverlay;

@Keep
public class StreetPoint {
    /**
     * rotation, lon and lat are boxed, so each stays null when its key is absent, and callers must
     * check before unboxing.
     */
    @SerializedName("rotation")
    @Expose
    private Float rotation;
    /**
     * An int that defaults to 0 when the JSON omits it, which cannot be told apart from a real
     * index of 0.
     */
    @SerializedName("streetindex")
    @Expose
    private int streetindex;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("bmp")
    @Expose
    private RouteOverlay bmp;
    /**
     * inc has a getter but no setter, so only deserialization sets it.
     */
    @SerializedName("inc")
    @Expose
    private int inc;
    @SerializedName("level")
    @Expose
    private int level;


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

    public Double getLat() {
        return lat;
    }
    public int getLevel() {
        return level;
    }

    public Double getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }
    public int getStreetindex() {
        return streetindex;
    }

    public Float getRotation() {
        return rotation;
    }



    public void setBmp(RouteOverlay bmp) {
        this.bmp = bmp;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }
    public void setLevel(int level) {
        this.level = level;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setRotation(Float rotation) {
        this.rotation = rotation;
    }

    public void setStreetindex(int streetindex) {
        this.streetindex = streetindex;
    }

}
