package com.zeus.stallion.vest.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The API server replacement: the app's backend protocol on this machine. Every endpoint takes GET query,
 * POST form and POST JSON fields merged into one map, checks `sig` as the app makes it (secret: the Token of
 * the user named by `uid`, else the app's default), and answers {Code, Data, ErrMsg, ErrExtMsg} from the
 * in-memory state. Endpoints are routed by the path after the host ("GetUserInfo", "v1/user/bag").
 */
public class ApiServer {
    private final HttpServer http;
    private final Gson gson = new Gson();
    final ServerState state = new ServerState();
    private final Map<String, Endpoint> router = new HashMap<>();

    private ApiServer(int port) throws IOException {
        ConfigEndpoints.register(router, state);
        AccountEndpoints.register(router, state);
        MainEndpoints.register(router, state);
        HomeEndpoints.register(router, state);
        MomentEndpoints moments = new MomentEndpoints(state);
        moments.register(router);
        new ProfileEndpoints(state).register(router);
        SettingsEndpoints.register(router, state);
        SocialEndpoints.register(router, state);
        WalletEndpoints.register(router, state);
        MessageEndpoints.register(router, state);
        new ChatEndpoints(state, moments).register(router);
        state.calls.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        // IM polls wait for messages, so calls are served on their own (daemon) threads.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api");
            t.setDaemon(true);
            return t;
        }));
        state.im.register(http);
        new UploadEndpoints(state).register(router, http);
        new H5Pages().register(http);
        new FaceVerifyStandIn().register(http);
        WalletEndpoints.registerEffects(http);
    }

    /** Starts a server on the loopback address; port 0 takes any free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server at " + server.url());
    }

    /** The base URL the app's ApiConfig.baseUrl takes, ending with "/". */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        state.im.close();
        http.stop(0);
    }

    /** The SMS code last sent to a phone (the server also prints it), or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCodes.get(phone);
        }
    }

    /** A signed-up user made directly in the server's state (a person or a test acting as another user), who signs in by phone. */
    public User seed(String phone, String name, String sex) {
        synchronized (state) {
            User u = state.userFor("phone:" + phone);
            u.token = state.hex(16);
            u.imToken = state.hex(24);
            u.registered = true;
            u.profile.put("Name", name);
            u.profile.put("Sex", sex);
            u.profile.put("Age", "24");
            u.profile.put("HeadUrl", "");
            return u;
        }
    }

    /** Publishes a release: GetDeviceConfig and GetVersionData name it, and below minVersion the app must update. */
    public void release(String version, String minVersion, String notes) {
        synchronized (state) {
            state.config.put("curr_version", version);
            state.release.put("min_version", minVersion);
            state.release.put("content", notes);
        }
    }

    /** The user with this uid, or null; its fields are the server's state (tests read and set them). */
    public User user(String uid) {
        synchronized (state) {
            return state.users.get(uid);
        }
    }

    /** Another user sends a text to toUid through the IM server, as if from their app (a person or a test does this). */
    public void imSend(String fromUid, String toUid, String text) throws ApiException {
        state.im.send(fromUid, toUid, "RC:TxtMsg", ImHub.body(text));
    }

    /** The IM server, for a test or a person to push messages and read conversations (see ImHub). */
    public ImHub im() {
        return state.im;
    }

    /** Calls and speed matching, for a test or a person to ring, answer or hang up as another user (see CallEndpoints). */
    public CallEndpoints calls() {
        return state.calls;
    }

    /** Marks a recharge order paid, as the payment service would report it (tests only); false if no such unpaid order. */
    public boolean markPaid(String orderId) {
        return WalletEndpoints.markPaid(state, orderId);
    }

    private void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        Endpoint endpoint = router.get(name);
        if (endpoint == null) {
            System.out.println("[api] no endpoint " + name);
            send(ex, 404, "{}");
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        Map<String, String> params = new LinkedHashMap<>();
        try {
            parse(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "null" : v.toString());
                }
            } else {
                parse(body, params);
            }
            User user = checkSignature(name, params);
            String host = ex.getRequestHeaders().getFirst("Host");
            Object data = endpoint.handle(new ApiRequest(name, params, host, user));
            envelope.put("Code", "0");
            envelope.put("Data", data);
        } catch (ApiException e) {
            envelope.put("Code", e.code);
            envelope.put("ErrMsg", e.getMessage());
            envelope.put("ErrExtMsg", e.extMsg);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("Code", "-1");
            envelope.put("ErrMsg", "服务器错误");
            envelope.put("ErrExtMsg", String.valueOf(e.getMessage()));
        }
        System.out.println("[api] " + name + " " + params.keySet() + " -> " + envelope.get("Code"));
        send(ex, 200, gson.toJson(envelope));
    }

    /** The user whose Token signed the call (null when it is signed with the default secret). */
    private User checkSignature(String name, Map<String, String> params) throws ApiException {
        User user;
        synchronized (state) {
            user = state.users.get(params.get("uid"));
        }
        String secret = user != null && !user.token.isEmpty() ? user.token : Crypto.DEFAULT_SECRET;
        if (!Crypto.sign(name, params, secret).equals(params.get("sig"))) {
            // With a uid this is a stale or foreign Token: 4005 makes the app sign in again.
            throw params.containsKey("uid") ? new ApiException("4005", "账号信息已失效，请重新登录")
                    : new ApiException("4001", "签名错误");
        }
        return secret == Crypto.DEFAULT_SECRET ? null : user;
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
