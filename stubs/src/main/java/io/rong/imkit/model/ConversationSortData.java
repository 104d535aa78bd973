// Stand-in for the customised IMKit's io.rong.imkit.model.ConversationSortData: what the conversation banner sorts
// on for one conversation: target, portrait URL, intimacy, pinned, latest message time.
package io.rong.imkit.model;

public class ConversationSortData {
    public String targetId;
    public String headUrl;
    public int intimacy;
    public boolean isTop;
    public long latestTime;

    public ConversationSortData(String targetId, String headUrl, int intimacy, boolean isTop, long latestTime) {
        this.targetId = targetId;
        this.headUrl = headUrl;
        this.intimacy = intimacy;
        this.isTop = isTop;
        this.latestTime = latestTime;
    }
}
