/*
 * Declares the HTTP endpoints of a remote service for Retrofit: every method but one is a
 * form-encoded POST whose path is resolved against the base address, and each returns an
 * unexecuted Call<User> that the caller must enqueue or execute. With a Retrofit built like
 * ApiClient's, the response body is parsed into User by Gson. Most methods carry a fixed
 * Authorization header. getOsrmRoute, getDistanceInfo, getStreets and getArrivals send none, and
 * performRequest takes the header value from its caller.
 */
package api;

import okhttp3.RequestBody;

import java.util.Map;

import nav.hnf.mr.sehdini.modele.User;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * Every call yields Call<User>, so all endpoints share one response model, and a field added to
 * User for one endpoint is visible to all of them.
 */
public interface ApiService {
    /**
     * The contact string goes out as the single form field "contact". Retrofit leaves any null
     * field value out of the form.
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("checkexisitride.php")
    Call<User> checkExistingRide(
            @Field("contact") String contact
    );

    /**
     * Java parameter names differ from the wire names: the marker point goes as "lat"/"lon" and
     * the current position as "latnow"/"lonnow". A null Double is skipped, while the int fields
     * are always sent.
     */
    @FormUrlEncoded
    @POST("osrm.php")
    Call<User> getOsrmRoute(
            @Field("lat") Double latMarkOut,
            @Field("lon") Double lonMarkOut,
            @Field("latnow") Double latNow,
            @Field("lonnow") Double lonNow,
            @Field("userbearing") int userBearing,
            @Field("rerouting") int rerouting,
            @Field("id") String id,
            @Field("address") String address
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("hnfsx5931.php")
    Call<User> verifyCode(
            @Field("numtel") String numTel,
            @Field("code2") String code
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("cancelride.php")
    Call<User> cancelRide(
            @Field("rideid") String rideId
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("getsolde.php")
    Call<User> getBalance(
            @Field("contact") String contact
    );

    /**
     * Distance is a boxed Double and is omitted when null. The ride type is an int and is always
     * present.
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("GetPriceFromserver.php")
    Call<User> getPrice(
            @Field("distance") Double distance,
            @Field("type") int rideType,
            @Field("contact") String contact
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("testsmart.php")
     Call<User> testSmart(
            @Field("address") String address,
            @Field("id") String id,
            @Field("lat") Double lat,
            @Field("lon") Double lon
    );

    /**
     * The "from" point is realLatMarkIn/realLonMarkIn with mAddressIn, and the "to" point is
     * latMarkIn/lonMarkIn with address. Swapping these arguments silently reverses the ride.
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("createride.php")
    Call<User> createRide(
            @Field("id") String rideId,
            @Field("token") String token,
            @Field("type") int type,
            @Field("contact") String contact,
            @Field("contact2") String currentContact,
            @Field("fromlat") Double realLatMarkIn,
            @Field("fromlon") Double realLonMarkIn,
            @Field("tolat") Double latMarkIn,
            @Field("tolon") Double lonMarkIn,
            @Field("fromaddress") String mAddressIn,
            @Field("toaddress") String address,
            @Field("price") int price,
            @Field("message") String message,
            @Field("ridedis") Double distance
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("market/marketsearch.php")
    Call<User> searchMarket(
            @Field("store") String storeName,
            @Field("code") int marketCode
    );

    /**
     * Sends two points as lat1/lon1 and lat2/lon2 with no Authorization header.
     */
    @FormUrlEncoded
    @POST("hnfsx254487.php")
    Call<User> getDistanceInfo(
            @Field("lat1") Double latitude1,
            @Field("lon1") Double longitude1,
            @Field("lat2") Double latitude2,
            @Field("lon2") Double longitude2
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("newcheckride.php")
    Call<User> checkRide(
            @Field("rideid") String rideId
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("measureinfoclick.php")
     Call<User> measureInfoClick(
            @Field("id") String ldb,
            @Field("index") int indexClickHlv
    );

    /**
     * Multipart instead of form-encoded. Each map key becomes a part name with its RequestBody as
     * content, and authHeader is sent as the Authorization value on every call.
     */
    @Multipart
    @POST("performrequest.php")
    Call<User> performRequest(
            @Header("Authorization") String authHeader,
            @PartMap Map<String, RequestBody> requestParts
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("trackdriver.php")
     Call<User> trackDriver(
            @Field("driverid") String driverIdStr
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("hnfsx4124.php")
     Call<User> getNumberInfo(
            @Field("numtel") String numtel
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("hnfsx254189.php")
      Call<User> getLocationInfo(
            @Field("id") String phoneNumber,
            @Field("lat") Double latHoriz,
            @Field("lon") Double lonHoriz,
            @Field("i") int i
    );

    /**
     * The boolean is sent as the text "true" or "false". The current position goes as "latg" and
     * "long".
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("hnfsx9587.php")
      Call<User> getNearbyInfo(
            @Field("lat") Double latHoriz,
            @Field("lon") Double lonHoriz,
            @Field("id") String myNumber,
            @Field("latg") Double latActual,
            @Field("long") Double lngActual,
            @Field("actualad") boolean text
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("performstreet.php")
     Call<User> getStreetInfo(
            @Field("id") String phoneInfo
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("hnfsx4907.php")
      Call<User> activateNumber(
            @Field("codeactivation") String code,
            @Field("numtel") String user
    );

    /**
     * Visibility travels as an int, so the server sees a number and not a boolean.
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("setrequestvisibility.php")
     Call<User> setRequestVisibility(
            @Field("ref") String idReq,
            @Field("visible") int visInt
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("FirstTouch.php")
     Call<User> sendFirstTouch(
            @Field("id") String user,
            @Field("lat") Double lastKnownActualLat,
            @Field("lon") Double lastKnownActualLng,
            @Field("FCMToken") String FCMToken
    );

    /**
     * Like getDistanceInfo, this sends two points without an Authorization header.
     */
    @FormUrlEncoded
    @POST("getstreets.php")
     Call<User> getStreets(
            @Field("lat1") Double latStreet1,
            @Field("lon1") Double lonStreet1,
            @Field("lat2") Double latStreet2,
            @Field("lon2") Double lonStreet2
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("SetFCMToken.php")
     Call<User> setFcmToken(
            @Field("id") String user,
            @Field("token") String token
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("hnfsx4875.php")
     Call<User> activateAccount(
            @Field("codeactivation") String code,
            @Field("numtel") String user
    );

    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST(" getmyrequests.php")
     Call<User> getMyRequests(
            @Field("id") String myNumber,
            @Field("lat") Double lastKnownActualLat,
            @Field("lon") Double lastKnownActualLng
    );

    /**
     * Four form fields on one line: id, numtel, lat and lon, in that order.
     */
    @FormUrlEncoded
    @Headers("Authorization: AUTH_TOKEN")
    @POST("getmyrides.php")
     Call<User> getMyRides(@Field("id") String myNumber, @Field("numtel") String watedNumber, @Field("lat") Double lastKnownActualLat, @Field("lon") Double lastKnownActualLng);

    /**
     * Sends phoneNumber under the field name "address", with no Authorization header.
     */
    @FormUrlEncoded
    @POST("arrivals.php")
     Call<User> getArrivals(
            @Field("id") String myNumber,
            @Field("address") String phoneNumber
    );
}
