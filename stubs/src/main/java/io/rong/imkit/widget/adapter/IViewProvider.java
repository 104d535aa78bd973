// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.IViewProvider: draws the rows of one kind in a
// kit list: claims its items, creates their holders and binds them.
package io.rong.imkit.widget.adapter;

import android.view.ViewGroup;

import java.util.List;

public interface IViewProvider<T> {
    boolean isItemViewType(T item);

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> list, IViewProviderListener<T> listener);
}
