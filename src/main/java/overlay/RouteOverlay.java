package overlay;

import androidx.annotation.Keep;

/**
 * Route overlay data carried by the street models under "bmp"; none of its members is read yet.
 */
@Keep
public class RouteOverlay {
}
