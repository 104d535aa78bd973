/*
 * Registers the three login activity routes under the "login" group by adding them to the caller's
 * atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.login.ComplementInfoActivity;
import com.zeus.stallion.vest.mvvm.view.login.LoginByPhoneActivity;
import com.zeus.stallion.vest.mvvm.view.login.LoginQuickActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each login route declares a single extra, "inviteCode", with code 8. Each route gets its own
    // HashMap instance, so the three RouteMetas do not share one params map.
    atlas.put("/login/ComplementInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ComplementInfoActivity.class, "/login/complementinfoactivity", "login", new HashMap<String, Integer>() {{put("inviteCode", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginByPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, LoginByPhoneActivity.class, "/login/loginbyphoneactivity", "login", new HashMap<String, Integer>() {{put("inviteCode", 8); }}, -1, Integer.MIN_VALUE));
    // Three puts write three distinct keys, and any entry already stored under one of these keys
    // in the atlas is replaced.
    atlas.put("/login/LoginQuickActivity", RouteMeta.build(RouteType.ACTIVITY, LoginQuickActivity.class, "/login/loginquickactivity", "login", new HashMap<String, Integer>() {{put("inviteCode", 8); }}, -1, Integer.MIN_VALUE));
  }
}
