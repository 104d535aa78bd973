// Replacement for the Udesk customer-service SDK (cn.udesk): a plain stand-in. No chat service is
// reached or opened; each request to enter the chat is logged and kept as the last request.
package cn.udesk;

import android.content.Context;
import android.util.Log;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private UdeskConfig lastConfig;
    private String lastSdkToken;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        lastConfig = config;
        lastSdkToken = sdkToken;
        Log.i("Udesk", "customer service chat requested for " + sdkToken + " (no service here)");
    }

    public UdeskConfig getLastConfig() {
        return lastConfig;
    }

    public String getLastSdkToken() {
        return lastSdkToken;
    }
}
