/*
 * Holds one place as Gson reads it: a code, French and Arabic names and remarks, an address,
 * coordinates, a distance, a state, level and type, and message, contact and ad strings.
 * SearchResponse carries a list of these as answers, and RequestStatus holds one. No setters are
 * offered, so a copy is made through clone.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Place implements Cloneable{


    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("fr")
    @Expose
    private String frName;

    @Expose
    @SerializedName("ar")
    private String arName;


    @Expose
    @SerializedName("address")
    private String address;

    /**
     * lat, lon and dis are boxed Doubles, so a key absent from the JSON leaves null rather than
     * 0.0, and unboxing that into a double throws NullPointerException.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("state")
    private int state;

    @Expose
    @SerializedName("level")
    private int level;

    @Expose
    @SerializedName("lon")
    private Double lon;

    @Expose
    @SerializedName("dis")
    private Double dis;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("remarkfr")
    private String remarkFr;

    @Expose
    @SerializedName("remarkar")
    private String remarkAr;

    @Expose
    @SerializedName("contact")
    private String contact;

    @Expose
    @SerializedName("ad")
    private String adText;


    @Expose
    @SerializedName("type")
    private int type;

    /**
     * Returns Object.clone's shallow copy, and because the class implements Cloneable, no
     * exception is thrown. Every field is an int or an immutable String or Double, so the copy
     * shares no mutable state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAdText() {
        return adText;
    }

    public String getAddress() {
        return address;
    }

    public String getArName() {
        return arName;
    }

    public int getCode() {
        return code;
    }

    public String getContact() {
        return contact;
    }

    public Double getDis() {
        return dis;
    }

    public String getFrName() {
        return frName;
    }

    public Double getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public Double getLon() {
        return lon;
    }

    public String getMessage() {
        return message;
    }

    public String getRemarkAr() {
        return remarkAr;
    }

    public String getRemarkFr() {
        return remarkFr;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

}
