// Not an SDK class by this name: the conversation page's provider for contents no added provider claims (the
// kit's built-in text, image and video rows): text as text, a picture as an image, anything else as its summary.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    private static final int TEXT = 1, IMAGE = 2;

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout box = new FrameLayout(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setId(TEXT);
        box.addView(text);
        ImageView image = new ImageView(context);
        image.setId(IMAGE);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(pad * 16);
        image.setMaxHeight(pad * 16);
        box.addView(image);
        return new ViewHolder(context, box);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        boolean isImage = content instanceof ImageMessage;
        holder.setVisible(TEXT, !isImage).setVisible(IMAGE, isImage);
        if (isImage) {
            ImageMessage image = (ImageMessage) content;
            Glide.with(holder.getContext()).load(image.getRemoteUri() != null ? image.getRemoteUri() : image.getLocalUri())
                    .into((ImageView) holder.getView(IMAGE));
        } else {
            holder.setText(TEXT, summaryOf(holder.getContext(), content));
        }
    }

    /**
     * A tap is never handled here, so tapping an image does nothing, unlike the kit's own image
     * row, which opens a preview.
     */
    @Override
    public boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) { return true; }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        return new SpannableString(summaryOf(context, content));
    }
}
