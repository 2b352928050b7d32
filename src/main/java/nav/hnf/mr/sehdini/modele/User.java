/*
 * Gson model for a server reply whose fields cover many features, including categories, products,
 * ads, services, pharmacies, places, rides, driver data, pricing, street data, search results and
 * route data. Each field maps to the JSON key in its @SerializedName, and a reply usually fills
 * only some of them. Fields whose key is absent stay null, or 0 for the int fields, so callers
 * must check before use. Only getters are provided. Some fields carry @Expose and others do not. A
 * Gson instance set to exclude fields without @Expose would therefore skip fields such as userId,
 * lat, lon, ride and response.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ride.model.Address;
import app.ride.model.InfoItem;
import app.ride.model.LocalizedName;
import app.ride.model.Place;
import app.ride.model.RequestStatus;
import app.ride.model.SearchResponse;
import app.ride.model.Ride;
import app.ride.model.SuggestionItem;
import app.ride.model.Service;

import java.util.List;

import nav.hnf.mr.sehdini.osrm.Routes;
import nav.hnf.mr.sehdini.osrm.Waypoints;

public class User {

   /**
    * Read from the JSON key id.
    */
   @SerializedName("id")

   private String userId;

   @Expose
   @SerializedName("categories")
   private List<Categories> categories;
   @Expose
   @SerializedName("menus")
   private List<LocalizedName> menus;
    @Expose
    @SerializedName("products")
    private List<Product> products;

    @Expose
   @SerializedName("adsarray")
   private List<Categories> adsArray;
    @Expose
    @SerializedName("servicesarray")
    private List<Service> servicesArray;
    @Expose
    @SerializedName("infolist")
    private List<InfoItem> infoList;

    @Expose
    @SerializedName("pharma")
    private  List<Place> pharma;
   /**
    * lat and lon are held as Strings, while dLat and dLon below are Doubles, so the two pairs need
    * different handling before use in calculations.
    */
   @SerializedName("lat")

   private String lat;

   @SerializedName("lon")

   private String lon;

   /**
    * ridePrice, solde, red and state are primitive ints. A missing key gives 0, which cannot be
    * told apart from a real zero.
    */
   @Expose
   @SerializedName("rideprice")
   private  int ridePrice;

   @SerializedName("dlat")

   private Double dLat;

   @SerializedName("dlon")

   private Double dLon;

    @SerializedName("ride")
    private Ride ride;

    @SerializedName("request")
    private RequestStatus request;

    @SerializedName("requests")
    private  List<SearchResponse> requests;
   /**
    * The nested Driver is parsed with Driver's own key mapping, so its JSON key address ends up in
    * the field matricule.
    */
   @Expose
   @Keep
   @SerializedName("driver")
   private Driver driver;
   @Expose
   @SerializedName("solde")
   private int solde;
   @Expose
   @SerializedName("red")
   private int red;
   @Expose
   @SerializedName("isgarde")
   private String isGarde;
   @SerializedName("response")
   private String response;
   @SerializedName("num")

   private String num;

    @SerializedName("bis")

    private String bis;

    @SerializedName("qrt")

    private String qrt;

    @Expose
    @SerializedName("qrtname")

    private String qrtName;

    @SerializedName("sehphone")

    private String sehPhone;

    @SerializedName("myrides")

    private  List<Ride> myRides;





    @SerializedName("ridepricing")

    private  RidePricing ridePricing;
    /**
     * The JSON key code2 fills verificationCode.
     */
    @SerializedName("code2")

    private  String verificationCode;
    /**
     * The JSON key maj fills this field. It is a String, unlike the int majoration inside
     * RidePricing.
     */
    @SerializedName("maj")

    private  String majoration;
    @Expose
    @SerializedName("streets")
    private List<StreetPoint> streets;
    @Expose
    @SerializedName("state")
    private int state;
    @SerializedName("resultarray")

    private  List<Address> resultArray;

    /**
     * stringResearch, waypoints and routes are explicitly initialized to null, which matches the
     * default any other reference field gets.
     */
    @Expose
    @SerializedName("stringresearch")
    private List<SuggestionItem> stringResearch = null;
    @Expose
    @SerializedName("places")
    private  List<Place> places;
    @Expose
    @SerializedName("shortad")
    private  List<Place> shortAd;
    @Expose
    @SerializedName("trigger")
    private  List<Trigger> triggers;
    /**
     * waypoints has no getter in this class, unlike routes.
     */
    @Expose
    @SerializedName("waypoints")
    private List<Waypoints> waypoints = null;

    @Expose
    @SerializedName("routes")
    private List<Routes> routes = null;
    @Expose
    @SerializedName("streetlist")
    private List<Street> streetList;

/**
 * Returns the stored list itself, not a copy. The same holds for every list getter in this class.
 */
public List<StreetPoint> getStreets() {
    return streets;
}

    public List<SuggestionItem> getStringResearch() {
        return stringResearch;
    }

    public List<Trigger>  getTriggers() {
    return triggers;
}

    public String getBis() {
        return bis;
    }

   public String getVerificationCode() {
       return verificationCode;
   }

   public String getUserId() {
        return userId;
    }

   public String getLat() {
        return lat;
    }

   public String getLon() {
        return lon;
    }


    public String getMajoration() {
        return majoration;
    }

    public String getNum() {
        return num;
    }

    public String getQrt() {
        return qrt;
    }

   public List<Routes> getRoutes() {
        return routes;
    }

    public String getSehPhone() {
        return sehPhone;
    }



    public List<Categories> getAdsArray() {
        return adsArray;
    }

    public List<Categories> getCategories() {
        return categories;
    }

    /**
     * Returns the boxed Double, which is null when dlat was absent.
     */
    public Double getDLat() {
        return dLat;
    }

    public Double getDLon() {
        return dLon;
    }

    public Driver getDriver() {
        return driver;
    }

    public List<InfoItem> getInfoList() {
        return infoList;
    }

    public String getIsGarde() {
        return isGarde;
    }



    public List<Address> getResultArray() {
        return resultArray;
    }

    public List<SearchResponse> getRequests() {
        return requests;
    }
    public List<Service> getServicesArray() {
        return servicesArray;
    }

    public List<LocalizedName> getMenus() {
        return menus;
    }

    public List<Place> getPharma() {
        return pharma;
    }

    public List<Place> getPlaces() {
        return places;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getQrtName() {
        return qrtName;
    }

    public int getRed() {
        return red;
    }

    public RequestStatus getRequest() {
        return request;
    }

    public String getResponse() {
        return response;
    }

    public Ride getRide() {
    return ride;
}
    public List<Ride> getMyRides() {
        return myRides;
    }

    public int getRidePrice() {
        return ridePrice;
    }

    public RidePricing getRidePricing() {
        return ridePricing;
    }

    public List<Place> getShortAd() {
        return shortAd;
    }

    public int getSolde() {
        return solde;
    }

    public int getState() {
        return state;
    }

    public List<Street> getStreetList() {
        return streetList;
    }
}
