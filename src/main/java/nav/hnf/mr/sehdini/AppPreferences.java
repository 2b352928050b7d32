/*
 * Persists app settings and a few cached objects in one private SharedPreferences file whose name
 * comes from a string resource. Simple values are stored under keys read from string resources,
 * while saved places, home data, history and the itinerary are turned into JSON with Gson under
 * fixed literal keys. Each setter opens an editor, writes one key and commits; each getter returns
 * a fixed default when its key is absent. The place helpers read the whole "places" JSON and turn
 * it back into a SavedPlace; removal then writes the full collection back through savePlaces.
 */
package nav.hnf.mr.sehdini;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;

import app.ride.model.HomeData;
import nav.hnf.mr.sehdini.modele.Places;
import nav.hnf.mr.sehdini.modele.SavedPlace;
import nav.hnf.mr.sehdini.osrm.History;
import nav.hnf.mr.sehdini.osrm.Itniraire;
import com.google.gson.Gson;

public class AppPreferences {

    /**
     * Opened once in the constructor; every read and write in this class goes through this one
     * file.
     */
    private SharedPreferences prefs;
    /**
     * Kept so keys can be resolved from string resources on each call and so showToast has
     * something to show the toast on.
     */
    private Context context;

    public AppPreferences( Context context){
        this.context = context;
        // MODE_PRIVATE keeps the file to this app.
        prefs = this.context.getSharedPreferences(context.getString(R.string.pref_file), Context.MODE_PRIVATE);
    }

    /**
     * Replaces the whole "places" entry with the JSON of the given collection and merges nothing,
     * so a caller must load the SavedPlace, change it and pass the full object back.
     */
    public void savePlaces(SavedPlace place){
        SharedPreferences.Editor editor = prefs.edit();
        String Json = new Gson().toJson(place);
        editor.putString("places", Json);
        // commit writes synchronously, so a getter called right after this returns sees the new
        // value.
        editor.commit();
    }

    public void setDeviceLanguage(String deviceLanguage){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_deviceLanguage), deviceLanguage);
        editor.commit();
    }

    public void setToken(String token){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_token), token);
        editor.commit();
    }

    public void setLoginStatus(boolean isLoggedIn){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_login_status), isLoggedIn);
        editor.commit();
    }

    public void setTokenSet(boolean isTokenSet){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(context.getString(R.string.pref_TokenSetted), isTokenSet);
        editor.commit();
    }


    public void setChanged(String changed){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_changed), changed);
        editor.commit();
    }

    /**
     * String.valueOf turns a null argument into the text "null", so after setCode2(null) getCode2
     * returns that text rather than its empty default.
     */
    public void setCode2(String code2){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_code2), String.valueOf(code2));
        editor.commit();
    }

    public void setDisconnected(String disconnected){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_disconnected), disconnected);
        editor.commit();
    }

    public void setId(String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_id), value);
        editor.commit();
    }

    public void setSehPhone(String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_sehphone), value);
        editor.commit();
    }

    public void setState(String value){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_state), value);
        editor.commit();
    }

    public void setUserTel(String userTel){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.pref_user_tel), userTel);
        editor.commit();
    }



    /**
     * Returns 0 until setNotifCount has stored a value.
     */
    public int getNotifCount(){
        return prefs.getInt(context.getString(R.string.pref_notifcount), 0);
    }

    /**
     * Returns an empty string when no token was stored; the flag read by isTokenSet is a separate
     * key and is not derived from this value.
     */
    public String getToken(){
        return prefs.getString(context.getString(R.string.pref_token), "");
    }

    public void setNotifCount(int notifCount){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(context.getString(R.string.pref_notifcount), notifCount);
        editor.commit();
    }

    /**
     * Each stored name is compared with equals, so the match is exact and case-sensitive; the loop
     * keeps scanning after a hit, but r only ever changes from false to true.
     */
    public boolean hasPlaceNamed(String label){
        boolean r = false;
        // The default is an empty string, which Gson turns into null, so with no stored places the
        // null check below makes the result false.
        String Json = prefs.getString("places", "");
        SavedPlace saved = new Gson().fromJson(Json, SavedPlace.class);
        if( saved != null ){
            for(int i=0; i< saved.countPlaces(); i++){
                if( saved.getPlace(i).getname().equals(label) ){
                    r = true;
                }
            }
        }
        return r;
    }

    /**
     * Removes every entry whose address equals the argument, adjacent ones included, and saves
     * the collection after each removal.
     */
    public void removePlaceByAddress(String address){
        String Json = prefs.getString("places", "");
        SavedPlace saved = new Gson().fromJson(Json, SavedPlace.class);
        if( saved != null ){
            // The bound is read again on each pass, because removals shrink the collection while
            // the loop runs.
            for(int i=0; i< saved.countPlaces(); i++){
                if( saved.getPlace(i).getAdresse().equals(address)){
                    saved.removePlace(saved.getPlace(i));
                    savePlaces(saved);
                    // Stepping back re-checks the index the next entry has moved into: for
                    // addresses [A, A, B] and argument A, index 0 is removed, i goes to -1 and
                    // then 0, the second A is removed, and B is checked last.
                    i--;
                }
            }
        }
    }

    public void showToast(String msg){
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * "notset" is the default, so callers can tell an unset language apart from any real code.
     */
    public String getDeviceLanguage(){
        return prefs.getString(context.getString(R.string.pref_deviceLanguage), "notset");
    }


    /**
     * Returns whatever Gson produces for the stored string. The result is not null-checked
     * here.
     */
    public HomeData getFirstTouchData(){
        return new Gson().fromJson(prefs.getString("firsttouchdata", ""), HomeData.class);
    }

    /**
     * Gson maps the empty default to null, so this returns null when no history was stored.
     */
    public History getHistory(){
        return new Gson().fromJson(prefs.getString("history", ""), History.class);
    }


    /**
     * Returns null when setItiniraire has never run, for the same reason as getHistory.
     */
    public Itniraire getItiniraire(){
        return new Gson().fromJson(prefs.getString("itniraire", ""), Itniraire.class);
    }


    public boolean isLoggedIn(){
        return prefs.getBoolean(context.getString(R.string.pref_login_status), false);
    }

    public boolean isTokenSet(){
        return prefs.getBoolean(context.getString(R.string.pref_TokenSetted), false);
    }

    public String getCode2(){
        return prefs.getString(context.getString(R.string.pref_code2), "");
    }

    /**
     * The default is the text "false", not a boolean, so callers compare strings.
     */
    public String getDisconnected(){
        return prefs.getString(context.getString(R.string.pref_disconnected), "false");
    }


    public String getHomeLat(){
        return prefs.getString(context.getString(R.string.pref_homelat), "");
    }

    public String getHomeLon(){
        return prefs.getString(context.getString(R.string.pref_homelon), "");
    }

    public String getId(){
        return prefs.getString(context.getString(R.string.pref_id), "");
    }

    public String getAd(){
        return prefs.getString(context.getString(R.string.pref_ad), "");
    }


    /**
     * Returns null when no places are stored; getPlacesList is the variant that never returns
     * null.
     */
    public SavedPlace getSavedPlace(){
        return new Gson().fromJson(prefs.getString("places", ""), SavedPlace.class);
    }

    /**
     * Always returns a new, non-null list that is empty when nothing is stored; changing it does
     * not touch the saved JSON.
     */
    public ArrayList<Places> getPlacesList(){
        String Json = prefs.getString("places", "");
        SavedPlace saved = new Gson().fromJson(Json, SavedPlace.class);
        ArrayList<Places> list = new ArrayList<Places>();
        if (saved != null){
            for (int i=0; i< saved.countPlaces(); i++){
                list.add(saved.getPlace(i));
            }

        }
        return list;
    }

    public String getSehPhone(){
        return prefs.getString(context.getString(R.string.pref_sehphone), "");
    }

    /**
     * Defaults to the text "0" when no state was stored.
     */
    public String getState(){
        return prefs.getString(context.getString(R.string.pref_state), "0");
    }

    public String getUserTel(){
        return prefs.getString(context.getString(R.string.pref_user_tel), "");
    }


    /**
     * Stored under the literal key "firsttouchdata", which getFirstTouchData reads back.
     */
    public void setFirstTouchData(HomeData data){
        SharedPreferences.Editor editor = prefs.edit();
        String Json = new Gson().toJson(data);
        editor.putString("firsttouchdata", Json);
        editor.commit();
    }

    /**
     * Replaces the stored history with the JSON of the whole object; nothing is appended.
     */
    public void setHistory(History history){
        SharedPreferences.Editor editor = prefs.edit();
        String Json = new Gson().toJson(history);
        editor.putString("history", Json);
        editor.commit();
    }


    public void setItiniraire(Itniraire itniraire){
        SharedPreferences.Editor editor = prefs.edit();
        String Json = new Gson().toJson( itniraire);
        editor.putString("itniraire", Json);
        editor.commit();
    }

}
