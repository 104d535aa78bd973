// Stand-in for the customised IMKit's io.rong.imkit.conversationlist.ConversationListFragment: the conversation
// list, a RecyclerView (mList) with header views. Rows come from RongIMClient's store through the configured data
// processor and row providers; it redraws on every IMCenter change; a tap opens the conversation (RouteUtils).
// Filter/sort types: 0 newest first, 1 by intimacy (the "favors" number in the user's extra), 2 last message
// received (awaiting my reply), 3 last message sent (awaiting the other side's reply); pinned rows stay on top.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.BaseDataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.conversationlist.model.SingleConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    protected RecyclerView mList;
    protected BaseAdapter<BaseUiConversation> mAdapter;
    private int filterType;
    private final Runnable changeListener = this::autoRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new BaseAdapter<>(RongConfigCenter.conversationListConfig().getProviderManager(), (type, item) ->
                RouteUtils.routeToConversationActivity(getContext(), item.mCore.getConversationType(), item.mCore.getTargetId()));
        mList.setAdapter(mAdapter);
        return mList;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        IMCenter.getInstance().addChangeListener(changeListener);
        autoRefresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeChangeListener(changeListener);
        super.onDestroyView();
    }

    /** Called once the list exists, before it is first filled. */
    public void initView() {}

    public void addHeaderView(View view) {
        if (view != null) mAdapter.addHeaderView(view);
    }

    public void setFilterOrSortType(int type, boolean refresh) {
        filterType = type;
        if (refresh) autoRefresh();
    }

    public void scrollToUser(String targetId) {
        List<BaseUiConversation> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).mCore.getTargetId().equals(targetId)) {
                mList.scrollToPosition(mAdapter.getHeadersCount() + i);
                return;
            }
        }
    }

    /** Reloads the rows from the store. */
    public void autoRefresh() {
        if (mAdapter == null || getContext() == null) return;
        BaseDataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<Conversation> all = processor.filtered(RongIMClient.getInstance().getConversations(), 0);
        processor.getUserInfoData(all, data -> RongIMClient.deliver(() -> show(processor, data)));
    }

    private void show(BaseDataProcessor<Conversation> processor, List<Conversation> data) {
        if (getContext() == null) return;
        List<Conversation> rows = new ArrayList<>();
        List<Conversation.ConversationType> gathered = new ArrayList<>();
        for (Conversation c : data) {
            if (filterType == 2 && direction(c) != Message.MessageDirection.RECEIVE) continue;
            if (filterType == 3 && direction(c) != Message.MessageDirection.SEND) continue;
            if (processor.isGathered(c.getConversationType())) {
                if (gathered.contains(c.getConversationType())) continue;
                gathered.add(c.getConversationType());
            }
            rows.add(c);
        }
        if (filterType == 1) {
            rows.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Integer.compare(favors(b), favors(a)));
        }
        List<BaseUiConversation> items = new ArrayList<>();
        for (Conversation c : rows) {
            items.add(processor.isGathered(c.getConversationType())
                    ? new GatheredConversation(getContext(), c) : new SingleConversation(getContext(), c));
        }
        mAdapter.setDataCollection(items);
    }

    private static Message.MessageDirection direction(Conversation c) {
        return c.getLatestMessage() == null ? null : c.getLatestMessage().getMessageDirection();
    }

    private static int favors(Conversation c) {
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
        if (user == null || user.getExtra() == null) return 0;
        try {
            return new JSONObject(user.getExtra()).optInt("favors", 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
