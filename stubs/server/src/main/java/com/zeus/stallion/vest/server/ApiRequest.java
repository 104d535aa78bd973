package com.zeus.stallion.vest.server;

import java.util.Map;

/** One call: the merged params (query, form and JSON), the Host it was sent to, and the signed-in user. */
public class ApiRequest {
    public final String name;
    public final Map<String, String> params;
    public final String host;
    /** The user named by `uid` whose token signed the call, or null. */
    public final User user;

    ApiRequest(String name, Map<String, String> params, String host, User user) {
        this.name = name;
        this.params = params;
        this.host = host;
        this.user = user;
    }

    public String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** The signed-in user; 4005 (the app logs out and asks to sign in again) when there is none. */
    public User requireUser() throws ApiException {
        if (user == null) throw new ApiException("4005", "账号信息已失效，请重新登录");
        return user;
    }
}
