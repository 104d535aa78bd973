/*
 * Registers two paths in the "web" group, and both open H5Activity with the same two typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.h5.H5Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group "web", written as ARouter's compiler writes the groups beside it.
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The double-brace HashMap is an anonymous subclass built anew on each call, so the two routes
    // never share one map. It maps each extra name to the type code ARouter uses when it injects
    // that extra.
    atlas.put("/web/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/web/h5activity", "web", new HashMap<String, Integer>() {{put("load_web_url", 8); put("has_title", 0); }}, -1, Integer.MIN_VALUE));
    // This second path leads to the same activity, so callers may use either "/web/H5Activity" or
    // "/web/WebActivity".
    atlas.put("/web/WebActivity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/web/webactivity", "web", new HashMap<String, Integer>() {{put("load_web_url", 8); put("has_title", 0); }}, -1, Integer.MIN_VALUE));
  }
}
