// Replacement for HorizontalView (com.zlylib.horizontalviewlib): a RecyclerView that snaps one item to the
// centre, transforms items by their distance from it, and reports the centred item when scrolling settles.
package com.zlylib.horizontalviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zlylib.horizontalviewlib.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class HorizontalView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layout;
    /**
     * The library moves one item per swipe unless slide-on-fling is turned on; LinearSnapHelper
     * here lets a fling pass over several items before it snaps.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private DiscreteScrollItemTransformer transformer;
    private int transitionMillis = 150;
    private int current = NO_POSITION;

    public HorizontalView(Context context) {
        this(context, null);
    }

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layout = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layout);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                applyTransformer();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == SCROLL_STATE_IDLE) notifyCentred();
            }
        });
    }

    public void setOrientation(DSVOrientation orientation) {
        layout.setOrientation(orientation.recyclerOrientation);
    }

    /**
     * The stored value is never read in this stub, so snapping keeps the RecyclerView's own scroll
     * timing; in the library it sets how long the move to the next item takes.
     */
    public void setItemTransitionTimeMillis(int millis) {
        transitionMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformer();
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        listeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
        if (current == NO_POSITION) notifyCentred();
    }

    private void applyTransformer() {
        if (transformer == null) return;
        boolean horizontal = layout.getOrientation() == HORIZONTAL;
        float centre = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCentre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            transformer.transformItem(child, size == 0 ? 0 : (childCentre - centre) / size);
        }
    }

    private void notifyCentred() {
        View snapped = snapHelper.findSnapView(layout);
        if (snapped == null) return;
        ViewHolder holder = getChildViewHolder(snapped);
        int position = holder.getBindingAdapterPosition();
        if (position == NO_POSITION || position == current) return;
        current = position;
        for (OnItemChangedListener<ViewHolder> l : listeners) l.onCurrentItemChanged(holder, position);
    }
}
