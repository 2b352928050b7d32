/*
 * Gson model for a geometry object: a type string plus a list of number arrays.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Geometry {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("coordinates")
    @Expose
    private List<Double[]> coordinates = null;

    public List<Double[]> getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }
    /**
     * Throws NullPointerException when the JSON had no coordinates key, because the list then
     * stays null.
     */
    public int getsize(){
        return getCoordinates().size();
    }

}
