/*
 * Maps each route group name to the class that loads that group's routes, so ARouter can load a
 * group's table only when a path in it is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root index of the app's route groups, as ARouter's compiler writes it.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the group string that its group class passes to RouteMeta.build, as the
    // splash and web groups do.
    routes.put("arouter", ARouter$$Group$$arouter.class);
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("message", ARouter$$Group$$message.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("splash", ARouter$$Group$$splash.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
