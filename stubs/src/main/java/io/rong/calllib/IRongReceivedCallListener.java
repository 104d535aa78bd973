// Stand-in for RongCloud CallLib's io.rong.calllib.IRongReceivedCallListener: told when another user calls.
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession session);
}
