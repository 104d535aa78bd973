// Replacement for JiGuang JVerification (cn.jiguang.verifysdk.api): events of the sign-in page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String msg);
}
