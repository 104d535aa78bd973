// Stand-in for RongCloud CallLib's io.rong.calllib.RongCallCommon: a call's media type and why it ended.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType { AUDIO, VIDEO }

    public enum CallDisconnectedReason {
        /** This side cancelled before the call was answered. */
        CANCEL,
        /** This side declined an incoming call. */
        REJECT,
        /** This side hung up a connected call. */
        HANGUP,
        REMOTE_CANCEL,
        REMOTE_REJECT,
        REMOTE_HANGUP
    }
}
