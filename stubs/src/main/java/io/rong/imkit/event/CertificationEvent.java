// Stand-in for the customised IMKit's io.rong.imkit.event.CertificationEvent: an EventBus event from a tapped link
// in a notification message: its type (hrefType) and its value (userId: a user id, URL or number by type).
package io.rong.imkit.event;

public class CertificationEvent {
    public final int hrefType;
    public final String userId;

    public CertificationEvent(int hrefType, String userId) {
        this.hrefType = hrefType;
        this.userId = userId;
    }
}
