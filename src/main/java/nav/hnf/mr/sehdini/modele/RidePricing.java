/*
 * Gson model for ride pricing, made of six int values read from the JSON keys min, dmin, price,
 * from, to and majoration. Keys absent from the JSON leave their fields at 0. Only min and price
 * have setters. The other four can change only through deserialization.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class RidePricing {

    @SerializedName("min")
    @Expose
    private int min;
    @SerializedName("dmin")
    @Expose
    private int dmin;
    @SerializedName("price")
    @Expose
    private int price;
    @SerializedName("from")
    @Expose
    private int from;
    @SerializedName("to")
    @Expose
    private int to;
    @SerializedName("majoration")
    @Expose
    private int majoration;

    public int getDmin() {
        return dmin;
    }

    public int getFrom() {
        return from;
    }

    public int getMajoration() {
        return majoration;
    }

    public int getMin() {
        return min;
    }

    public int getPrice() {
        return price;
    }

    public int getTo() {
        return to;
    }

    public void setMin(int min) {
        this.min = min;
    }
    public void setPrice(int price) {
        this.price = price;
    }
}
