// Replacement for JiGuang JVerification (cn.jiguang.verifysdk.api): the result of a login request.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
