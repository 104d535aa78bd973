// Replacement for JiGuang JCore (cn.jiguang.api.utils): the user's consent to data collection. A plain
// stand-in for the push/sign-in service: it only keeps the consent.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
