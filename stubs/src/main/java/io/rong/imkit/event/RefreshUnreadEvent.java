// Stand-in for the customised IMKit's io.rong.imkit.event.RefreshUnreadEvent: an EventBus event with no data: unread counts changed, badges should be recounted.
package io.rong.imkit.event;

public class RefreshUnreadEvent {
}
