/*
 * Groups the data for a home screen into one object: a RidePricing, lists of Categories, Service
 * and InfoItem entries, two strings, and a second Categories list under "adsarray". Gson can fill
 * it from JSON, and the constructor lets code build one directly.
 */
package app.ride.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import nav.hnf.mr.sehdini.modele.Categories;
import nav.hnf.mr.sehdini.modele.RidePricing;

public class HomeData {

    @Expose
    @SerializedName("ridepricing")
    private RidePricing ridePricing;

    @Expose
    @SerializedName("categories")
    private List<Categories> categories;

    @Expose
    @SerializedName("servicesarray")
    private List<Service> services;

    @Expose
    @SerializedName("infolist")
    private List<InfoItem> infoList;

    @SerializedName("maj")
    private String majorNotice;

    @SerializedName("garde")
    private String warning;


    @Expose
    @SerializedName("adsarray")
    private List<Categories> ads;

    /**
     * The lists are stored as given, not copied, so later changes to a passed list show through
     * the getters.
     */
    public HomeData(RidePricing ridePricing, List<Categories> categories, List<Service> services, String majorNotice, List<InfoItem> infoList, String warning, List<Categories> ads) {
        this.ridePricing = ridePricing;
        this.categories = categories;
        this.services = services;
        this.infoList = infoList;
        this.majorNotice = majorNotice;
        this.warning = warning;
        this.ads = ads;
    }

    public List<Categories> getAds() {
        return ads;
    }

    public List<Categories> getCategories() {
        return categories;
    }

    public String getWarning() {
        return warning;
    }

    public List<InfoItem> getInfoList() {
        return infoList;
    }

    public List<Service> getServices() {
        return services;
    }

    public RidePricing getRidePricing() {
        return ridePricing;
    }

}
