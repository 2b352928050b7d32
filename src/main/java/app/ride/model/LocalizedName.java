/*
 * Holds an int code with its French and Arabic names, which Gson reads from the "code", "fr" and
 * "ar" keys; there are no setters.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocalizedName {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("fr")
    @Expose
    private String frName;

    @Expose
    @SerializedName("ar")
    private String arName;

    public String getArName() {
        return arName;
    }

    public int getCode() {
        return code;
    }

    public String getFrName() {
        return frName;
    }


}
