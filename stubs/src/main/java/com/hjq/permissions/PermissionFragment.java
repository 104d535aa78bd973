// Replacement for XXPermissions (com.hjq.permissions): a headless fragment that asks the platform for the
// permissions and hands the answer to the callback: onGranted for those granted (all = none refused), then
// onDenied for those refused (never = one may not be asked for again). Drawing over other apps is asked for
// on its settings page instead and read back on return. It removes itself afterwards.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;
    private static final String KEY_PERMISSIONS = "permissions";

    private OnPermissionCallback callback;
    private boolean requested;

    public static void beginRequest(Activity activity, ArrayList<String> permissions,
                                    IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) return;
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment recreated by the system has lost its callback: nobody waits for its answer.
        if (callback == null) {
            detach();
        } else if (!requested) {
            requested = true;
            ArrayList<String> permissions = requireArguments().getStringArrayList(KEY_PERMISSIONS);
            if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                // Drawing over other apps is granted on its settings page, not through a request.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), REQUEST_CODE);
            } else {
                requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        List<String> asked = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        int[] results = new int[asked.size()];
        for (int i = 0; i < results.length; i++) {
            results[i] = XXPermissions.isGranted(requireContext(), asked.get(i))
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        onRequestPermissionsResult(REQUEST_CODE, asked.toArray(new String[0]), results);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        // Results come in the order asked; an interrupted request returns none, which counts as refused.
        List<String> asked = requireArguments().getStringArrayList(KEY_PERMISSIONS);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < asked.size(); i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(asked.get(i));
            } else {
                denied.add(asked.get(i));
                never |= !asked.get(i).equals(Manifest.permission.SYSTEM_ALERT_WINDOW)
                        && !shouldShowRequestPermissionRationale(asked.get(i));
            }
        }
        OnPermissionCallback target = callback;
        detach();
        if (target == null) return;
        if (!granted.isEmpty()) target.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) target.onDenied(denied, never);
    }

    private void detach() {
        callback = null;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
