package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

/**
 * The itinerary that AppPreferences stores as JSON under "itniraire"; none of its members is read
 * yet.
 */
@Keep
public class Itniraire {
}
