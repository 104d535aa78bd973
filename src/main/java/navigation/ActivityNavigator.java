package navigation;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities: ui.base.BaseActivity pushes itself in onCreate and removes itself
 * in onDestroy. Callers ask it for the top activity, finish activities by class, unwind the stack
 * back to a class, or finish them all.
 */
public class ActivityNavigator {

    public static final ActivityNavigator instance = new ActivityNavigator();

    private final List<Activity> stack = new ArrayList<>();

    public static ActivityNavigator getInstance() { return instance; }

    public void push(Activity activity) {
        stack.add(activity);
    }

    public void remove(Activity activity) {
        stack.remove(activity);
    }

    /** The activity on top of the stack, or null when none is open. */
    public Activity getCurrentActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity a : stack) if (a.getClass() == cls) return true;
        return false;
    }

    /** Finishes every open activity of the class. */
    public void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(stack)) if (a.getClass() == cls) a.finish();
    }

    /** Finishes the activities above the topmost one of the class, which comes back to the front. */
    public void returnTo(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i);
            if (a.getClass() == cls) return;
            a.finish();
        }
    }

    public void finishAll() {
        for (Activity a : new ArrayList<>(stack)) a.finish();
        stack.clear();
    }
}
