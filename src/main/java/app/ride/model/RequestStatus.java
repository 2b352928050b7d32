/*
 * Holds the status of a request: a reference string, an int date, a message, ints for state, image
 * and visible, and a Place. SearchResponse pairs it with its list of answers.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestStatus {

    @Expose
    @SerializedName("ref")
    private String ref;

    @Expose
    @SerializedName("date")
    private int date;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("state")
    private int state;

    @Expose
    @SerializedName("image")
    private int image;

    @Expose
    @SerializedName("visible")
    private int visible;

    @Expose
    @SerializedName("place")
    private Place place;

    public int getDate() {
        return date;
    }

    public int getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same field as getMessage.
     */
    public String getMessageText() {
        return message;
    }

    public Place getPlace() {
        return place;
    }

    public String getRef() {
        return ref;
    }

    public int getState() {
        return state;
    }

    public int getVisible() {
        return visible;
    }

    /**
     * date and visible are the only fields that code can change after Gson builds the object.
     */
    public void setDate(int date) {
        this.date = date;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }


}
