package app.spotlight;

import android.content.Context;
import android.util.TypedValue;

/** Size helpers of the spotlight classes. */
final class ThemeDefaults {

    private ThemeDefaults() {
    }

    /** A text size in sp, as pixels on this display. */
    static int spToPx(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
