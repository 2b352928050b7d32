/*
 * Gson model for one step: distance and duration as Doubles, driving side, mode, weight and name
 * as strings, a Maneuver, a list of Intersections and a Geometry. Only distance has a setter.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Step {
    /**
     * Boxed Double, so a missing key leaves null, and unboxing it into a double throws
     * NullPointerException.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("duration")
    @Expose
    private Double duration;
    @SerializedName("driving_side")
    @Expose
    private String driving_side;
    @SerializedName("mode")
    @Expose
    private String mode;
    /**
     * Held as a String, as in Legs, while distance and duration are Doubles; Gson converts a JSON
     * number to its text.
     */
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("maneuver")
    @Expose
    private Maneuver maneuver;

    @SerializedName("intersections")
    @Expose
    private List<Intersections> intersections = null;

    /**
     * Null when the JSON has no geometry key; check it before calling getsize.
     */
    @SerializedName("geometry")
    @Expose
    private Geometry geometry = null;

    public Double getDistance() {
        return distance;
    }

    public String getDriving_side() {
        return driving_side;
    }

    public Double getDuration() {
        return duration;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public List<Intersections> getIntersections() {
        return intersections;
    }

    public Maneuver getManeuver() {
        return maneuver;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getWeight() {
        return weight;
    }
    public void setDistance(Double distance){
        this.distance=distance;
    }
}
