/*
 * Gson data holder that pairs a RouteOverlay with a Place, read from the JSON keys bmp and place.
 * @Keep stops the shrinker from renaming or removing the fields that Gson fills by reflection.
 */
package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ride.model.Place;

import overlay.RouteOverlay;

@Keep
public class Bigdata {
        @SerializedName("bmp")
        @Expose
        private RouteOverlay bmp;

        @SerializedName("place")
        @Expose
        private Place place;

    public RouteOverlay getBmp() {
            return bmp;
        }

        public Place getPlace() {
            return place;
        }

        public void setBmp(RouteOverlay bmp) {
            this.bmp = bmp;
        }

        public void setPlace(Place place) {
            this.place = place;
        }

    }
