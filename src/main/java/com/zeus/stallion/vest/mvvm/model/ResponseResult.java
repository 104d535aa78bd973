/*
 * Pairs a long logId with a raw jsonRes string that is left unparsed, both exposed through plain
 * getters and setters.
 */
package com.zeus.stallion.vest.mvvm.model;

public class ResponseResult {
    private long logId;
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public long getLogId() {
        return logId;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }
}
