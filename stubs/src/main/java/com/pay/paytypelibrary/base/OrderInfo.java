// Replacement for paytypelibrary (com.pay.paytypelibrary.base): the WeChat mini-program order a successful
// cashier request would give.
package com.pay.paytypelibrary.base;

public class OrderInfo {
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String tokenId;
    private String miniProgramType;

    public String getWxAppId() { return wxAppId; }
    public String getGhOriId() { return ghOriId; }
    public String getPathUrl() { return pathUrl; }
    public String getTokenId() { return tokenId; }
    public String getMiniProgramType() { return miniProgramType; }
}
