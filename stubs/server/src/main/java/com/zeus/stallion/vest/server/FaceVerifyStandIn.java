package com.zeus.stallion.vest.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * Stand-in for the real-name (face) verification service whose results H5ViewModel fetches after the face page
 * (`rpc/2.0/brain/solution/faceprint/result/simple` and `.../detail`, under app.util.ApiConfig.faceBaseUrl). An
 * identity-verification service is not rebuilt: each result answers "not verified", in the error shape the app
 * reads ({success: false, code, message}; the code is none the app words itself, so it shows the message).
 */
final class FaceVerifyStandIn {
    private static final String PATH = "/rpc/2.0/brain/solution/faceprint/result/";
    private static final String REFUSAL = "{\"success\":false,\"code\":1,\"message\":\"实名认证未通过\"}";

    void register(HttpServer http) {
        http.createContext(PATH, this::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        boolean known = Set.of("simple", "detail").contains(ex.getRequestURI().getPath().substring(PATH.length()));
        System.out.println("[face] " + ex.getRequestURI().getPath() + " -> not verified");
        byte[] bytes = (known ? REFUSAL : "{}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(known ? 200 : 404, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
