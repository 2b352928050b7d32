/*
 * Gson model for one route: distance and duration as Doubles, weight and weight name as strings, a
 * list of Legs and an overall Geometry.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Routes {

    /**
     * Boxed, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("duration")
    @Expose
    private Double duration;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("weight_name")
    @Expose
    private String weight_name;

    @SerializedName("legs")
    @Expose
    private List<Legs> legs = null;

    @SerializedName("geometry")
    @Expose
    private Geometry geometry = null;

    public Double getDistance() {
        return distance;
    }

    public Geometry getgeometry() {
        return geometry;
    }

    public List<Legs> getlegs() {
        return legs;
    }

    /**
     * Returns the duration field under the name gettime.
     */
    public Double gettime() {
        return duration;
    }

    /**
     * Only setter here; every other field keeps its parsed value.
     */
    public void setDistance(Double distance){
        this.distance=distance;
    }
}
