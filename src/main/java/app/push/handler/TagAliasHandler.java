/*
 * Sorts the entries of a tag/alias result message into tags and aliases by prefix, keeping the
 * main list and the failed list apart. For each group that has any entries, it deletes the
 * main-list names through PushManager, registers the message id as pending, and posts either a
 * TagDeleteTask or an AliasTask to PushExecutor.
 */
package app.push.handler;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import core.PushExecutor;
import core.PushManager;
import core.PushMessage;
import message.TagListMessage;

public final class TagAliasHandler extends BaseHandler {

    public TagAliasHandler(PushMessage msg) {
        super(msg);
    }

    public static Context getContext(TagAliasHandler handler) {
        return handler.context;
    }

    /**
     * Returns the same inherited context as getContext.
     */
    public static Context contextOf(TagAliasHandler handler) {
        return handler.context;
    }

    @Override
    public void execute(PushMessage msg) {
        TagListMessage m = (TagListMessage)msg;
        List strList = m.getTags();
        List<String> strListFailed = m.getFailedTags();
        List tags = new ArrayList();
        List alis = new ArrayList();
        List tagsFailed = new ArrayList();
        List alisFailed = new ArrayList();
        int sequence = m.getSequence();
        String messageId = m.getMessageId();

        // Entries carry an "ali/" prefix for aliases and a "tag/" prefix for tags.
        if (strList != null && !strList.isEmpty()) {
            Iterator i = strList.iterator();

            while(i.hasNext()) {
                String str = (String)i.next();
                if (str.startsWith("ali/")) {
                    // replace strips every occurrence, not only the prefix, so "ali/x/ali/y"
                    // becomes "x/y". Entries with neither prefix are dropped.
                    alis.add(str.replace("ali/", ""));
                } else if (str.startsWith("tag/")) {
                    tags.add(str.replace("tag/", ""));
                }
            }
        }

        // Sorted with the same prefix rules as the main list, into the failed lists.
        if (strListFailed != null && !strListFailed.isEmpty()) {
            Iterator i = strListFailed.iterator();

            while(i.hasNext()) {
                String str = (String)i.next();
                if (str.startsWith("ali/")) {
                    alisFailed.add(str.replace("ali/", ""));
                } else if (str.startsWith("tag/")) {
                    tagsFailed.add(str.replace("tag/", ""));
                }
            }
        }

        // A group with only failed entries still registers a pending id and posts its task, and
        // deletion runs only when the main list has names.
        if (tags.size() > 0 || tagsFailed.size() > 0) {
            if (tags.size() > 0) {
                PushManager.getInstance().deleteTags(tags);
            }

            // If any tag failed, 10000 is registered instead of the sequence: sequence 7 with one
            // failed tag registers 10000, and with no failures it registers 7.
            PushManager.getInstance().addPending(m.getMessageId(), tagsFailed.size() > 0 ? 10000 : sequence);
            PushExecutor.post(new TagDeleteTask(this, sequence, tags, tagsFailed, messageId));
        }

        if (alis.size() > 0 || alisFailed.size() > 0) {
            if (alis.size() > 0) {
                PushManager.getInstance().deleteAliases(alis);
            }

            // Aliases always register the real sequence, and when both groups have entries the
            // same message id is registered twice.
            PushManager.getInstance().addPending(m.getMessageId(), sequence);
            PushExecutor.post(new AliasTask(this, sequence, alis, alisFailed, messageId));
        }
    }

}
