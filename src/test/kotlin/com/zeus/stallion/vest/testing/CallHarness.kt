package com.zeus.stallion.vest.testing

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.GiftShopDialogFragment
import app.dialog.GiftShopSubPagerFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.dialog.GiftShopFragment
import com.zeus.stallion.vest.dialog.GiftShopPagerFragment
import com.zeus.stallion.vest.local.table.SysGiftDataItemListBean
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.server.User
import io.rong.calllib.RongCallClient
import io.rong.imlib.RongIMClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * What the call and gift tests share beside AppHarness: the start of a signed-in user (call permissions granted, the IM
 * connected, the main screen), the call page and the gift panel the app opens, and the end of a test that may leave a
 * call under way.
 */

/** Signs in as a known user, then the start: the call permissions are granted and the IM connects. */
fun AppHarness.startWithIm(phone: String, name: String, sex: String): User {
    val me = server.user(signIn(phone, name, sex))!!
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    ProApp.getInstance().initSdks()
    settleUntil { RongIMClient.getInstance().currentUserId == me.uid }
    return me
}

/** The main screen; the screens it opens on its own (the labels page) are passed over once its start's answers are in. */
fun AppHarness.openMain(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    settleUntil { main.viewModel.sysDataLoaded }
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    return main
}

/** [startWithIm], then [openMain]. */
fun AppHarness.startMain(phone: String, name: String, sex: String): Pair<User, MainActivity> = startWithIm(phone, name, sex) to openMain()

/** The gift panel open on [host], once its tabs are built (from the gift table, after the bag came from the server). */
fun AppHarness.giftPanel(host: FragmentActivity): GiftShopFragment {
    var panel: GiftShopFragment? = null
    settleUntil {
        panel = host.supportFragmentManager.fragments.filterIsInstance<GiftShopDialogFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<GiftShopFragment>()?.singleOrNull()
        panel?.run { giftList.isNotEmpty() && childFragmentManager.fragments.count { it is GiftShopPagerFragment } == giftList.size } == true
    }
    return panel!!
}

/** The one gift of the bag tab (the panel's last) of [panel], once its page shows it. */
fun AppHarness.bagGift(panel: GiftShopFragment): SysGiftDataItemListBean {
    val bag = panel.childFragmentManager.fragments.filterIsInstance<GiftShopPagerFragment>().last()
    fun gifts() = (bag.childFragmentManager.fragments.filterIsInstance<GiftShopSubPagerFragment>().singleOrNull()?.view
        ?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter as? BaseQuickAdapter<*, *>)?.data
    settleUntil { gifts()?.isNotEmpty() == true }
    return gifts()!!.single() as SysGiftDataItemListBean
}

/** The next call page the app opened (the call SDK's voip intents), once it comes. */
fun AppHarness.nextCallIntent(): Intent {
    var intent: Intent? = null
    settleUntil {
        intent != null || shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.action?.startsWith("io.rong.intent.action.voip") == true }.also { intent = it } != null
    }
    return intent!!
}

/** Hangs up a call the test left under way (the hang-up reaches the server), then stops the server. */
fun AppHarness.stopAfterCalls() {
    RongCallClient.getInstance().callSession?.let { RongCallClient.getInstance().hangUpCall(it.callId) }
    stop()
}
