/*
 * Gson model for a maneuver: before and after bearings, exit number, location, modifier and type.
 * Lower-case getters repeat getLocation, getModifier and getType, and every field except exit has
 * a setter.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Maneuver {

    /**
     * Ints default to 0 when the key is absent, so bearing_after, bearing_before and exit read 0
     * rather than null.
     */
    @SerializedName("bearing_after")
    @Expose
    private int bearing_after;
    @SerializedName("bearing_before")
    @Expose
    private int bearing_before;
    @SerializedName("exit")
    @Expose
    private int exit;

    /**
     * Numbers from the JSON array in array order, each stored by Gson as a Double.
     */
    @SerializedName("location")
    @Expose
    private List<Double> location;

    @SerializedName("modifier")
    @Expose
    private String modifier;
    @SerializedName("type")
    @Expose
    private String type;

    public int getBearing_after() {
        return bearing_after;
    }

    public int getBearing_before() {
        return bearing_before;
    }

    /**
     * Only accessor for exit; with no setter it keeps the parsed value, or 0.
     */
    public int getExit() {
        return exit;
    }

    public List<Double> getLocation() {
        return location;
    }

    public String getModifier() {
        return modifier;
    }

    public String getType() {
        return type;
    }

    public List<Double> getlocation() {
        return location;
    }

    public String getmodifier() {
        return modifier;
    }

    public String gettype() {
        return type;
    }
    public void setBearing_after(int bearing_after){
        this.bearing_after=bearing_after;
    }
    public void setBearing_before(int bearing_before){
        this.bearing_before=bearing_before;
    }
    public void setLocation(List<Double> location){
        this.location=location;
    }
    public void setModifier(String modifier){
        this.modifier=modifier;
    }
    public void setType(String type){
        this.type=type;
    }
}
