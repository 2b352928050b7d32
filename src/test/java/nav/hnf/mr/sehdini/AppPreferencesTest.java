/*
 * Writes values through one AppPreferences and reads them back through new instances, so each
 * check shows the value was stored and not only held in memory.
 */
package nav.hnf.mr.sehdini;

import static org.junit.Assert.*;

import android.content.Context;

import app.ride.model.HomeData;
import nav.hnf.mr.sehdini.modele.Places;
import nav.hnf.mr.sehdini.modele.SavedPlace;
import nav.hnf.mr.sehdini.osrm.History;
import nav.hnf.mr.sehdini.osrm.Itniraire;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values kept in AppPreferences. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    Context c = RuntimeEnvironment.getApplication();

    /**
     * Joins place names with a comma after each one, for example "Maison,Travail,".
     */
    String names() {
        String r = "";
        for (Places p : new AppPreferences(c).getPlacesList()) r += p.getname() + ",";
        return r;
    }

    /**
     * Arguments come in address and name pairs, and every place gets the same coordinates.
     */
    void save(String... an) {
        SavedPlace s = new SavedPlace();
        for (int i = 0; i < an.length; i += 2) s.addPlace(new Places(an[i], an[i + 1], 18.1, -15.9));
        new AppPreferences(c).savePlaces(s);
    }

    @Test
    public void savedPlacesSurvive() {
        save("a1", "Maison", "a2", "Travail");
        assertEquals("Maison,Travail,", names());
        assertEquals(-15.9, new AppPreferences(c).getPlacesList().get(1).getlon(), 0);
    }

    @Test
    public void placeRules() {
        AppPreferences p = new AppPreferences(c);
        // With nothing saved, the list is empty, not null.
        assertEquals(new ArrayList<Places>(), p.getPlacesList());
        assertFalse(p.hasPlaceNamed("Maison"));
        save("a1", "Maison", "a1", "Ecole", "a2", "Travail", "a1", "Marche");
        assertTrue(p.hasPlaceNamed("Maison"));
        // Name lookup is exact and case-sensitive: another case or a prefix does not match.
        assertFalse(p.hasPlaceNamed("maison"));
        assertFalse(p.hasPlaceNamed("Mais"));
        // Removing by address drops every place at that address, here three of the four.
        p.removePlaceByAddress("a1");
        assertEquals("Travail,", names());
    }

    @Test
    public void storedDataAndDefaults() {
        AppPreferences p = new AppPreferences(c);
        // These are the defaults before anything is stored.
        assertEquals("0", p.getState());
        assertEquals("notset", p.getDeviceLanguage());
        assertEquals("false", p.getDisconnected());
        assertNull(p.getFirstTouchData());
        assertNull(p.getHistory());
        assertNull(p.getItiniraire());
        p.setState("2");
        p.setDeviceLanguage("ar");
        p.setDisconnected("true");
        p.setFirstTouchData(new HomeData(null, null, null, "m", null, "garde", null));
        p.setHistory(new History());
        p.setItiniraire(new Itniraire());
        p = new AppPreferences(c);
        assertEquals("2", p.getState());
        assertEquals("ar", p.getDeviceLanguage());
        assertEquals("true", p.getDisconnected());
        // The sixth HomeData constructor argument is what getWarning returns after the round trip.
        assertEquals("garde", p.getFirstTouchData().getWarning());
        assertNotNull(p.getHistory());
        assertNotNull(p.getItiniraire());
    }
}
