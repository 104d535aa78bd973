// Stand-in for RongCloud IMKit's io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider: draws the
// messages of one content type in the conversation page. The subclass makes and binds the content view; this base
// puts it in a row aligned by direction (sent right, received left), on a bubble unless mConfig says not, with a
// read mark on read sent messages when mConfig.showReadState and the conversation type has read receipts.
// Providers are added to RongConfigCenter.conversationConfig(); the conversation list takes its summaries from
// them too.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IViewProvider<UiMessage> {
    public static class MessageItemProviderConfig {
        public boolean showReadState = false;
        public boolean showContentBubble = true;
        /** Centred, like a notification, instead of aligned by direction. */
        public boolean centerInHorizontal = false;
    }

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                      int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    /** True when the provider handled the tap itself. */
    public abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                        IViewProviderListener<UiMessage> listener);

    public abstract boolean isMessageViewType(MessageContent content);

    public abstract Spannable getSummarySpannable(Context context, T content);

    @Override
    public boolean isItemViewType(UiMessage item) { return isMessageViewType(item.getMessage().getContent()); }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        ViewHolder content = onCreateMessageContentViewHolder(row, viewType);
        row.addView(content.itemView);
        TextView readMark = new TextView(context);
        readMark.setTextSize(10);
        readMark.setText("已读");
        row.addView(readMark);
        ViewHolder holder = new ViewHolder(context, row);
        row.setTag(new Object[]{content, readMark});
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage item, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        Object[] parts = (Object[]) holder.itemView.getTag();
        ViewHolder content = (ViewHolder) parts[0];
        View readMark = (View) parts[1];
        Message message = item.getMessage();
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        ((LinearLayout) holder.itemView).setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        if (mConfig.showContentBubble) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(12 * holder.getContext().getResources().getDisplayMetrics().density);
            bubble.setColor(sent ? Color.rgb(0xCA, 0x75, 0xFF) : Color.WHITE);
            content.itemView.setBackground(bubble);
        }
        boolean receipts = mConfig.showReadState && RongConfigCenter.conversationConfig().isShowReadReceipt(message.getConversationType());
        readMark.setVisibility(receipts && sent && message.getSentStatus() == Message.SentStatus.READ ? View.VISIBLE : View.GONE);
        T body = (T) message.getContent();
        View.OnClickListener rowClick = v -> holder.itemView.performClick();
        content.itemView.setOnClickListener(v -> {
            if (!onItemClick(content, body, item, position, list, listener)) rowClick.onClick(v);
        });
        bindMessageContentViewHolder(content, holder, body, item, position, list, listener);
    }

    /** The one-line summary of a content, from the provider that draws it, else by its kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CharSequence summaryOf(Context context, MessageContent content) {
        if (content == null) return "";
        List<BaseMessageItemProvider<?>> providers = RongConfigCenter.conversationConfig().getMessageProviders();
        for (int i = providers.size() - 1; i >= 0; i--) {
            BaseMessageItemProvider provider = providers.get(i);
            if (provider.isMessageViewType(content)) {
                CharSequence s = provider.getSummarySpannable(context, content);
                return s == null ? "" : s;
            }
        }
        if (content instanceof TextMessage) return new SpannableString(((TextMessage) content).getContent());
        if (content instanceof ImageMessage) return "[图片]";
        if (content instanceof SightMessage) return "[视频]";
        return "";
    }
}
