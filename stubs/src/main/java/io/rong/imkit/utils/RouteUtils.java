// Stand-in for RongCloud IMKit's io.rong.imkit.utils.RouteUtils: opens the kit's pages. The app names its
// activities with registerActivity; a page with no activity registered is not opened.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public enum RongActivityType { ConversationActivity, SubConversationListActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        activities.put(type, activity);
    }

    /** Opens the conversation page with extras targetId and ConversationType (the type's name). */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    /** The same, with the caller's extras added. */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle extras) {
        Intent intent = intent(context, RongActivityType.ConversationActivity, type);
        if (intent == null) return;
        if (extras != null) intent.putExtras(extras);
        intent.putExtra("targetId", targetId);
        context.startActivity(intent);
    }

    /** Opens the list of all conversations of one type, titled title. */
    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        Intent intent = intent(context, RongActivityType.SubConversationListActivity, type);
        if (intent == null) return;
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, RongActivityType page, Conversation.ConversationType type) {
        Class<? extends Activity> activity = activities.get(page);
        if (context == null || activity == null) return null;
        Intent intent = new Intent(context, activity);
        intent.putExtra("ConversationType", type.getName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
