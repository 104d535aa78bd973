package com.zeus.stallion.vest.testing

import app.util.ApiUtils
import app.util.AppState
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.utils.DoubleUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.picture.tools.DoubleUtils as ListDoubleUtils
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.calllib.RongCallClient
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates the Application and its storage anew for every test in one JVM, while some libraries keep
 * process-wide state: Koin's context, utilcode's cache of SharedPreferences wrappers (which would keep the previous
 * test's preferences), ARouter's "initialised" flags (which would keep the previous Application as its context), the
 * picture picker's, the lists' and the app's own last-click times (read against a clock that starts anew), the app's upload host,
 * the IM SDK's local store, the event bus's and the IM kit's subscribers (the previous tests' screens, never
 * destroyed, would still react to each event and go on reading their conversations), and what the app's IM set-up (RongIMUtils.init) gave the
 * kit: its message interceptor and chat page (a test that never starts the IM kit would otherwise act on pushes).
 * They are dropped before each test, as a new process on a device starts without them.
 */
class ProcessReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        (field(SPUtils::class.java, "SP_UTILS_MAP").get(null) as MutableMap<*, *>).clear()
        field(SPStaticUtils::class.java, "sDefaultSPUtils").set(null, null)
        field(ARouter::class.java, "hasInit").set(null, false)
        field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit").set(null, false)
        // PictureSelector's and the lists' double-tap guards keep the last tap's time, which the next test's new clock is behind.
        field(DoubleUtils::class.java, "lastClickTime").setLong(null, 0L)
        field(ListDoubleUtils::class.java, "lastClickTime").setLong(null, 0L)
        // The app's own 3 s request throttle (a tap in the previous test would drop this test's first tap).
        field(ApiUtils::class.java, "lastCallTime").setLong(ApiUtils, 0L)
        // The app's in-memory upload domain (set from GetDeviceConfig; a new process fetches it again).
        AppState.deviceId = null
        // The IM SDK's conversation store and user-info cache (kept in the app's storage on a device) and connection.
        RongIMClient.getInstance().logout()
        for (name in listOf("conversations", "messages")) (field(RongIMClient::class.java, name).get(RongIMClient.getInstance()) as MutableMap<*, *>).clear()
        (field(RongUserInfoManager::class.java, "cache").get(RongUserInfoManager.getInstance()) as MutableMap<*, *>).clear()
        (field(IMCenter::class.java, "changeListeners").get(IMCenter.getInstance()) as MutableList<*>).clear()
        // The call SDK's session of a call a test left under way (a new process holds no call).
        field(RongCallClient::class.java, "session").set(RongCallClient.getInstance(), null)
        field(EventBus::class.java, "defaultInstance").set(null, null)
        field(IMCenter::class.java, "interceptor").set(IMCenter.getInstance(), null)
        (field(RouteUtils::class.java, "activities").get(null) as MutableMap<*, *>).clear()
    }

    private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
}
