package com.zeus.stallion.vest.testing

import app.util.ApiUtils
import app.util.AppState
import app.util.HomeController
import app.util.UserStore
import com.kongzue.dialogx.interfaces.BaseDialog
import com.zeus.stallion.vest.local.AppDatabase
import com.zeus.stallion.vest.mvvm.model.MatchConfigData
import navigation.ActivityNavigator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.utils.DoubleUtils
import com.chinanetcenter.wcs.android.api.FileUploader
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RongUtils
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
        AppState.uploadDomain = null
        // The app's other in-memory settings from the server (list sorts, chat topics, lover-space mode, labels, ...).
        AppState.apply { msgListSortType = 1; msgListSortWomanType = 1; chatTopics.clear(); shieldLoverSpace = 0; oaid = ""; callNoFaceDetection = 0; allLabels = null }
        HomeController.apply { matchConfig = MatchConfigData(); pendingProp = null; shortcutWords.clear(); maxCacheBytes = 0 }
        UserStore.apply { gift = null; vipGiftState = 0; vipGiftsCountdown = 0 }
        // The app's stack of open activities (the previous tests' screens, never destroyed, would stay its top).
        (field(ActivityNavigator::class.java, "stack").get(ActivityNavigator.instance) as MutableList<*>).clear()
        // The app's Room database, opened on the previous Application's files (its tables would hold that test's data).
        field(AppDatabase::class.java, "instance").set(null, null)
        // DialogX's top activity and its list of running dialogs (the previous test's activities and dialogs).
        field(BaseDialog::class.java, "activityWeakReference").set(null, null)
        (field(BaseDialog::class.java, "runningDialogList").get(null) as MutableList<*>?)?.clear()
        // The IM SDK's conversation store and user-info cache (kept in the app's storage on a device) and connection.
        RongIMClient.getInstance().logout()
        for (name in listOf("conversations", "messages")) (field(RongIMClient::class.java, name).get(RongIMClient.getInstance()) as MutableMap<*, *>).clear()
        (field(RongUserInfoManager::class.java, "cache").get(RongUserInfoManager.getInstance()) as MutableMap<*, *>).clear()
        (field(IMCenter::class.java, "changeListeners").get(IMCenter.getInstance()) as MutableList<*>).clear()
        // The receive listeners an earlier test's screens added (the main screen's unread badge); the SDK's own stay.
        (field(RongIMClient::class.java, "receiveListeners").get(RongIMClient.getInstance()) as MutableList<*>).removeIf { !it!!.javaClass.name.startsWith("io.rong.") }
        // The call SDK's session of a call a test left under way (a new process holds no call), and the listeners
        // an earlier test's IM set-up and call screen gave it (its Application and Activity).
        for (name in listOf("session", "callListener", "receivedCallListener")) field(RongCallClient::class.java, name).set(RongCallClient.getInstance(), null)
        // The kit's user-info provider and chat click listener (an earlier test's IM set-up and chat screen), its
        // in-memory match and replied users (uids repeat from test to test), and the upload host (the previous server).
        field(RongUserInfoManager::class.java, "provider").set(RongUserInfoManager.getInstance(), null)
        field(RongIM::class.java, "conversationClickListener").set(null, null)
        for (name in listOf("matchConversations", "repliedUsers")) (field(RongUtils::class.java, name).get(null) as MutableSet<*>).clear()
        FileUploader.setUploadUrl("")
        field(EventBus::class.java, "defaultInstance").set(null, null)
        field(IMCenter::class.java, "interceptor").set(IMCenter.getInstance(), null)
        (field(RouteUtils::class.java, "activities").get(null) as MutableMap<*, *>).clear()
    }

    private fun field(cls: Class<*>, name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
}
