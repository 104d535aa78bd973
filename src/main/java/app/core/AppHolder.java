package app.core;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holder of the application context for code that has no Context at hand. It reads the
 * application that utilcode's Utils keeps (Utils.init, or found from the running process).
 */
public class AppHolder {

    public static final AppHolder instance = new AppHolder();

    public static final AppHolder application = instance;

    public static Application getApplication() {
        return Utils.getApp();
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
