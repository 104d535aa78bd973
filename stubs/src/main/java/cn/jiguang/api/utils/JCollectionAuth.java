// Replacement for JiGuang JCore (cn.jiguang.api.utils): the user's consent to data collection. A plain
// stand-in for the push/sign-in service, which collects nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }
}
