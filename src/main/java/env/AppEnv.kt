package env

import android.content.pm.ActivityInfo

/**
 * 运行环境: the launch activity's manifest entry and a one-line description of the device, filled
 * by SplashActivity at start.
 */
object AppEnv {
    var activityInfo: ActivityInfo? = null
    var systemInfo: String = ""
}
