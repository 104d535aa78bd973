package com.zeus.stallion.vest.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The in-app web pages (app.config.UrlConfig) on the API server's host: plain HTML, each with the script its
 * calls to the app's JS bridge (`window.android`, H5Activity) need. The app answers a page through
 * `callH5({apiName, data})`; `on[apiName]` takes the answer. API calls go through the bridge's getDataByUrl.
 */
final class H5Pages {
    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>%s</title><script>"
            + "var on={};function callH5(m){var d=m.data;if(/^[\\[{]/.test(d))d=JSON.parse(d);if(on[m.apiName])on[m.apiName](d)}"
            + "function q(k){return new URLSearchParams(location.search).get(k)||''}"
            + "function b(t,f){return '<button onclick=\"'+f+'\">'+t+'</button> '}"
            + "</script></head><body><h3>%s</h3>";
    private static final String BACK = "<p><button onclick=\"android.goBack()\">返回</button></p>";
    private final Map<String, String> pages = new LinkedHashMap<>();

    H5Pages() {
        doc("docs/user", "用户协议");
        doc("docs/privacy", "隐私政策");
        doc("docs/gold_coin", "金币说明");
        doc("docs/code_conduct", "行为规范");
        doc("docs/notice/defraud", "防诈骗提示");
        doc("docs/compliance_guide2", "合规指引");
        doc("docs/community_norms", "社区规范");
        doc("docs/Video_Introduction", "视频介绍");
        doc("extension/index", "推广说明");
        doc("question-survey/index", "安全评估问卷");
        doc("question-survey/result", "安全评估结果");
        page("docs/help", "帮助中心", "<p id=\"v\"></p><button onclick=\"android.contactServiceStaff()\">联系客服</button>"
                + BACK + "<script>on.H5GetVersion=function(d){document.getElementById('v').textContent='版本 '"
                + "+d.versionName+' ('+d.versionCode+')'};android.H5GetVersion()</script>");
        page("face/consult", "咨询", "<button onclick=\"android.contactServiceStaff()\">联系客服</button>" + BACK);
        page("face/charge", "充值说明", "<button onclick=\"android.contactServiceStaff()\">联系客服</button>" + BACK);
        page("vip/high", "开通会员", "<div id=\"plans\"></div><button onclick=\"android.ClosePayPage()\">关闭</button>"
                + "<script>on.GetVipData=function(d){var h='';(d.sys_vip_config||[]).forEach(function(p){"
                + "h+=b(p.title+' ￥'+p.amount,'android.buy(\\''+p.vip_id+'\\',\\''+p.amount+'\\',\\''+p.title+'\\')')});"
                + "document.getElementById('plans').innerHTML=h};android.getDataByUrl('{}','GetVipData')</script>");
        // Diamonds are counted in hundredths: n diamonds exchange for n gold or n yuan.
        page("profit/index", "我的收益", "<p>钻石：<span id=\"d\"></span></p><div id=\"x\"></div>"
                + "<button onclick=\"android.toAlipay()\">绑定支付宝</button> "
                + "<button onclick=\"android.excRecord()\">收支记录</button> "
                + "<button onclick=\"android.contactServiceStaff()\">联系客服</button> "
                + "<button onclick=\"android.goHomePage()\">回到首页</button>"
                + "<script>on.DiamondNum=function(d){document.getElementById('d').textContent=d};var h='';"
                + "[10,50,100].forEach(function(n){h+=b(n+'钻石换'+n+'金币','android.exchangeGold(\\''+n*100+'\\',\\''+n*100+'\\')')"
                + "+b(n+'钻石提现'+n+'元','android.exchangeCash(\\''+n*100+'\\',\\''+n+'\\')')+'<br>'});"
                + "document.getElementById('x').innerHTML=h;android.getDiamondNum()</script>");
        page("invite/index", "邀请好友", "<p>邀请码：<span id=\"c\"></span></p>"
                + "<button onclick=\"android.seePoster(location.origin+location.pathname+'?code='+q('code'),q('code'))\">"
                + "生成海报</button> <button onclick=\"android.toBind('1')\">填写邀请人</button>" + BACK
                + "<script>document.getElementById('c').textContent=q('code')</script>");
        // The face-verification service hands its tokens and result to this page in the query.
        page("H5Face/index", "实名认证", "<button onclick=\"android.endRealNameAuthentication(q('verify_token'),"
                + "q('access_token'),q('verify_result')||'failed')\">完成认证</button><p id=\"r\"></p>" + BACK
                + "<script>on.H5FaceAuthResult=function(d){document.getElementById('r').textContent=d.msg}</script>");
    }

    private void doc(String path, String title) {
        page(path, title, "<p>" + title + "</p>" + BACK);
    }

    private void page(String path, String title, String body) {
        pages.put("/pages/" + path, String.format(HEAD, title, title) + body + "</body></html>");
    }

    void register(HttpServer http) {
        http.createContext("/pages/", this::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        String html = pages.get(ex.getRequestURI().getPath());
        byte[] bytes = (html == null ? "<html><body>404</body></html>" : html).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(html == null ? 404 : 200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
