// Stand-in for RongCloud IMKit's io.rong.imkit.conversationlist.provider.BaseConversationProvider: draws a
// conversation row from the app's rc_conversationlist_item layout: title, portrait, summary, time and unread count.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import io.rong.imkit.KitRes;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class BaseConversationProvider implements IViewProvider<BaseUiConversation> {
    @Override
    public boolean isItemViewType(BaseUiConversation item) { return true; }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(KitRes.layout(context, "rc_conversationlist_item"), parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list,
                               IViewProviderListener<BaseUiConversation> listener) {
        Context context = holder.getContext();
        TextView title = holder.getView(KitRes.id(context, "rc_conversation_title"));
        if (title != null) title.setText(item.mConversationTitle);
        TextView content = holder.getView(KitRes.id(context, "rc_conversation_content"));
        if (content != null) content.setText(item.mConversationContent);
        TextView date = holder.getView(KitRes.id(context, "rc_conversation_date"));
        if (date != null) {
            long time = item.mCore.getSentTime();
            // A relative span such as "5 minutes ago" is shown here, unlike the kit's list, which
            // formats the time by day.
            date.setText(time == 0 ? "" : DateUtils.getRelativeTimeSpanString(time));
        }
        TextView unread = holder.getView(KitRes.id(context, "rc_conversation_unread_count"));
        if (unread != null) {
            int count = item.mCore.getUnreadMessageCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
        }
        ImageView portrait = holder.getView(KitRes.id(context, "rc_conversation_portrait"));
        if (portrait != null && item.mConversationPortrait != null) {
            Glide.with(context).load(item.mConversationPortrait).into(portrait);
        }
        holder.itemView.setSelected(item.mCore.isTop());
    }
}
