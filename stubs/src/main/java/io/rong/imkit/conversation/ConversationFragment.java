// Stand-in for the customised IMKit's io.rong.imkit.conversation.ConversationFragment: the chat page of the
// activity's conversation (intent extras targetId and ConversationType). It lists the stored messages (mAdapter,
// header views allowed) through the message providers, redraws on every IMCenter change and clears the unread
// count while shown; below are the quick words (initOftenWords; a tap sends the word, "更多" posts
// ClickMoreWordsEvent), an emoji row (showEmotion) and the input with its send button, which calls sendMsg.
package io.rong.imkit.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.DefaultMessageItemProvider;
import io.rong.imkit.event.ClickMoreWordsEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationFragment extends Fragment {
    private static final String[] EMOJI = {"😀", "😂", "😍", "😘", "😭", "😡", "👍", "🌹", "❤", "🎉"};

    protected BaseAdapter<UiMessage> mAdapter;
    private RecyclerView list;
    private EditText input;
    private LinearLayout words;
    private View wordsBar;
    private View emojiBar;
    private String targetId;
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private final Runnable changeListener = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Intent intent = requireActivity().getIntent();
        targetId = intent.getStringExtra("targetId");
        String typeName = intent.getStringExtra("ConversationType");
        if (typeName != null) type = Conversation.ConversationType.valueOf(typeName.toUpperCase(java.util.Locale.ROOT));

        ProviderManager<UiMessage> providers = new ProviderManager<>();
        providers.addProvider(new DefaultMessageItemProvider());
        for (BaseMessageItemProvider<?> p : RongConfigCenter.conversationConfig().getMessageProviders()) providers.addProvider(p);
        mAdapter = new BaseAdapter<>(providers, (clickType, item) -> {
            ConversationClickListener l = RongIM.getConversationClickListener();
            // This stub passes a null view to onMessageClick and ignores the boolean it returns,
            // whereas IMKit passes the tapped message view and treats true as the tap being
            // handled.
            if (l != null) l.onMessageClick(getContext(), null, item.getMessage());
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        words = new LinearLayout(context);
        HorizontalScrollView wordsScroll = new HorizontalScrollView(context);
        wordsScroll.addView(words);
        wordsScroll.setVisibility(View.GONE);
        wordsBar = wordsScroll;
        root.addView(wordsScroll);

        LinearLayout emoji = new LinearLayout(context);
        for (String e : EMOJI) emoji.addView(chip(context, e, v -> input.append(e)));
        emoji.setVisibility(View.GONE);
        emojiBar = emoji;
        root.addView(emoji);

        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) sendMsg(text);
        });
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addChangeListener(changeListener);
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeChangeListener(changeListener);
        super.onDestroyView();
    }

    /** Called with the text the user sends; this base empties the input and closes the emoji row, a subclass sends. */
    public void sendMsg(String content) {
        input.setText("");
        emojiBar.setVisibility(View.GONE);
    }

    /** Opens or closes the emoji row. */
    public void showEmotion() {
        emojiBar.setVisibility(emojiBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Shows the quick words; a tap sends one, the last entry asks for more. */
    public void initOftenWords(List<String> often) {
        if (words == null) return;
        words.removeAllViews();
        for (String word : often) words.addView(chip(getContext(), word, v -> sendMsg(word)));
        words.addView(chip(getContext(), "更多", v -> EventBus.getDefault().post(new ClickMoreWordsEvent())));
        wordsBar.setVisibility(View.VISIBLE);
    }

    private void refresh() {
        if (mAdapter == null || targetId == null) return;
        List<UiMessage> items = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getMessages(type, targetId)) items.add(new UiMessage(m));
        mAdapter.setDataCollection(items);
        list.scrollToPosition(mAdapter.getItemCount() - 1);
        if (isAdded()) {
            RongIMClient.getInstance().getConversation(type, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation c) {
                    if (c != null && c.getUnreadMessageCount() > 0) RongIM.getInstance().clearMessagesUnreadStatus(type, targetId, null);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {}
            });
        }
    }

    private static TextView chip(Context context, String text, View.OnClickListener click) {
        TextView chip = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        chip.setPadding(pad, pad / 2, pad, pad / 2);
        chip.setText(text);
        chip.setOnClickListener(click);
        return chip;
    }
}
