package nav.hnf.mr.sehdini.modele;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of Places that Gson reads from and writes to under the key places. The list starts
 * empty, so addPlace works on a new instance.
 */
public class SavedPlace {
    @SerializedName("places")
    @Expose
    @Keep
    private List<Places> places = new ArrayList<>();

    public void addPlace(Places place) {
        places.add(place);
    }
    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < countPlaces().
     */
    public Places getPlace(int index) {
        return places.get(index);
    }

    public int countPlaces() {
        return places.size();
    }

    /**
     * Removes only the first element equal to place. Places does not override equals, so a match
     * means the same object reference.
     */
    public void removePlace(Places place) {

        places.remove(place);
    }





}
