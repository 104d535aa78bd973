package com.zeus.stallion.vest.testing

import app.util.AppState
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.utils.DoubleUtils
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the Application and its storage anew for every test in one JVM, while some libraries keep
 * process-wide state: Koin's context, utilcode's cache of SharedPreferences wrappers (which would keep the previous
 * test's preferences), ARouter's "initialised" flags (which would keep the previous Application as its context), the
 * picture picker's last-click time (read against a clock that starts anew), the app's upload host, the IM kit's
 * change listeners (a chat page left open by a test would go on reading its conversation) and the IM client's local
 * store (the next test's server hands out the same user ids, whose conversations it would merge into).
 * They are dropped before each test, as a new process on a device starts without them.
 */
class ProcessReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        (field(SPUtils::class.java, "SP_UTILS_MAP").get(null) as MutableMap<*, *>).clear()
        field(SPStaticUtils::class.java, "sDefaultSPUtils").set(null, null)
        field(ARouter::class.java, "hasInit").set(null, false)
        field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit").set(null, false)
        // PictureSelector's double-tap guard keeps the last open's time, which the next test's new clock is behind.
        field(DoubleUtils::class.java, "lastClickTime").setLong(null, 0L)
        // The app's in-memory upload domain (set from GetDeviceConfig; a new process fetches it again).
        AppState.deviceId = null
        (field(IMCenter::class.java, "changeListeners").get(IMCenter.getInstance()) as MutableList<*>).clear()
        val im = RongIMClient.getInstance()
        synchronized(im) {
            field(RongIMClient::class.java, "currentUserId").set(im, null)
            (field(RongIMClient::class.java, "conversations").get(im) as MutableMap<*, *>).clear()
            (field(RongIMClient::class.java, "messages").get(im) as MutableMap<*, *>).clear()
        }
    }

    private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
}
