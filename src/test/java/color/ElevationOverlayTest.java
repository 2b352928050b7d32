/*
 * Checks ElevationOverlay against Material's ElevationOverlayProvider: off under the activity's
 * theme, on under Theme_MaterialComponents, and equal to the provider over a grid of colors and
 * elevations.
 */
package color;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.elevation.ElevationOverlayProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The overlay read from a Material-themed activity, against Material's own provider. */
@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayTest {
    @Test
    public void overlaysSurfaceByElevation() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int light = MaterialColors.getColor(a, R.attr.colorSurface, 0);
        ElevationOverlay off = new ElevationOverlay(a);
        assertFalse(off.isEnabled());
        // With the overlay off, the surface color comes back unchanged at any elevation.
        assertEquals(light, off.overlayForElevation(24));

        Context dark = new ContextThemeWrapper(a, R.style.Theme_MaterialComponents);
        ElevationOverlay o = new ElevationOverlay(dark);
        int s = MaterialColors.getColor(dark, R.attr.colorSurface, 0);
        assertTrue(o.isEnabled());
        assertEquals(s, o.overlayForElevation(0));
        int up = o.overlayForElevation(8);
        assertNotEquals(s, up);
        assertTrue(Color.red(up) > Color.red(s));
        // Keeps the surface's RGB and sets alpha to 0x80; the overlay must change the RGB as it
        // does at full alpha and keep that alpha.
        int half = (s & 0xFFFFFF) | 0x80000000;
        assertEquals((up & 0xFFFFFF) | 0x80000000, o.overlay(half, 8));
        // Colors other than the surface are returned as given.
        assertEquals(Color.RED, o.overlay(Color.RED, 8));

        // The five-argument forms take every input directly instead of reading a theme, so both
        // ways of building are compared.
        ElevationOverlayProvider ref = new ElevationOverlayProvider(dark), ref2 = new ElevationOverlayProvider(true, -1, Color.BLUE, s, 2);
        ElevationOverlay o2 = new ElevationOverlay(true, -1, Color.BLUE, s, 2);
        // The elevations run from 0 to the very large 1e6f to cover both ends.
        for (float e : new float[] {0, 1, 8, 24, 1e6f})
            for (int c : new int[] {s, half, Color.RED, light}) {
                assertEquals(ref.compositeOverlayIfNeeded(c, e), o.overlay(c, e));
                assertEquals(ref2.compositeOverlayIfNeeded(c, e), o2.overlay(c, e));
            }
    }
}
