/*
 * Supplies the TLS pieces for GRS network calls: one strict hostname verifier that every caller
 * shares, and an SSL socket factory whose trusted certificates come from a key store in the app's
 * assets, chosen by the brand prefix that GrsApp returns.
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

public class a {
    /**
     * Created once when the class loads, so every call to a() returns this same instance.
     */
    private static final HostnameVerifier a = new StrictHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    // Builds a socket factory from the brand-specific grs_sp.bks key store in the assets.
    public static SSLSocketFactory a(Context context) {
        try {
            InputStream in = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            SecureX509TrustManager trustManager = new SecureX509TrustManager(in, "");
            return new SecureSSLSocketFactory(trustManager);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any of the three checked failures, including a missing asset, is rethrown as an
            // unchecked Error, so callers never get a null factory.
            throw new AssertionError(e);
        }
    }
}
