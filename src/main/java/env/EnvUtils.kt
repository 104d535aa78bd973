/*
 * Computes AppEnv's values: the activity's manifest entry, or null when the package manager lookup
 * throws, and a release, SDK, manufacturer and model line.
 */
package env

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build

/** Reads what AppEnv holds. */
object EnvUtils {

    fun getActivityInfo(activity: Activity): ActivityInfo? =
        runCatching { activity.packageManager.getActivityInfo(activity.componentName, 0) }.getOrNull()

    fun getSystemInfo(): String =
        "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT}); ${Build.MANUFACTURER} ${Build.MODEL}"
}
