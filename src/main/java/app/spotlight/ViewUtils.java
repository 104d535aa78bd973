/*
 * Small static helpers around view layout and removal. runWhenLaidOut runs a task at once when the
 * view is already laid out with nonzero size, and otherwise on the next global layout pass.
 */
package app.spotlight;

import androidx.core.view.ViewCompat;

import android.view.View;
import android.view.ViewManager;
import android.view.ViewTreeObserver;

public class ViewUtils {
    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view) && view.getWidth() > 0 && view.getHeight() > 0;
    }

    public static void runWhenLaidOut(final View view, final Runnable runnable) {
        if (isLaidOut(view)) {
            runnable.run();
        } else {
            final ViewTreeObserver vto = view.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself so the task runs once, using the view's current
                    // observer if the captured one is no longer alive. The task then runs without
                    // rechecking the view's size.
                    removeGlobalLayoutListener(vto.isAlive() ? vto : view.getViewTreeObserver(), this);
                    runnable.run();
                }
            });
        }
    }

    public static void removeGlobalLayoutListener(ViewTreeObserver vto, ViewTreeObserver.OnGlobalLayoutListener listener) {
        vto.removeOnGlobalLayoutListener(listener);
    }

    public static void removeViewQuietly(ViewManager viewGroup, View view) {
        if (viewGroup != null && view != null) {
            try {
                viewGroup.removeView(view);
            } catch (Exception e) {
                // ignored
            }
        }
    }
}
