// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallClient: not a media stack; it keeps the one current call
// session and its states. This side starts, accepts or hangs up; the other side's answers arrive through the
// onRemote*/onIncomingCall entries, which a test or the server replacement calls. Listeners hear each change on
// the main thread; the session is cleared when the call ends.
package io.rong.calllib;

import java.util.UUID;

import io.rong.imlib.RongIMClient;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();

    private RongCallSession session;
    private IRongCallListener callListener;
    private IRongReceivedCallListener receivedCallListener;

    public static RongCallClient getInstance() { return INSTANCE; }

    public synchronized RongCallSession getCallSession() { return session; }

    public synchronized void setVoIPCallListener(IRongCallListener listener) { callListener = listener; }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        synchronized (INSTANCE) {
            INSTANCE.receivedCallListener = listener;
        }
    }

    /** Calls targetId; the new session's id, or null when another call is under way. */
    public synchronized String startCall(String targetId, RongCallCommon.CallMediaType mediaType) {
        if (session != null) return null;
        RongCallSession s = new RongCallSession(UUID.randomUUID().toString(), targetId,
                RongIMClient.getInstance().getCurrentUserId(), RongIMClient.getInstance().getCurrentUserId(), mediaType);
        session = s;
        IRongCallListener l = callListener;
        if (l != null) RongIMClient.deliver(() -> l.onCallOutgoing(s));
        return s.getCallId();
    }

    public void acceptCall(String callId) {
        connect(callId, false);
    }

    public void hangUpCall(String callId) {
        RongCallSession s = current(callId);
        if (s == null) return;
        boolean mine = s.getCallerUserId() != null && s.getCallerUserId().equals(s.getSelfUserId());
        end(s, s.activeTime > 0 ? RongCallCommon.CallDisconnectedReason.HANGUP
                : mine ? RongCallCommon.CallDisconnectedReason.CANCEL : RongCallCommon.CallDisconnectedReason.REJECT);
    }

    /** The other side calls this user; ignored (false) while a call is under way. */
    public boolean onIncomingCall(String callId, String callerUserId, RongCallCommon.CallMediaType mediaType) {
        RongCallSession s;
        IRongReceivedCallListener l;
        synchronized (this) {
            if (session != null) return false;
            s = new RongCallSession(callId, callerUserId, callerUserId, RongIMClient.getInstance().getCurrentUserId(), mediaType);
            session = s;
            l = receivedCallListener;
        }
        if (l != null) RongIMClient.deliver(() -> l.onReceivedCall(s));
        return true;
    }

    public void onRemoteRinging(String callId) {
        RongCallSession s = current(callId);
        IRongCallListener l = callListener;
        if (s != null && l != null) RongIMClient.deliver(() -> l.onRemoteUserRinging(s.getTargetId()));
    }

    public void onRemoteAccept(String callId) {
        connect(callId, true);
    }

    public void onRemoteHangUp(String callId) {
        RongCallSession s = current(callId);
        if (s == null) return;
        boolean mine = s.getCallerUserId() != null && s.getCallerUserId().equals(s.getSelfUserId());
        end(s, s.activeTime > 0 ? RongCallCommon.CallDisconnectedReason.REMOTE_HANGUP
                : mine ? RongCallCommon.CallDisconnectedReason.REMOTE_REJECT : RongCallCommon.CallDisconnectedReason.REMOTE_CANCEL);
    }

    /** Answers the call: this side accepts an incoming one, or the other side accepts ours. */
    private void connect(String callId, boolean remote) {
        RongCallSession s = current(callId);
        if (s == null || s.activeTime > 0) return;
        boolean mine = s.getCallerUserId() != null && s.getCallerUserId().equals(s.getSelfUserId());
        if (mine != remote) return;
        s.activeTime = System.currentTimeMillis();
        IRongCallListener l = callListener;
        if (l != null) RongIMClient.deliver(() -> l.onCallConnected(s));
    }

    private void end(RongCallSession s, RongCallCommon.CallDisconnectedReason reason) {
        synchronized (this) {
            if (session != s) return;
            session = null;
        }
        s.endTime = System.currentTimeMillis();
        IRongCallListener l = callListener;
        if (l != null) RongIMClient.deliver(() -> l.onCallDisconnected(s, reason));
    }

    private synchronized RongCallSession current(String callId) {
        return session != null && session.getCallId().equals(callId) ? session : null;
    }
}
