// Stand-in for RongCloud IMKit's io.rong.imkit.picture.tools.ScreenUtils: the screen width in pixels.
package io.rong.imkit.picture.tools;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
