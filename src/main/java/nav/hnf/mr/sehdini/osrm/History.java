package nav.hnf.mr.sehdini.osrm;

import androidx.annotation.Keep;

/**
 * The search history that AppPreferences stores as JSON under "history"; none of its members is
 * read yet.
 */
@Keep
public class History {
}
