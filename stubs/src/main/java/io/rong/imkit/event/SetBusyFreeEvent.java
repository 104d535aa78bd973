// Stand-in for the customised IMKit's io.rong.imkit.event.SetBusyFreeEvent: an EventBus event asking to refresh
// the user's busy/free state, with what caused it (e.g. "manualSetBusy", "activevoiceVideo").
package io.rong.imkit.event;

public class SetBusyFreeEvent {
    public final String type;

    public SetBusyFreeEvent(String type) { this.type = type; }
}
