// Stand-in for RongCloud CallKit's io.rong.callkit.RongCallAction: what the call page is opened for (intent
// extra callAction, by name).
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL"),
    ACTION_INCOMING_CALL("ACTION_INCOMING_CALL");

    private final String name;

    RongCallAction(String name) { this.name = name; }

    public String getName() { return name; }
}
