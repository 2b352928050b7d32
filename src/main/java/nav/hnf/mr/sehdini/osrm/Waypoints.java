/*
 * Gson model for a waypoint: name, distance and hint as strings plus an untyped location. Only
 * name has a setter.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Waypoints {

    @SerializedName("distance")
    @Expose
    private String distance;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Declared as Object, so Gson picks the type from the JSON: an array becomes a List, with
     * numbers as Double by default.
     */
    @SerializedName("location")
    @Expose
    private Object location;

    @SerializedName("hint")
    @Expose
    private String hint;

    public String getName() {
        return name;
    }

    public String getdistance() {
        return distance;
    }

    public String gethint() {
        return hint;
    }

    public Object getlocation() {
        return location;
    }
    public void setName(String name){
        this.name=name;
    }


}
