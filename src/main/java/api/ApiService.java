package api;

import h6.b0_2;

import java.util.Map;

import nav.hnf.mr.sehdini.modele.User;

import x6.b_2;

import z6.c_2;
import z6.e_2;
import z6.i_2;
import z6.k_2;
import z6.l_2;
import z6.o_2;
import z6.r_2;

/**
 * Every call yields b_2<User>, so all endpoints share one response model, and a field added to
 * User for one endpoint is visible to all of them.
 */
public interface ApiService {
    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("checkexisitride.php")
    b_2<User> checkExistingRide(
            @c_2("contact") String contact
    );

    /**
     * userBearing and rerouting are plain ints, so they always carry a value, unlike the boxed
     * coordinate arguments.
     */
    @e_2
    @o_2("osrm.php")
    b_2<User> getOsrmRoute(
            @c_2("lat") Double latMarkOut,
            @c_2("lon") Double lonMarkOut,
            @c_2("latnow") Double latNow,
            @c_2("lonnow") Double lonNow,
            @c_2("userbearing") int userBearing,
            @c_2("rerouting") int rerouting,
            @c_2("id") String id,
            @c_2("address") String address
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("hnfsx5931.php")
    b_2<User> verifyCode(
            @c_2("numtel") String numTel,
            @c_2("code2") String code
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("cancelride.php")
    b_2<User> cancelRide(
            @c_2("rideid") String rideId
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("getsolde.php")
    b_2<User> getBalance(
            @c_2("contact") String contact
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("GetPriceFromserver.php")
    b_2<User> getPrice(
            @c_2("distance") Double distance,
            @c_2("type") int rideType,
            @c_2("contact") String contact
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("testsmart.php")
     b_2<User> testSmart(
            @c_2("address") String address,
            @c_2("id") String id,
            @c_2("lat") Double lat,
            @c_2("lon") Double lon
    );

    /**
     * The server reads the string keys, not the Java names: "fromlat"/"fromlon" take the
     * realLatMarkIn pair and "tolat"/"tolon" take the latMarkIn pair, so keep the argument order
     * when calling.
     */
    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("createride.php")
    b_2<User> createRide(
            @c_2("id") String rideId,
            @c_2("token") String token,
            @c_2("type") int type,
            @c_2("contact") String contact,
            @c_2("contact2") String currentContact,
            @c_2("fromlat") Double realLatMarkIn,
            @c_2("fromlon") Double realLonMarkIn,
            @c_2("tolat") Double latMarkIn,
            @c_2("tolon") Double lonMarkIn,
            @c_2("fromaddress") String mAddressIn,
            @c_2("toaddress") String address,
            @c_2("price") int price,
            @c_2("message") String message,
            @c_2("ridedis") Double distance
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("market/marketsearch.php")
    b_2<User> searchMarket(
            @c_2("store") String storeName,
            @c_2("code") int marketCode
    );

    /**
     * Four Doubles in a row: swapping a latitude with a longitude still compiles and sends the
     * wrong point.
     */
    @e_2
    @o_2("hnfsx254487.php")
    b_2<User> getDistanceInfo(
            @c_2("lat1") Double latitude1,
            @c_2("lon1") Double longitude1,
            @c_2("lat2") Double latitude2,
            @c_2("lon2") Double longitude2
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("newcheckride.php")
    b_2<User> checkRide(
            @c_2("rideid") String rideId
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("measureinfoclick.php")
     b_2<User> measureInfoClick(
            @c_2("id") String ldb,
            @c_2("index") int indexClickHlv
    );

    /**
     * Unlike the other calls, this one takes its Authorization value as an argument and its fields
     * as a map, so the caller supplies every key.
     */
    @l_2
    @o_2("performrequest.php")
    b_2<User> performRequest(
            @i_2("Authorization") String authHeader,
            @r_2 Map<String, b0_2> requestParts
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("trackdriver.php")
     b_2<User> trackDriver(
            @c_2("driverid") String driverIdStr
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("hnfsx4124.php")
     b_2<User> getNumberInfo(
            @c_2("numtel") String numtel
    );

    /**
     * The "id" key carries the phoneNumber argument here.
     */
    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("hnfsx254189.php")
      b_2<User> getLocationInfo(
            @c_2("id") String phoneNumber,
            @c_2("lat") Double latHoriz,
            @c_2("lon") Double lonHoriz,
            @c_2("i") int i
    );

    /**
     * "actualad" is sent from a boolean, while flags elsewhere in this interface, such as
     * "rerouting", are ints.
     */
    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("hnfsx9587.php")
      b_2<User> getNearbyInfo(
            @c_2("lat") Double latHoriz,
            @c_2("lon") Double lonHoriz,
            @c_2("id") String myNumber,
            @c_2("latg") Double latActual,
            @c_2("long") Double lngActual,
            @c_2("actualad") boolean text
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("performstreet.php")
     b_2<User> getStreetInfo(
            @c_2("id") String phoneInfo
    );

    /**
     * activateNumber and activateAccount use the same two keys and argument order but post to
     * different paths.
     */
    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("hnfsx4907.php")
      b_2<User> activateNumber(
            @c_2("codeactivation") String code,
            @c_2("numtel") String user
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("setrequestvisibility.php")
     b_2<User> setRequestVisibility(
            @c_2("ref") String idReq,
            @c_2("visible") int visInt
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("FirstTouch.php")
     b_2<User> sendFirstTouch(
            @c_2("id") String user,
            @c_2("lat") Double lastKnownActualLat,
            @c_2("lon") Double lastKnownActualLng,
            @c_2("FCMToken") String FCMToken
    );

    @e_2
    @o_2("getstreets.php")
     b_2<User> getStreets(
            @c_2("lat1") Double latStreet1,
            @c_2("lon1") Double lonStreet1,
            @c_2("lat2") Double latStreet2,
            @c_2("lon2") Double lonStreet2
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("SetFCMToken.php")
     b_2<User> setFcmToken(
            @c_2("id") String user,
            @c_2("token") String token
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("hnfsx4875.php")
     b_2<User> activateAccount(
            @c_2("codeactivation") String code,
            @c_2("numtel") String user
    );

    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2(" getmyrequests.php")
     b_2<User> getMyRequests(
            @c_2("id") String myNumber,
            @c_2("lat") Double lastKnownActualLat,
            @c_2("lon") Double lastKnownActualLng
    );

    /**
     * Both number arguments are Strings, so passing "id" and "numtel" in the wrong order still
     * compiles.
     */
    @e_2
    @k_2("Authorization: AUTH_TOKEN")
    @o_2("getmyrides.php")
     b_2<User> getMyRides(@c_2("id") String myNumber, @c_2("numtel") String watedNumber, @c_2("lat") Double lastKnownActualLat, @c_2("lon") Double lastKnownActualLng);

    /**
     * The "address" key carries the phoneNumber argument.
     */
    @e_2
    @o_2("arrivals.php")
     b_2<User> getArrivals(
            @c_2("id") String myNumber,
            @c_2("address") String phoneNumber
    );
}
