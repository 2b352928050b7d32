/*
 * Gson model for a product: labels in French and Arabic, a reference, a price, a store,
 * descriptions in both languages, a visibility flag and a code. price is a String, so any numeric
 * use must parse it first. No setters exist, so values come only from the constructor or from
 * deserialization.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Product {

    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("fr")
    private String fr;
    @Expose
    @SerializedName("ar")
    private String ar;
    @Expose
    @SerializedName("store")
    private String store;
    @Expose
    @SerializedName("ref")
    private String ref;

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("descriptionar")
    private String descriptionar;
    @Expose
    @SerializedName("visible")
    private int visible;
    @Expose
    @SerializedName("code")
    private int code;


    /**
     * Parameter order differs from field order: fr, ar, ref, price, store, description, visible.
     * code and descriptionar are not set here, so an instance built this way has code 0 and
     * descriptionar null.
     */
    public Product(String fr, String ar, String ref, String price, String store, String description, int visible) {
        this.price = price;
        this.fr = fr;
        this.ar = ar;
        this.store = store;
        this.ref = ref;
        this.description = description;
        this.visible = visible;
    }

    public String getAr() {
        return ar;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionar() {
        return descriptionar;
    }

    public String getFr() {
        return fr;
    }

    public String getPrice() {
        return price;
    }

    public int getVisible() {
        return visible;
    }

    public String getref() {
        return ref;
    }

    public String getstore() {
        return store;
    }
}
