package com.zeus.stallion.vest.testing

import android.Manifest
import android.content.Intent
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.server.User
import io.rong.calllib.RongCallClient
import io.rong.imlib.RongIMClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * What the call tests share beside AppHarness: the start of a signed-in user (call permissions granted, the IM
 * connected, the main screen), the call page the app opens, and the end of a test that may leave a call under way.
 */

/** Signs in as a known user, then the start: the call permissions are granted and the IM connects. */
fun AppHarness.startWithIm(phone: String, name: String, sex: String): User {
    val me = server.user(signIn(phone, name, sex))!!
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    ProApp.getInstance().initSdks()
    settleUntil { RongIMClient.getInstance().currentUserId == me.uid }
    return me
}

/** [startWithIm], then the main screen (the screens it starts on its own are passed over). */
fun AppHarness.startMain(phone: String, name: String, sex: String): Pair<User, MainActivity> {
    val me = startWithIm(phone, name, sex)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    settle()
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    return me to main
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
