/*
 * Loads the six activity routes of the "home" group into the atlas. Each entry pairs a mixed-case
 * path key with a RouteMeta holding the route type, target class, lowercased path, group name, an
 * optional map from extra names to integer codes, and two trailing ints that are -1 and
 * Integer.MIN_VALUE in every entry. The caller must pass a mutable map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.MainActivity;
import com.zeus.stallion.vest.mvvm.view.home.ExploreLabelsActivity;
import com.zeus.stallion.vest.mvvm.view.home.MatchPlayIntroduceActivity;
import com.zeus.stallion.vest.mvvm.view.home.MatchWaitActivity;
import com.zeus.stallion.vest.mvvm.view.home.SearchActivity;
import com.zeus.stallion.vest.mvvm.view.home.VideoRecommendDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Only adds entries and never reads or clears the atlas, so entries already present under other
   * keys stay.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/ExploreLabelsActivity", RouteMeta.build(RouteType.ACTIVITY, ExploreLabelsActivity.class, "/home/explorelabelsactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MatchPlayIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, MatchPlayIntroduceActivity.class, "/home/matchplayintroduceactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/MatchWaitActivity", RouteMeta.build(RouteType.ACTIVITY, MatchWaitActivity.class, "/home/matchwaitactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", null, -1, Integer.MIN_VALUE));
    // Only this route in the group declares extras, four of them; the codes for "item", "page" and
    // "list" match those given to the same names in the circle group.
    atlas.put("/home/VideoRecommendDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoRecommendDetailActivity.class, "/home/videorecommenddetailactivity", "home", new HashMap<String, Integer>() {{put("item", 10); put("label", 8); put("page", 3); put("list", 9); }}, -1, Integer.MIN_VALUE));
  }
}
