// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallSession: one call: ids, the two users, media type, who
// called, and its times in ms (startTime: dialled or rung; activeTime: answered, 0 if never; endTime: ended).
package io.rong.calllib;

public class RongCallSession {
    private final String callId;
    private final String sessionId;
    private final String targetId;
    private final String callerUserId;
    private final String selfUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final long startTime;
    long activeTime;
    long endTime;

    RongCallSession(String callId, String targetId, String callerUserId, String selfUserId, RongCallCommon.CallMediaType mediaType) {
        this.callId = callId;
        this.sessionId = callId;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.selfUserId = selfUserId;
        this.mediaType = mediaType;
        this.startTime = System.currentTimeMillis();
    }

    public String getCallId() { return callId; }
    public String getSessionId() { return sessionId; }
    public String getTargetId() { return targetId; }
    public String getCallerUserId() { return callerUserId; }
    public String getSelfUserId() { return selfUserId; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public long getStartTime() { return startTime; }
    public long getActiveTime() { return activeTime; }
    public long getEndTime() { return endTime; }
}
