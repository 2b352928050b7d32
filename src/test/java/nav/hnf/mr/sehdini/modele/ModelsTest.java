/*
 * Parses one combined server answer into User with plain Gson and walks the nested models. It
 * covers the ride and its driver, OSRM routes with legs, steps, maneuvers, intersections and
 * geometry, places, products, triggers and the address result array, to pin each getter to the
 * JSON key it reads.
 */
package nav.hnf.mr.sehdini.modele;

import static org.junit.Assert.*;

import com.google.gson.Gson;

import app.ride.model.Address;
import nav.hnf.mr.sehdini.osrm.Coordinate;
import nav.hnf.mr.sehdini.osrm.Routes;
import nav.hnf.mr.sehdini.osrm.Step;

import org.junit.Test;

/** A server answer parses into the models under their JSON keys, as Retrofit's Gson reads it. */
public class ModelsTest {
    @Test
    public void serverAnswerParses() {
        // The JSON is written with single quotes and they are all swapped for double quotes, so no
        // value here may contain an apostrophe.
        String j = ("{'id':'7','code2':'123456','ride':{'rideid':'r1','fromlat':18.1,'price':300,"
                + "'driver':{'address':'AB12','lon':-15.9}},"
                + "'routes':[{'distance':1200.5,'duration':90,'weight_name':'routability','legs':[{'distance':'1200',"
                + "'steps':[{'name':'Rue 42','distance':80.5,'maneuver':{'bearing_after':90,'type':'turn',"
                + "'modifier':'left','location':[-15.9,18.1]},'intersections':[{'in':1,'bearings':[0,90]}]}]}],"
                + "'geometry':{'type':'LineString','coordinates':[[-15.9,18.1],[-15.8,18.2]]}}],"
                + "'places':[{'fr':'Pharmacie','ar':'صيدلية','lat':18.1,'remarkfr':'r','ad':'pub'}],"
                + "'products':[{'fr':'Pain','price':'50','descriptionar':'d','visible':1}],"
                + "'trigger':[{'code':3,'en':'Open'}],"
                + "'resultarray':[{'num':'12','qrtname':'Tevragh Zeina','codeseh':'TZ12','gp':'NKC'}]}")
                .replace('\'', '"');
        User u = new Gson().fromJson(j, User.class);
        assertEquals("7", u.getUserId());
        assertEquals("123456", u.getVerificationCode());
        assertEquals("r1", u.getRide().getRideId());
        assertEquals(18.1, u.getRide().getFromLat(), 0);
        assertEquals(300, u.getRide().getPrice());
        // The driver's "address" key is what getMatricule returns.
        assertEquals("AB12", u.getRide().getDriver().getMatricule());
        Routes r = u.getRoutes().get(0);
        // gettime returns the route's "duration" (90), not its distance.
        assertEquals(90, r.gettime(), 0);
        // A leg's distance stays a string ("1200"), while the route's distance is a number.
        assertEquals("1200", r.getlegs().get(0).getDistance());
        Step s = r.getlegs().get(0).getSteps().get(0);
        assertEquals("Rue 42", s.getName());
        assertEquals(90, s.getManeuver().getBearing_after());
        assertEquals("left", s.getManeuver().getModifier());
        assertEquals(18.1, s.getManeuver().getLocation().get(1), 0);
        assertEquals(1, s.getIntersections().get(0).getIn());
        // getsize counts coordinate pairs: two points give 2.
        assertEquals(2, r.getgeometry().getsize());
        assertEquals(18.2, r.getgeometry().getCoordinates().get(1)[1], 0);
        assertEquals("صيدلية", u.getPlaces().get(0).getArName());
        assertEquals("Pharmacie", u.getPlaces().get(0).getFrName());
        assertEquals("pub", u.getPlaces().get(0).getAdText());
        assertEquals("d", u.getProducts().get(0).getDescriptionar());
        assertEquals("50", u.getProducts().get(0).getPrice());
        assertEquals("Open", u.getTriggers().get(0).getEn());
        Address a = u.getResultArray().get(0);
        assertEquals("Tevragh Zeina", a.getQuarter());
        assertEquals("TZ12", a.getCode());
        assertEquals("NKC", a.getProvince());
        // Coordinate reads a capitalised "Lat" and a lower-case "lon", and keeps both as strings.
        Coordinate c = new Gson().fromJson("{\"Lat\":\"18.1\",\"lon\":\"-15.9\"}", Coordinate.class);
        assertEquals("18.1", c.getLat());
        assertEquals("-15.9", c.getlon());
    }
}
