package app.ride.model;

import androidx.annotation.Keep;

/**
 * One search suggestion of User's "stringResearch" list; none of its members is read yet.
 */
@Keep
public class SuggestionItem {
}
