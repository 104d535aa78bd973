package com.zeus.stallion.vest.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LoginFlowTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A signed form POST as the app sends it. */
    private JsonObject call(String name, Map<String, String> params, String secret) throws Exception {
        params.put("sig", Crypto.sign(name, params, secret));
        String form = params.entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + name))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> params(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("t", "0");
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void phoneLoginIssuesTokenThatSignsLaterCalls() throws Exception {
        String phone = Crypto.encodeBase64("13800000000");
        assertEquals("0", call("VerifyCode", params("Phone2", phone), Crypto.DEFAULT_SECRET).get("Code").getAsString());
        String code = server.smsCode("13800000000");
        assertNotNull(code);

        JsonObject wrong = call("login", params("account2", phone, "code2", Crypto.encodeBase64("000000x")), Crypto.DEFAULT_SECRET);
        assertNotEquals("0", wrong.get("Code").getAsString());

        JsonObject login = call("login", params("account2", phone, "code2", Crypto.encodeBase64(code), "pf", "1"), Crypto.DEFAULT_SECRET);
        assertEquals("0", login.get("Code").getAsString());
        JsonObject data = login.getAsJsonObject("Data");
        assertEquals(1, data.get("RegStatus").getAsInt());
        String uid = data.get("Uid").getAsString();
        String token = data.get("Token").getAsString();

        JsonObject info = call("GetUserInfo", params("uid", uid, "fileds", "BindPhone,Phone2,Name"), token);
        assertEquals("0", info.get("Code").getAsString());
        assertEquals(1, info.getAsJsonObject("Data").get("BindPhone").getAsInt());
        assertEquals(phone, info.getAsJsonObject("Data").get("Phone2").getAsString());

        // A call signed with anything but the current Token is refused with the app's "sign in again" code.
        assertEquals("4005", call("GetUserInfo", params("uid", uid, "fileds", "Name"), "stale").get("Code").getAsString());
    }
}
