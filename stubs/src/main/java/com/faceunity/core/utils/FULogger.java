// Replacement for FaceUnity core (com.faceunity.core.utils): the SDK's logger, handed on to android.util.Log.
package com.faceunity.core.utils;

import android.util.Log;

public class FULogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** Per-frame trace messages. */
    public static void t(String tag, String msg) {
        Log.v(tag, msg);
    }
}
