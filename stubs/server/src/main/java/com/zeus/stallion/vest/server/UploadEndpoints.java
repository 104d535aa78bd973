/*
 * Tokens from GetWsUploadSign go into one map, and the first upload that presents a token removes
 * it, so a second upload with the same token gets 401; each map is locked on itself. An accepted
 * file is stored under a key made of its upload type ("0" when empty), a part from state.hex(8),
 * and its file name with every character other than letters, digits, dot, underscore and hyphen
 * turned into an underscore. The returned URL is built from the request's Host header, and
 * multipart bodies are split by scanning the raw bytes for the boundary.
 */
package com.zeus.stallion.vest.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uploads, as the upload host (the ws_upload_domain of GetDeviceConfig, this server) takes them.
 * GetWsUploadSign issues a one-use token for a signed-in user. POST /file/upload takes a multipart form with
 * that token in "token" and the bytes in "file", keeps the file in memory, and answers 200 with
 * {"response": "{\"code\":0,\"data\":\"<file URL>\",\"err_msg\":\"\"}"}, the JSON string the app's upload
 * callback reads; an unknown token or a form without a file is answered 401 / 400. GET /file/<key> serves
 * a kept file.
 */
final class UploadEndpoints {
    private final ServerState state;
    private final Gson gson = new Gson();
    /** Issued tokens: token → upload type. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Kept files by key: content type and bytes. */
    private final Map<String, Object[]> files = new HashMap<>();

    UploadEndpoints(ServerState state) {
        this.state = state;
    }

    void register(Map<String, Endpoint> router, HttpServer http) {
        router.put("GetWsUploadSign", r -> {
            r.requireUser();
            String token = state.hex(16);
            synchronized (tokens) {
                tokens.put(token, r.get("uploadType"));
            }
            return token;
        });
        http.createContext("/file/", this::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("POST".equals(ex.getRequestMethod()) && path.equals("/file/upload")) {
            upload(ex);
            return;
        }
        Object[] file;
        synchronized (files) {
            file = files.get(path.substring("/file/".length()));
        }
        if (file == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, (String) file[0], (byte[]) file[1]);
        }
    }

    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        Map<String, Object[]> parts = b < 0 ? new HashMap<>()
                : parse(ex.getRequestBody().readAllBytes(), type.substring(b + 9).replace("\"", ""));
        Object[] token = parts.get("token");
        Object[] file = parts.get("file");
        String uploadType;
        synchronized (tokens) {
            uploadType = token == null ? null : tokens.remove(new String((byte[]) token[1], StandardCharsets.UTF_8));
        }
        if (uploadType == null || file == null) {
            String msg = uploadType == null ? "invalid upload token" : "no file";
            System.out.println("[upload] refused: " + msg);
            send(ex, uploadType == null ? 401 : 400, "application/json; charset=utf-8",
                    gson.toJson(Map.of("code", uploadType == null ? 401 : 400, "message", msg)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = ((String) file[2]).replaceAll("[^A-Za-z0-9._-]", "_");
        String key = (uploadType.isEmpty() ? "0" : uploadType) + "/" + state.hex(8) + "-" + name;
        synchronized (files) {
            files.put(key, new Object[] {file[0], file[1]});
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 0);
        result.put("data", "http://" + ex.getRequestHeaders().getFirst("Host") + "/file/" + key);
        result.put("err_msg", "");
        System.out.println("[upload] " + key + " " + ((byte[]) file[1]).length + " bytes");
        send(ex, 200, "application/json; charset=utf-8",
                gson.toJson(Map.of("response", gson.toJson(result))).getBytes(StandardCharsets.UTF_8));
    }

    /** The parts of a multipart/form-data body by field name: {content type, bytes, file name}. */
    private static Map<String, Object[]> parse(byte[] body, String boundary) {
        Map<String, Object[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String contentType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            }
            if (name != null) parts.put(name, new Object[] {contentType, content, String.valueOf(attribute(headers, "filename"))});
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
