/*
 * Registers the two screens of the "splash" route group into the map that ARouter passes in, each
 * keyed by its path and described by a RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.SplashActivity;
import com.zeus.stallion.vest.mvvm.view.mine.BindAlipayActivity;

import java.util.Map;

/**
 * Route group "splash", written as ARouter's compiler writes the groups beside it.
 */
public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta.build arguments are the route type, the target class, the lowercase path, the
    // group name, the extra types (none here), priority -1 and extras Integer.MIN_VALUE. The group
    // string must read "splash" to match the root index.
    atlas.put("/splash/BindAlipayActivity", RouteMeta.build(RouteType.ACTIVITY, BindAlipayActivity.class, "/splash/bindalipayactivity", "splash", null, -1, Integer.MIN_VALUE));
    atlas.put("/splash/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/splashactivity", "splash", null, -1, Integer.MIN_VALUE));
  }
}
