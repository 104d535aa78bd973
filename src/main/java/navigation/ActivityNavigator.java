package navigation;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities: ui.base.BaseActivity pushes itself in onCreate and removes itself
 * in onDestroy. Callers ask it for the top activity, finish activities by class, unwind the stack
 * back to a class, or finish them all. Several callers name the same operation differently.
 */
public class ActivityNavigator {

    public static final ActivityNavigator instance = new ActivityNavigator();

    private final List<Activity> stack = new ArrayList<>();

    public static ActivityNavigator getInstance() { return instance; }

    public static ActivityNavigator getAppNavigator() { return instance; }

    public static ActivityNavigator current() { return instance; }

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

    public Activity currentActivity() { return getCurrentActivity(); }

    public Activity topActivity() { return getCurrentActivity(); }

    public boolean hasActivity(Class<?> cls) {
        for (Activity a : stack) if (a.getClass() == cls) return true;
        return false;
    }

    /** Finishes every open activity of the class. */
    public void finishActivity(Class<?> cls) {
        for (Activity a : new ArrayList<>(stack)) if (a.getClass() == cls) a.finish();
    }

    public void start(Class<?> cls) { finishActivity(cls); }

    public void navigateTo(Class<?> cls) { finishActivity(cls); }

    /** Finishes the activities above the topmost one of the class, which comes back to the front. */
    public void returnTo(Class<?> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i);
            if (a.getClass() == cls) return;
            a.finish();
        }
    }

    public void navigate(Class<?> cls) { returnTo(cls); }

    public void toActivity(Class<?> cls) { returnTo(cls); }

    public void finishTo(Class<?> cls) { returnTo(cls); }

    public void finishAll() {
        for (Activity a : new ArrayList<>(stack)) a.finish();
        stack.clear();
    }

    public void finishAllActivities() { finishAll(); }

    public void slideFinishToLoginActivity() { finishAll(); }
}
