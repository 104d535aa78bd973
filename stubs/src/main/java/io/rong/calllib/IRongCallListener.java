// Stand-in for RongCloud CallLib's io.rong.calllib.IRongCallListener: told as the current call changes state.
package io.rong.calllib;

public interface IRongCallListener {
    /** This side dialled; the other side is being called. */
    void onCallOutgoing(RongCallSession session);

    /** The other side's device rings. */
    void onRemoteUserRinging(String userId);

    /** Both sides are in the call. */
    void onCallConnected(RongCallSession session);

    void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);
}
