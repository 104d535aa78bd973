// Stand-in for RongCloud IMKit's io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider:
// a message provider for notification lines: centred, without bubble or read mark, taps not handled.
package io.rong.imkit.conversation.messgelist.provider;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public abstract class BaseNotificationMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
    public BaseNotificationMessageItemProvider() {
        mConfig.showContentBubble = false;
        mConfig.showReadState = false;
        mConfig.centerInHorizontal = true;
    }

    @Override
    public boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }
}
