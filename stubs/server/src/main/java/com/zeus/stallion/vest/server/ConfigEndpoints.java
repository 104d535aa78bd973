package com.zeus.stallion.vest.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** Bootstrap: device config and the label catalogue. */
final class ConfigEndpoints {
    private ConfigEndpoints() {}

    static void register(Map<String, Endpoint> router, ServerState state) {
        router.put("GetDeviceConfig", r -> {
            Map<String, Object> data = new LinkedHashMap<>(state.config);
            data.put("uuid", state.knownDevice(r.get("uuid")));
            data.put("serverTime", System.currentTimeMillis() / 1000);
            data.put("ws_upload_domain", "http://" + r.host);
            return data;
        });
        router.put("GetAllLabelsData", r -> new LinkedHashMap<>(state.labels));
    }
}
