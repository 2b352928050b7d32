/*
 * Gson model for one leg: distance, duration, summary and weight, plus a list of Step objects,
 * with no setters after parsing.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Legs {
    /**
     * Stored as String; Gson's string adapter also accepts a JSON number, so 1234.5 arrives as
     * "1234.5" and must be parsed before arithmetic.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("steps")
    @Expose
    private List<Step> steps = null;

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public String getSummary() {
        return summary;
    }

    public String getWeight() {
        return weight;
    }


}
