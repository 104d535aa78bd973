// Replacement for SVGAPlayer (com.opensource.svgaplayer): the animation view. The SVGA renderer is not
// rebuilt: the view keeps its own image as the frame (with no image, a placeholder circle that grows with
// the playback), runs the movie's length (frames / fps) and reports steps, repeats and the finish.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Renders none of the movie's sprites, unlike SVGAPlayer. While an animation runs and no drawable
 * is set, it draws a translucent circle that grows from half to full size, and steps, repeats and
 * an uncancelled end still reach the callback.
 */
public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private ValueAnimator animator;
    private float played;
    private final Paint placeholder = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 repeats for ever. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        stopAnimation();
        if (videoItem == null) return;
        final int frames = Math.max(videoItem.getFrames(), 1);
        final ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        // For example, 60 frames at 30 fps give 2000 ms per loop, and loops 3 gives 2 repeats.
        a.setDuration(frames * 1000L / videoItem.getFPS());
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(v -> {
            int frame = (Integer) v.getAnimatedValue();
            played = (frame + 1) / (float) frames;
            invalidate();
            if (callback != null) callback.onStep(frame, played);
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == a) animator = null;
                invalidate();
                if (!cancelled && callback != null) callback.onFinished();
            }
        });
        animator = a;
        a.start();
    }

    public void stopAnimation() {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) a.cancel();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null || getDrawable() != null) return;
        placeholder.setColor(0x80FFC107);
        float r = Math.min(getWidth(), getHeight()) / 4f * (0.5f + played / 2);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, placeholder);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
