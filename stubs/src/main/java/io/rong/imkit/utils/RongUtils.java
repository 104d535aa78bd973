// Stand-in for the customised IMKit's io.rong.imkit.utils.RongUtils: the ids of users in a match conversation
// (kept while the match lasts) and of users who replied, kept in memory for the session.
package io.rong.imkit.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RongUtils {
    private static final Set<String> matchConversations = Collections.synchronizedSet(new HashSet<>());
    private static final Set<String> repliedUsers = Collections.synchronizedSet(new HashSet<>());

    public static void addToMatchConversationSet(String userId) { matchConversations.add(userId); }

    public static boolean isInMatchConversationSet(String userId) { return matchConversations.contains(userId); }

    public static void removeFromMatchConversationSet(String userId) { matchConversations.remove(userId); }

    public static void recordReplySet(String userId) { repliedUsers.add(userId); }
}
