// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.BaseAdapter: the RecyclerView adapter of the kit's
// lists: header views on top, then the items, each drawn by the provider that claims it (ProviderManager).
package io.rong.imkit.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Positions below the header count are headers, whose view types count down from HEADER_TYPE by
 * position; onCreateViewHolder maps a type back to its header, moves it into a new FrameLayout,
 * and sends other types, which are provider indexes, to that provider.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int HEADER_TYPE = -1000;
    private final List<View> headers = new ArrayList<>();
    private final List<T> data = new ArrayList<>();
    private final ProviderManager<T> providers;
    private final IViewProviderListener<T> listener;

    public BaseAdapter(ProviderManager<T> providers, IViewProviderListener<T> listener) {
        this.providers = providers;
        this.listener = listener;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() { return headers.size(); }

    public void setDataCollection(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getData() { return data; }

    @Override
    public int getItemCount() { return headers.size() + data.size(); }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER_TYPE - position;
        return providers.getViewType(data.get(position - headers.size()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= HEADER_TYPE) {
            View header = headers.get(HEADER_TYPE - viewType);
            if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            box.addView(header);
            return new ViewHolder(parent.getContext(), box);
        }
        return providers.getProvider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < headers.size()) return;
        int index = position - headers.size();
        T item = data.get(index);
        holder.itemView.setOnClickListener(v -> { if (listener != null) listener.onViewClick(0, item); });
        providers.getProvider(getItemViewType(position)).bindViewHolder(holder, item, index, data, listener);
    }
}
