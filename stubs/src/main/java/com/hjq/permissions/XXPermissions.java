// Replacement for XXPermissions (com.hjq.permissions): the request builder. Permissions that are all granted
// already (ContextCompat.checkSelfPermission; Settings.canDrawOverlays for SYSTEM_ALERT_WINDOW) are reported
// at once; otherwise the interceptor starts the platform request through PermissionFragment. Also opens the
// app's system settings page.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) permissions.add(name);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Nothing is asked for when the context belongs to no live activity. */
    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || permissions.isEmpty()) return;
        boolean all = true;
        for (String name : permissions) {
            all &= isGranted(activity, name);
        }
        if (all) {
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        IPermissionInterceptor target = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        target.requestPermissions(activity, Collections.unmodifiableList(new ArrayList<>(permissions)), callback);
    }

    /** Opens the app's details page in the system settings, where the user can grant what was refused. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static boolean isGranted(Context context, String name) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(name)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
