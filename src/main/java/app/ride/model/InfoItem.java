/*
 * Holds one entry of the home data's "infolist": an int code and index, a French name under "fr",
 * and a URL.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InfoItem {

    /**
     * A key missing from the JSON leaves these ints at 0.
     */
    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("index")
    private int index;

    @Expose
    @SerializedName("fr")
    private String frName;

    @Expose
    @SerializedName("url")
    private String url;

    public int getCode() {
        return code;
    }

    public String getFrName() {
        return frName;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

}
