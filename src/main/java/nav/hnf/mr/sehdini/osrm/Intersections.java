/*
 * Gson model for one intersection: bearings, entry flags, in and out ints, and a location as
 * numbers. getentry and getlocation repeat getEntry and getLocation, and setters cover all five
 * fields so code can build one by hand.
 */
package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Intersections {
    @SerializedName("bearings")
    @Expose
    private List<Integer> bearings;
    @SerializedName("entry")
    @Expose
    private List<Boolean> entry;
    /**
     * Primitive ints stay 0 when the key is absent, so a missing in or out cannot be told apart
     * from 0.
     */
    @SerializedName("in")
    @Expose
    private int in;

    @SerializedName("location")
    @Expose
    private List<Double> location;

    @SerializedName("out")
    @Expose
    private int out;

    public List<Boolean> getEntry() {
        return entry;
    }

    public int getIn() {
        return in;
    }

    public List<Double> getLocation() {
        return location;
    }

    public int getOut() {
        return out;
    }

    public List<Integer> getbearings() {
        return bearings;
    }

    /**
     * Reads the same field as getEntry, so either name gives the same list.
     */
    public List<Boolean> getentry() {
        return entry;
    }

    public List<Double> getlocation() {
        return location;
    }

    public void setBearings(List<Integer> bearings) {
        this.bearings = bearings;
    }

    public void setEntry(List<Boolean> entry) {
        this.entry = entry;
    }

    public void setIn(int in) {
        this.in = in;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setOut(int out) {
        this.out = out;
    }


}
