// Stand-in for RongCloud IMKit's io.rong.imkit.picture.tools.DoubleUtils: drops a second tap that comes within
// 800 ms of the last accepted one.
package io.rong.imkit.picture.tools;

import android.os.SystemClock;

public final class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < TIME) return true;
        lastClickTime = now;
        return false;
    }
}
