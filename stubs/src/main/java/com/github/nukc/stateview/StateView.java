// Replacement for StateView (com.github.nukc.stateview): a multi-state view injected over a container.
// showLoading/showEmpty/showRetry show it over the content with a word for the state (a tap in the retry
// state calls the retry listener); showContent hides it.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class StateView extends TextView {

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    private OnRetryClickListener retryListener;

    public StateView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setVisibility(GONE);
    }

    public static StateView inject(ViewGroup parent) {
        if ((parent instanceof ScrollView || parent instanceof androidx.core.widget.NestedScrollView) && parent.getChildCount() == 1) {
            // A (nested) ScrollView hosts one child: that child and the state view share a FrameLayout in its place.
            View child = parent.getChildAt(0);
            FrameLayout wrapper = new FrameLayout(parent.getContext());
            parent.removeView(child);
            wrapper.addView(child);
            parent.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent = wrapper;
        }
        StateView view = new StateView(parent.getContext());
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static StateView inject(View view) {
        if (view instanceof ViewGroup) return inject((ViewGroup) view);
        return inject((ViewGroup) view.getParent());
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        retryListener = listener;
    }

    private void show(String text, boolean retry) {
        setText(text);
        setOnClickListener(retry && retryListener != null ? v -> retryListener.onRetryClick() : null);
        setVisibility(VISIBLE);
        bringToFront();
    }

    public void showLoading() { show("Loading…", false); }

    public void showEmpty() { show("Nothing here", false); }

    public void showRetry() { show("Tap to retry", true); }

    public void showContent() { setVisibility(GONE); }
}
