package com.zeus.stallion.vest.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The app's ciphers and signature (app.util.AesCipher and ApiUtils.signParams), same key and rules. */
public final class Crypto {
    private static final String KEY = "zsv-api-param-k1";
    private static final String IV = "zsv-api-param-iv";
    /** The secret the app signs with before it holds a login Token. */
    static final String DEFAULT_SECRET = "YOUR_SIGN_SECRET";

    private Crypto() {}

    private static Cipher cipher(int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return c;
    }

    public static String encrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    public static String encodeBase64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Plain text of a Base64 field; "" when it is not Base64. */
    public static String decodeBase64(String text) {
        // Input that is not valid Base64 gives an empty string here, whereas java.util.Base64's
        // decoder throws IllegalArgumentException for it.
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** MD5(key + sorted k=v of every param but sig + secret), upper-case hex. */
    public static String sign(String key, Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder(key);
        new TreeMap<>(params).forEach((k, v) -> {
            if (!k.equals("sig")) sb.append(k).append('=').append(v);
        });
        sb.append(secret);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
