package app.spotlight;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Settings for one highlighted target. Int fields use -1 to mean "not set", Integer overrides use
 * null, and setters return this for chaining.
 */
public class TapTarget {
    public float outerCircleAlpha = 0.96f;
    public int outerCircleRadius = 44;
    public final CharSequence title;
    public final CharSequence description;
    public int outerCircleColor = -1;
    public int targetCircleColor = -1;
    public int titleTextColor = -1;
    public int descriptionTextColor = -1;
    public int dimColor = -1;
    public Integer outerCircleColorOverride = null;
    public Integer targetCircleColorOverride = null;
    public Integer titleTextColorOverride = null;
    public Integer descriptionTextColorOverride = null;
    public Integer dimColorOverride = null;
    public int descriptionTextSizeOverride = -1;
    public int titleTextSizeOverride = -1;
    /**
     * Both sizes are in sp, so the description text is larger than the title unless changed.
     */
    public int descriptionTextSize = 20;
    public int titleTextSize = 18;
    public Typeface titleTypeface;
    public Typeface descriptionTypeface;
    public Drawable targetSnapshot;
    public Rect targetBounds;
    public int iconColor = -1;
    public boolean tintTarget = false;
    public boolean cancelable = true;
    public boolean drawShadow = true;
    public boolean dimBackground = false;
    public float dimAlpha = 0.54f;

    /**
     * The title is required; the description may be null.
     */
    public TapTarget(CharSequence title, CharSequence description) {
        if (title == null) {
            throw new IllegalArgumentException("Cannot pass null title");
        }
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new ViewTapTarget(view, title, description);
    }

    public Integer resolveTitleTextColor(Context context) {
        return resolveColor(context, titleTextColorOverride, titleTextColor);
    }

    /**
     * Bounds exist only after prepare has run its callback; before that, this throws.
     */
    public Rect getTargetBounds() {
        if (targetBounds == null) {
            throw new IllegalStateException("Requesting bounds that are not set! Make sure your target is ready");
        }
        return targetBounds;
    }

    // Overridden by targets that can locate themselves on screen
    public void prepare(Runnable runnable) {
        // Throwing null raises NullPointerException, so a target that does not override this fails
        // as soon as it is prepared.
        throw null;
    }

    /**
     * Sets whether the target can be cancelled. Default is true.
     */
    public TapTarget setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Any value but -1 in the plain field is passed to ContextCompat.getColor and wins over the
     * override. Only -1 returns the override, which is null when unset: dimColor -1 with
     * dimColorOverride null gives null, so callers must handle a null color.
     */
    public final Integer resolveColor(Context context, Integer overrideColor, int defaultThemeAttr) {
        if (defaultThemeAttr != -1) {
            return ContextCompat.getColor(context, defaultThemeAttr);
        }
        return overrideColor;
    }

    /**
     * Set the color of the "dim" that obscures the content below the current target view
     */
    public TapTarget setDimColor(int colour) {
        dimColor = colour;
        return this;
    }

    /**
     * Set the size of the title text in SP
     */
    public TapTarget setTitleTextSize(int size) {
        // Zero is accepted; only negative sizes throw.
        if (size < 0) {
            throw new IllegalArgumentException("Given negative text size");
        }
        titleTextSize = size;
        return this;
    }

    public Integer resolveDimColor(Context context) {
        return resolveColor(context, dimColorOverride, dimColor);
    }

    public int resolveTitleTextSize(Context context) {
        return resolveDimension(context, titleTextSize, titleTextSizeOverride);
    }

    /**
     * Set the color of the title text
     */
    public TapTarget setTitleTextColor(int titleTextColor) {
        // The value is stored as given, and the resolve method later hands it to
        // ContextCompat.getColor. Passing -1 makes the override be used instead; the same holds for
        // the other color setters.
        this.titleTextColor = titleTextColor;
        return this;
    }

    /**
     * A dimenOverride other than -1 is read as a dimension resource in pixels. Otherwise spSize
     * goes through ThemeDefaults.spToPx, for example the default titleTextSize of 18.
     */
    public final int resolveDimension(Context context, int spSize, int dimenOverride) {
        if (dimenOverride != -1) {
            return context.getResources().getDimensionPixelSize(dimenOverride);
        }
        return ThemeDefaults.spToPx(context, spSize);
    }

    /**
     * Set whether or not to tint the target view icon to match the
     * target circle colour.
     */
    public TapTarget setTintTarget(boolean tintTarget) {
        this.tintTarget = tintTarget;
        return this;
    }

    /**
     * Set the alpha of the outer circle
     */
    public TapTarget setOuterCircleAlpha(float alpha) {
        // Both ends are allowed: 0 and 1 pass, while 1.01 throws.
        if (alpha < 0 || alpha > 1) {
            throw new IllegalArgumentException("Given an invalid alpha value: " + alpha);
        }
        outerCircleAlpha = alpha;
        return this;
    }

    /**
     * Set the color of the outer target view circle
     */
    public TapTarget setOuterCircleColor(int outerCircleColor) {
        this.outerCircleColor = outerCircleColor;
        return this;
    }

    public Integer resolveOuterCircleColor(Context context) {
        return resolveColor(context, outerCircleColorOverride, outerCircleColor);
    }

    public Integer resolveTargetCircleColor(Context context) {
        return resolveColor(context, targetCircleColorOverride, targetCircleColor);
    }

    /**
     * Set the color of the inner target view circle
     */
    public TapTarget setTargetCircleColor(int targetCircleColor) {
        this.targetCircleColor = targetCircleColor;
        return this;
    }

    /**
     * Set the radius of the outer circle
     */
    public TapTarget setOuterCircleRadius(int outerCircleRadius) {
        this.outerCircleRadius = outerCircleRadius;
        return this;
    }

    /**
     * Set the size of the description text in SP
     */
    public TapTarget setDescriptionTextSize(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("Given negative text size");
        }
        descriptionTextSize = size;
        return this;
    }

    /**
     * Set whether or not to draw a shadow
     */
    public TapTarget setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
        return this;
    }

    /**
     * Set the color of both the description text and the dim
     */
    public TapTarget setTextColors(int textColor) {
        // titleTextColor is left unchanged.
        descriptionTextColor = textColor;
        dimColor = textColor;
        return this;
    }

    /**
     * Set the color of the description text
     */
    public TapTarget setDescriptionTextColor(int descriptionTextColor) {
        this.descriptionTextColor = descriptionTextColor;
        return this;
    }

    public Integer resolveDescriptionTextColor(Context context) {
        return resolveColor(context, descriptionTextColorOverride, descriptionTextColor);
    }

    /**
     * Sets whether the component should dim behind this target. Defaults to false.
     */
    public TapTarget setDimBackground(boolean dim) {
        dimBackground = dim;
        return this;
    }

    public int resolveDescriptionTextSize(Context context) {
        return resolveDimension(context, descriptionTextSize, descriptionTextSizeOverride);
    }
}
