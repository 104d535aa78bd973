package com.zeus.stallion.vest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The platform VideoView with a size the caller sets: changeVideoSize(width, height) makes the
 * view measure to that size (ShowVideoActivity fits the video to the screen width), until then it
 * measures as VideoView does.
 */
public class MyVideoView extends VideoView {
    private int videoWidth;
    private int videoHeight;

    public MyVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void changeVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
