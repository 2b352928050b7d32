/*
 * Gson model for a trigger: a numeric code with a label in French, English and Arabic. Its
 * instances are read-only after deserialization because no setters exist. triggeradapter picks one
 * label per row from these.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Trigger {
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("fr")
    @Expose
    private String fr;

    @SerializedName("en")
    @Expose
    private String en;

    @SerializedName("ar")
    @Expose
    private String ar;

    public String getAr() {
        return ar;
    }

    public int getCode() {
        return code;
    }

    public String getEn() {
        return en;
    }

    public String getFr() {
        return fr;
    }
}
