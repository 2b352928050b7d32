/*
 * Gson model holding a latitude and a longitude as strings, read from the JSON keys "Lat" and
 * "lon"; Gson matches keys case-sensitively.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Coordinate {
    @SerializedName("Lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getlon() {
        return lon;
    }
}
