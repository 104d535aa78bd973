// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallClient: not a media stack; it keeps the one current call
// session and its states. This side starts, accepts or hangs up, and each step goes to the other user as a
// CallSignalMessage through the IM client (the IM server replacement carries it; the API server's CallEndpoints
// can ring, accept or hang up as the other user). The other side's signals arrive through the onRemote*/
// onIncomingCall entries. Listeners hear each change on the main thread; the session is cleared when the call ends.
package io.rong.calllib;

import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();

    private RongCallSession session;
    private IRongCallListener callListener;
    private IRongReceivedCallListener receivedCallListener;

    private RongCallClient() {
        RongIMClient im = RongIMClient.getInstance();
        im.registerMessageType(CallSignalMessage.class);
        im.addOnReceiveMessageListener((message, left) -> {
            if (!(message.getContent() instanceof CallSignalMessage)) return false;
            CallSignalMessage m = (CallSignalMessage) message.getContent();
            switch (m.op) {
                case "invite":
                    if (onIncomingCall(m.callId, message.getSenderUserId(), RongCallCommon.CallMediaType.valueOf(m.media))) {
                        signal(message.getSenderUserId(), m.callId, "ring", RongCallCommon.CallMediaType.valueOf(m.media));
                    } else {
                        signal(message.getSenderUserId(), m.callId, "hangup", RongCallCommon.CallMediaType.valueOf(m.media));
                    }
                    break;
                case "ring": onRemoteRinging(m.callId); break;
                case "accept": onRemoteAccept(m.callId); break;
                case "hangup": onRemoteHangUp(m.callId); break;
                default: break;
            }
            return true;
        });
    }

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
        // The other side cannot be reached (offline, blocked): the call ends as unanswered.
        signal(targetId, s.getCallId(), "invite", mediaType, () -> end(s, RongCallCommon.CallDisconnectedReason.REMOTE_REJECT));
        return s.getCallId();
    }

    public void acceptCall(String callId) {
        RongCallSession s = current(callId);
        if (s != null && s.activeTime == 0) signal(s.getTargetId(), callId, "accept", s.getMediaType());
        connect(callId, false);
    }

    public void hangUpCall(String callId) {
        RongCallSession s = current(callId);
        if (s == null) return;
        signal(s.getTargetId(), callId, "hangup", s.getMediaType());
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

    private void signal(String to, String callId, String op, RongCallCommon.CallMediaType media) {
        signal(to, callId, op, media, null);
    }

    /** Sends a call step to the other user; failed runs (on the main thread) when it could not be delivered. */
    private void signal(String to, String callId, String op, RongCallCommon.CallMediaType media, Runnable failed) {
        Message m = Message.obtain(to, Conversation.ConversationType.PRIVATE, new CallSignalMessage(callId, op, media));
        RongIMClient.getInstance().sendMessage(m, () -> {
            if (failed != null && m.getSentStatus() == Message.SentStatus.FAILED) failed.run();
        });
    }

    private synchronized RongCallSession current(String callId) {
        return session != null && session.getCallId().equals(callId) ? session : null;
    }
}
