/*
 * Computes surface colours tinted by elevation from Material theme attributes or explicit values.
 * The overlay alpha grows logarithmically with elevation in density-independent units, and the
 * tint is layered over the opaque surface. An extra faint overlay colour is added, and the
 * original alpha is then put back. Nothing changes when the overlay is disabled or the colour is
 * not the theme surface.
 */
package color;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import androidx.core.graphics.ColorUtils;

public class ElevationOverlay {
  /**
   * round(255 × 0.02) = round(5.1) = 5, a fixed alpha for the extra overlay layer whatever the
   * elevation.
   */
  private static final int ALPHA_FLOOR = (int) Math.round(255 * 0.02D);
  private final boolean enabled;
  private final float density;
  private final int overlayColor;
  private final int surfaceColor;
  private final int tintColor;

  public ElevationOverlay(Context context) {
    this(
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
        MaterialColors.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlay(
      boolean enabled,
      int tintColor,
      int overlayColor,
      int surfaceColor,
      float density) {
    this.enabled = enabled;
    this.tintColor = tintColor;
    this.overlayColor = overlayColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }

  /**
   * Forces full alpha on the argument before comparing, so a translucent copy of the surface
   * matches, but only if the stored surfaceColor is itself fully opaque.
   */
  private boolean isOpaqueSurface(int surfaceColor) {
    return ColorUtils.setAlphaComponent(surfaceColor, 0xFF) == this.surfaceColor;
  }

  public float getOverlayAlpha(float elevation) {
    if (density <= 0.0F || elevation <= 0.0F) {
      return 0.0F;
    }
    // Elevation is in pixels, and dividing by density gives dp. For example, elevation 8 at
    // density 2 gives ln(1 + 4) × 4.5 + 2 ≈ 9.24, an alpha of about 0.092.
    float logBase = (float) Math.log1p(elevation / density) * 4.5F + 2.0F;
    return Math.min(logBase / 100.0F, 1.0F);
  }

  public int compositeOverlay(int surfaceColor, float elevation) {
    float alpha = getOverlayAlpha(elevation);
    int alphaValue = Color.alpha(surfaceColor);
    int surfaceWithoutAlpha = ColorUtils.setAlphaComponent(surfaceColor, 0xFF);
    int tinted = MaterialColors.layer(surfaceWithoutAlpha, tintColor, alpha);
    // The second layer is added only when there is some elevation and an overlay colour is set.
    if (alpha > 0.0F && overlayColor != 0) {
      int overlay = ColorUtils.setAlphaComponent(overlayColor, ALPHA_FLOOR);
      tinted = MaterialColors.layer(tinted, overlay);
    }
    // Restores the caller's alpha, because layering was done on the opaque version.
    return ColorUtils.setAlphaComponent(tinted, alphaValue);
  }

  public int overlay(int surfaceColor, float elevation) {
    if (enabled && isOpaqueSurface(surfaceColor)) {
      surfaceColor = compositeOverlay(surfaceColor, elevation);
    }
    return surfaceColor;
  }

  public int overlayForElevation(float elevation) {
    return overlay(surfaceColor, elevation);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
