/*
 * Wraps one ValueAnimator over a float from 0 to 1, or from 1 to 0 when reversed, and configures
 * it through chained calls that each return the builder. Setters act on the animator at once,
 * except the end listener, which is only attached when build runs. build then returns that same
 * animator rather than a copy.
 */
package app.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class AnimatorBuilder {
    public final ValueAnimator animator;
    public EndListener endListener;

    public AnimatorBuilder() {
        this(false);
    }

    public AnimatorBuilder(boolean reversed) {
        if (reversed) {
            // going from 1 to 0 is a "reverse" animation
            animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        } else {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        }
    }

    /**
     * Each call attaches another adapter, so building twice with an end listener set makes onEnd
     * run twice per end.
     */
    public ValueAnimator build() {
        if (endListener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The field is read when the animation ends, not when build ran, so a later
                    // setEndListener changes the callback of an already built animator.
                    endListener.onEnd();
                }
            });
        }
        return animator;
    }

    public AnimatorBuilder withStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    public AnimatorBuilder withDuration(long millis) {
        animator.setDuration(millis);
        return this;
    }

    public AnimatorBuilder withInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    public AnimatorBuilder addUpdateListener(final UpdateListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onUpdate((Float) animation.getAnimatedValue());
            }
        });
        return this;
    }

    public AnimatorBuilder setEndListener(EndListener endListener) {
        this.endListener = endListener;
        return this;
    }

    public AnimatorBuilder withRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
        return this;
    }

    public interface EndListener {
        void onEnd();
    }

    public interface UpdateListener {
        void onUpdate(float value);
    }
}
