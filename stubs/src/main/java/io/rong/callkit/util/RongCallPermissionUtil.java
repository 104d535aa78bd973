// Stand-in for RongCloud CallKit's io.rong.callkit.util.RongCallPermissionUtil: whether the app holds the
// permissions a call needs (microphone; camera too for video), asking for those it lacks when given an Activity.
package io.rong.callkit.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.rong.calllib.RongCallCommon;

public class RongCallPermissionUtil {
    public static boolean checkPermissionByType(Context context, RongCallCommon.CallMediaType type) {
        List<String> missing = new ArrayList<>();
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.RECORD_AUDIO);
        if (type == RongCallCommon.CallMediaType.VIDEO) needed.add(Manifest.permission.CAMERA);
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (!missing.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), 0);
        }
        return missing.isEmpty();
    }
}
