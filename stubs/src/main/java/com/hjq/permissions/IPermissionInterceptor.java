// Replacement for XXPermissions (com.hjq.permissions): the hook that runs before permissions are asked for
// (an app shows its rationale there), then starts the request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {
    default void requestPermissions(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.beginRequest(activity, new ArrayList<>(allPermissions), this, callback);
    }
}
