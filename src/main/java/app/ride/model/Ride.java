/*
 * Holds one ride in a form Gson can read and write: an id, start and end addresses with
 * coordinates, a distance, a Routes object, state, type and price as ints, two contacts, a date
 * string, a client id and a Driver. Unlike most classes in this package, it gives every field
 * except message and date a setter. Code can therefore build or update a ride field by field and
 * then serialize it.
 */
package app.ride.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nav.hnf.mr.sehdini.modele.Driver;
import nav.hnf.mr.sehdini.osrm.Routes;

public class Ride {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("rideid")
    private String rideId;

    @Expose
    @SerializedName("fromaddress")
    private String fromAddress;

    @Expose
    @SerializedName("toaddress")
    private String toAddress;

    /**
     * dis and the four coordinates are boxed Doubles, so they stay null until they are set or
     * read; state, type and price are ints that default to 0.
     */
    @Expose
    @SerializedName("dis")
    private Double dis;

    @Expose
    @SerializedName("fromlat")
    private Double fromLat;

    @Expose
    @SerializedName("tolat")
    private Double toLat;

    @Expose
    @SerializedName("fromlon")
    private Double fromLon;

    @Expose
    @SerializedName("tolon")
    private Double toLon;


    /**
     * The whole Routes object is nested under the "routes" key when serialized, and it is replaced
     * only through setRoutes.
     */
    @Expose
    @SerializedName("routes")
    private Routes routes;

    @Expose
    @SerializedName("state")
    private int state;

    @Expose
    @SerializedName("type")
    private int type;

    /**
     * price is an int, so Gson fails on a JSON value with a fraction instead of rounding it.
     */
    @Expose
    @SerializedName("price")
    private int price;

    @Expose
    @SerializedName("contact")
    private String contact;

    @Expose
    @SerializedName("contact2")
    private String contact2;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * clientId has a setter but no getter, so its value leaves the object through Gson's
     * reflective serialization.
     */
    @Expose
    @SerializedName("clientid")
    private String clientId;

    @Expose
    @SerializedName("driver")
    private Driver driver;

    /**
     * Each setter only stores its value: none checks ranges or keeps the from and to fields
     * consistent with each other.
     */
    public void setRoutes(Routes routes) {
        this.routes = routes;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToLat(Double toLat) {
        this.toLat = toLat;
    }

    public void setToLon(Double toLon) {
        this.toLon = toLon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContact() {
        return contact;
    }

    public String getContact2() {
        return contact2;
    }

    public String getDate() {
        return date;
    }

    public Double getDis() {
        return dis;
    }

    public Driver getDriver() {
        return driver;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public Double getFromLat() {
        return fromLat;
    }

    public Double getFromLon() {
        return fromLon;
    }

    public String getMessage() {
        return message;
    }

    public int getPrice() {
        return price;
    }

    public String getRideId() {
        return rideId;
    }

    public int getState() {
        return state;
    }

    public String getToAddress() {
        return toAddress;
    }

    public Double getToLat() {
        return toLat;
    }

    public Double getToLon() {
        return toLon;
    }

    public int getType() {
        return type;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContact2(String contact2) {
        this.contact2 = contact2;
    }

    public void setDis(Double dis) {
        this.dis = dis;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromLat(Double fromLat) {
        this.fromLat = fromLat;
    }

    public void setFromLon(Double fromLon) {
        this.fromLon = fromLon;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }
}
