// Replacement for XToast (com.hjq.xtoast.XToast, not served): a floating view shown over an activity
// through its WindowManager, with a layout, gravity, animation style, per-view click listeners and a
// duration after which it cancels itself. Only the members the app calls.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * Inflates a layout and adds it to the activity's own window manager as a non-focusable,
 * wrap-content application window. Show does nothing while it is already showing or once the
 * activity is finishing, and a positive duration schedules cancel, which also drops any pending
 * timer.
 */
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity activity;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    private int duration;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    @SuppressWarnings("unchecked")
    public X setContentView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        return (X) this;
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public X setDuration(int millis) {
        duration = millis;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        params.gravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setYOffset(int px) {
        params.y = px;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setAnimStyle(int style) {
        params.windowAnimations = style;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        V view = (V) findViewById(id);
        view.setOnClickListener(v -> listener.onClick(this, view));
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X show() {
        if (showing || activity.isFinishing()) return (X) this;
        activity.getWindowManager().addView(contentView, params);
        showing = true;
        if (duration > 0) handler.postDelayed(this::cancel, duration);
        return (X) this;
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (!showing) return;
        showing = false;
        activity.getWindowManager().removeViewImmediate(contentView);
    }
}
