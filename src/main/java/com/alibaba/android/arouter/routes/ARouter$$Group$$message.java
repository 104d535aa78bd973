/*
 * Adds the four activity routes of the "message" group to the atlas, each with its declared
 * extras, so that a lookup by a message path resolves the activity and the codes of the extras it
 * expects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zeus.stallion.vest.mvvm.view.message.AddWordsActivity;
import com.zeus.stallion.vest.mvvm.view.message.ConversationSettingActivity;
import com.zeus.stallion.vest.mvvm.view.message.LevelInformationActivity;
import com.zeus.stallion.vest.mvvm.view.message.WordsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both extras carry code 8, since the code is stored per extra name and two names may hold the
    // same code.
    atlas.put("/message/AddWordsActivity", RouteMeta.build(RouteType.ACTIVITY, AddWordsActivity.class, "/message/addwordsactivity", "message", new HashMap<String, Integer>() {{put("id", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // Seven extras are declared here. Key spelling matters: "USER_ID" is upper case here and in
    // WordsActivity, while the other names are lower or mixed case, and HashMap lookups are
    // case-sensitive.
    atlas.put("/message/ConversationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ConversationSettingActivity.class, "/message/conversationsettingactivity", "message", new HashMap<String, Integer>() {{put("in_visible", 3); put("is_black", 3); put("name", 8); put("online_notification", 3); put("USER_ID", 8); put("avatar", 8); put("remark_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/LevelInformationActivity", RouteMeta.build(RouteType.ACTIVITY, LevelInformationActivity.class, "/message/levelinformationactivity", "message", new HashMap<String, Integer>() {{put("headUrlSelf", 8); put("level", 3); put("headUrlOther", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/WordsActivity", RouteMeta.build(RouteType.ACTIVITY, WordsActivity.class, "/message/wordsactivity", "message", new HashMap<String, Integer>() {{put("USER_ID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
