/*
 * Gson model for a category: a numeric code, a label in French, Arabic and English, and a url.
 * Each field maps to the JSON key named in its @SerializedName. @Keep protects the fields from
 * shrinking.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Categories {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("fr")
    @Expose
    private String fr;
    @SerializedName("ar")
    @Expose
    private String ar;
    @SerializedName("en")
    @Expose
    private String en;
    /**
     * url is only read through getUrl. No setter is shown, so it is set only by deserialization.
     */
    @SerializedName("url")
    @Expose
    private String url;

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

    public String getUrl() {
        return url;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }
}
