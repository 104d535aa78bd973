package com.zeus.stallion.vest.mvvm.model.event;

/**
 * 亲密度更新 (UpdateIntfavors push). Listeners read it both as properties (userId, intimacy) and
 * through the getters, so it is a Java bean.
 */
public class IntimacyEvent {
    private String userId;
    private int intimacy;

    public IntimacyEvent(String userId, int intimacy) {
        this.userId = userId;
        this.intimacy = intimacy;
    }

    public String getUserId() {
        return userId;
    }

    public int getIntimacy() {
        return intimacy;
    }
}
