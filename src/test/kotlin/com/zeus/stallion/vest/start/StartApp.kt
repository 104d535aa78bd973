package com.zeus.stallion.vest.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.user.UserSession
import app.util.AesCipher
import app.util.ApiConfig
import app.util.UserStore
import com.zeus.stallion.vest.utils.RongIMUtils
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import com.zeus.stallion.vest.server.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): starts the API server replacement on this machine, points
 * the app at it, then starts the app as Android would (the Application, then the launcher activity) and follows it
 * screen by screen, printing each screen (activity, fragments, visible texts) and saving a screenshot in
 * app/target/screens. `-Dstart.taps=id1,id2` taps those views (by id name) in order as they show up; `id=text` types into one.
 * `-Dstart.user=<phone>` starts as that user, signed in earlier (privacy agreed, phone login, base profile filled).
 * `-Dstart.verified=true` with it: the user passed the real-name and real-person checks.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val taps = ArrayDeque(System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() })
    private val shots = File("target/screens").apply { mkdirs() }
    private var shown = 0
    private var lastScreen = ""

    @Test fun start() {
        val server = ApiServer.start(0)
        ApiConfig.baseUrl = server.url()
        ApiConfig.faceBaseUrl = server.url()
        System.setProperty("vest.api.baseUrl", server.url())
        System.setProperty("vest.face.baseUrl", server.url())
        println("API server replacement at ${server.url()}")
        System.getProperty("start.user")?.takeIf { it.isNotBlank() }?.let { signIn(server, it) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // The started activities, newest last: a finished one goes back to the one below, with its result.
        val stack = ArrayDeque(listOfNotNull(start(launch) ?: return server.stop()))
        for (step in 0 until 40) {
            settle()
            val activity = stack.last().get()
            report(activity)
            val next = shadowOf(app).nextStartedActivity ?: settle().let { shadowOf(app).nextStartedActivity }
            when {
                next != null -> stack.addLast(start(next)?.also { stack.last().pause() } ?: break)
                activity.isFinishing && stack.size > 1 -> back(stack)
                taps.isNotEmpty() && tap(activity, taps.first()) -> taps.removeFirst()
                activity.isFinishing -> { println("== the app closed"); break }
                step > 3 && taps.isEmpty() -> break
            }
        }
        server.stop()
    }

    /** Closes the finished top activity and resumes the one below, handing it the result when it asked for one. */
    private fun back(stack: ArrayDeque<ActivityController<Activity>>) {
        val done = stack.removeLast()
        val finished = shadowOf(done.get())
        runCatching { done.pause().stop().destroy() }
        val below = stack.last()
        runCatching { shadowOf(below.get()).receiveResult(done.get().intent, finished.resultCode, finished.resultIntent) }
        below.resume()
        println("-- back to ${below.get().javaClass.simpleName}")
    }

    /** A user who agreed to the privacy policy, signed in by phone and filled the base profile on an earlier start. */
    private fun signIn(server: ApiServer, phone: String) = runBlocking {
        UserStore.setPrivacyAgreed(true)
        UserStore.setFirstInstall(false)
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.post("VerifyCode").add("Phone2", AesCipher.encodeBase64(phone))).await()
        val login = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.post("login")
            .add("account2", AesCipher.encodeBase64(phone))
            .add("code2", AesCipher.encodeBase64(server.smsCode(phone)!!)).add("pf", "1")))
        UserSession.setUserId(login.getString("Uid"))
        UserSession.setToken(login.getString("Token"))
        RongIMUtils.setToken(login.getString("RYToken"))
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.postForm("FillUserBaseData").add("head_url", "")
            .add("name", "User $phone").add("sex", "2").add("age", "24")).await()
        // The face services' stand-ins never verify, so -Dstart.verified=true marks the user as verified here.
        if (System.getProperty("start.verified").toBoolean()) {
            server.user(login.getString("Uid"))!!.profile.putAll(mapOf("IDStatus" to 1, "HumanStatus" to 1))
        }
        println("signed in as $phone (uid ${login.getString("Uid")})")
    }

    /** Starts the activity the intent names; null, with the reason printed, when its class is not in the build. */
    private fun start(intent: Intent): ActivityController<Activity>? {
        val name = intent.component!!.className
        val cls = try {
            @Suppress("UNCHECKED_CAST")
            Class.forName(name) as Class<Activity>
        } catch (e: ClassNotFoundException) {
            println("== stopped: $name is not in the build yet (app/left-out.txt lists the files that do not compile)")
            return null
        }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Lets timers, the main looper and the HTTP threads run until the screen is quiet. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    /** Taps the view `id`, or types into it for `id=text`. */
    private fun tap(activity: Activity, step: String): Boolean {
        val idName = step.substringBefore('=')
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        val view = roots(activity).firstNotNullOfOrNull { it.findViewById<View>(id) }?.takeIf { it.isShown } ?: return false
        println("-- tap $step")
        if (step.contains('=')) (view as TextView).text = step.substringAfter('=') else view.performClick()
        return true
    }

    /** The activity's window and every other window shown over it (dialogs, popups). */
    private fun roots(activity: Activity): List<View> {
        val wm = android.view.WindowManagerGlobal.getInstance()
        val others = wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it !== activity.window.decorView }
        return listOf(activity.window.decorView) + others
    }

    private var lastToast: String? = null

    private fun report(activity: Activity) {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast()
        @Suppress("DEPRECATION")
        val toastText = toast?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        toastText?.takeIf { it != lastToast }?.let {
            lastToast = it
            println("-- toast: $it")
        }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }.orEmpty()
        val texts = roots(activity).flatMap { texts(it) }
        val screen = "${activity.javaClass.simpleName} [$fragments] $texts"
        if (screen == lastScreen) return
        lastScreen = screen
        shown++
        println("== screen $shown: ${activity.javaClass.name}" + if (fragments.isNotEmpty()) " with $fragments" else "")
        texts.forEach { println("   | $it") }
        roots(activity).forEachIndexed { i, root ->
            if (root.width <= 0 || root.height <= 0) return@forEachIndexed
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(shots, "%02d-%s%s.png".format(shown, activity.javaClass.simpleName, if (i > 0) "-window$i" else ""))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot ${file.path}")
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
