/*
 * Holds one service from the home data's "servicesarray": an int code, names in French, English
 * and Arabic, and a URL, all filled by Gson and read through getters.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("fr")
    private String frName;

    @Expose
    @SerializedName("en")
    private String enName;

    @Expose
    @SerializedName("ar")
    private String arName;

    @Expose
    @SerializedName("url")
    private String url;

    public String getArName() {
        return arName;
    }

    public int getCode() {
        return code;
    }

    public String getEnName() {
        return enName;
    }

    public String getFrName() {
        return frName;
    }

    public String getUrl() {
        return url;
    }
}
