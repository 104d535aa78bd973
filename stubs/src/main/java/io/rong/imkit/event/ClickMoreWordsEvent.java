// Stand-in for the customised IMKit's io.rong.imkit.event.ClickMoreWordsEvent: an EventBus event with no data: the quick-words row's "more" entry was tapped.
package io.rong.imkit.event;

public class ClickMoreWordsEvent {
}
