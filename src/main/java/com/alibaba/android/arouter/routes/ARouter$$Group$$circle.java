/*
 * Fills a caller-supplied map with the four activity routes of the "circle" group, keyed by path,
 * so that a lookup by one of these paths yields its target class and the extras it declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.circle.DynamicDetailActivity;
import com.zeus.stallion.vest.mvvm.view.circle.DynamicNoticeActivity;
import com.zeus.stallion.vest.mvvm.view.circle.PublishActivity;
import com.zeus.stallion.vest.mvvm.view.circle.VideoDynamicDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its mixed case while the path stored in RouteMeta is lowercased, and a get on
    // the atlas matches the key, not the stored path. The anonymous HashMap, filled in its
    // initializer block, maps each declared extra name to an integer code, here only "item".
    atlas.put("/circle/DynamicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/circle/dynamicdetailactivity", "circle", new HashMap<String, Integer>() {{put("item", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/circle/DynamicNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicNoticeActivity.class, "/circle/dynamicnoticeactivity", "circle", null, -1, Integer.MIN_VALUE));
    atlas.put("/circle/PublishActivity", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/circle/publishactivity", "circle", null, -1, Integer.MIN_VALUE));
    // Five extras are declared here, and put replaces any earlier entry under the same key, so a
    // repeated path would keep only the last RouteMeta.
    atlas.put("/circle/VideoDynamicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDynamicDetailActivity.class, "/circle/videodynamicdetailactivity", "circle", new HashMap<String, Integer>() {{put("single", 0); put("uid", 8); put("item", 10); put("page", 3); put("list", 9); }}, -1, Integer.MIN_VALUE));
  }
}
