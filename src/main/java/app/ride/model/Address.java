/*
 * Holds one address that Gson reads from JSON, mapping the keys "num", "qrtname", "ville",
 * "codeseh" and "gp" onto named String fields.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    /**
     * Gson fills these fields by reflection, so there are no setters, and a key missing from the
     * JSON leaves its field null.
     */
    @Expose
    @SerializedName("num")
    private String number;

    @Expose
    @SerializedName("qrtname")
    private String quarter;

    @Expose
    @SerializedName("ville")
    private String city;

    @Expose
    @SerializedName("codeseh")
    private String code;


    @Expose
    @SerializedName("gp")
    private String province;

    public String getCode() {
        return code;
    }

    public String getProvince() {
        return province;
    }

    public String getNumber() {
        return number;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getCity() {
        return city;
    }
}
