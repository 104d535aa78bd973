package com.zeus.stallion.vest.testing

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the Application anew for every test in one JVM, while Koin's context, ARouter's init flag
 * (which holds the Application that routes start activities from) and utilcode's cached SharedPreferences (the
 * session token) are process-wide: clearing them before each test lets ProApp.onCreate start Koin and ARouter as it
 * does once per process on a device, on that test's fresh preferences.
 */
class KoinReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        for (cls in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        SPStaticUtils::class.java.getDeclaredField("sDefaultSPUtils").apply { isAccessible = true }.set(null, null)
    }
}
