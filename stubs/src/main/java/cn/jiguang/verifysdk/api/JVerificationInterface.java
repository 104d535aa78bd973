// Replacement for JiGuang JVerification (cn.jiguang.verifysdk.api): one-key sign-in through the carrier.
// A sign-in service is not rebuilt: this stand-in never initialises and reports verification as
// unavailable, so the app falls back to phone login; a login request is answered with a failure code.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    /** The result code a login request gets here: the service is not available. */
    public static final int CODE_UNAVAILABLE = 2016;

    public static void init(Context context) {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onResult(CODE_UNAVAILABLE, "one-key login is not available", null, null));
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void clearPreLoginCache() {
    }
}
