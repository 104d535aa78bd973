/*
 * Drives the report center end to end: one user files a report through the HTTP layer, the
 * reported user asks from the center's second page for it to be withdrawn, and the reporter agrees
 * on the report detail screen. Both users share one app session, so signInAs swaps the stored user
 * id and token between steps. Each screen is built from the intent that the router started last,
 * so every opened call must follow exactly one navigation.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.user.UserSession
import app.util.AppRouter
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.server.User
import com.zeus.stallion.vest.testing.AppHarness
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The report center (ReportCenter, MyReportFragment, the two detail screens), against the API server replacement. */
@RunWith(RobolectricTestRunner::class)
class ReportCenterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val h = AppHarness()

    @After
    fun tearDown() = h.stop()

    /**
     * Takes the last started intent, fails unless it targets cls, then runs the activity through
     * setup before letting pending work settle. The `!!` turns a missing component into an
     * immediate failure.
     */
    private fun <T : Activity> opened(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { h.settle() }
    }

    /**
     * Replaces only the session's id and token, so every request that follows goes out as that
     * user.
     */
    private fun signInAs(u: User) {
        UserSession.setUserId(u.uid); UserSession.setToken(u.token)
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun RecyclerView.row(i: Int): View {
        h.settleUntil { h.rows(this) > i && childCount > i } // data rows (the empty view is a child too)
        return getChildAt(i)
    }

    /** Bob reports me; I ask him from the center to withdraw it, and he agrees on his progress screen. */
    @Test
    fun aReportAgainstMeIsAppealedAndTheReporterAgreesToWithdrawIt() {
        val me = h.server.user(h.signIn("13800001721", "Amy"))!!
        val bob = h.server.seed("13800001722", "Bob", "1")
        signInAs(bob)
        // Files the report over HTTP as bob, so the center later lists it among the reports made
        // against me.
        runBlocking {
            RxHttpExecutor.await<String>(RxHttpFactory.get("CommitReportData").add("report_type", "隐私泄漏")
                .add("report_dstUid", me.uid).add("report_content", "泄露住址").add("report_image", "a.png"))
        }
        signInAs(me)

        AppRouter.toReportCenter()
        val center = opened(ReportCenterActivity::class.java)
        // Page 1 holds the reports made against the signed-in user; fragments[1] expects the
        // fragment manager to list the pages in page order.
        center.findViewById<ViewPager>(R.id.viewpager).currentItem = 1; h.settle()
        val against = center.supportFragmentManager.fragments[1].requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals("举报人:Bob（ID:${bob.uid}）", against.row(0).findViewById<TextView>(R.id.tv_nick).text.toString())
        // Tapping the progress area of the first row starts OtherReportDetailActivity, which the
        // next line builds.
        against.row(0).findViewById<View>(R.id.lin_pross).performClick()

        val other = opened(OtherReportDetailActivity::class.java)
        h.settleUntil { text(other, R.id.tv_report_desc) == "泄露住址" } // the report's details come from the server
        // After the withdrawal request, the newest progress step changes and the revoke button
        // stops being clickable, as the assertion below checks.
        other.findViewById<View>(R.id.imgRevoke).performClick(); h.settle()
        val steps = other.findViewById<RecyclerView>(R.id.recycleviewPross)
        h.settleUntil { steps.row(0).findViewById<TextView>(R.id.tv_desc).text.toString() == "已申请撤回举报，请等待对方回复" }
        assertEquals(false, other.findViewById<View>(R.id.imgRevoke).isClickable)

        signInAs(bob)
        // Signed in as bob again, the detail screen's first progress row carries the withdrawal
        // request.
        AppRouter.toMyReportDetail(1)
        val mine = opened(MyReportDetailActivity::class.java)
        val appeal = mine.findViewById<RecyclerView>(R.id.recycleviewPross).row(0)
        assertEquals("对方要求撤回举报，是否同意撤回？", appeal.findViewById<TextView>(R.id.tv_desc).text.toString())
        // The confirm view is looked up through the activity's decor view, not its content view,
        // because the state image shows it outside the layout.
        appeal.findViewById<View>(R.id.img_state).performClick(); h.settle()
        mine.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        // Agreeing closes the report: the status text changes and the first progress row records
        // the agreement.
        h.settleUntil { text(mine, R.id.tvStatue) == "举报关闭" }
        assertEquals("已同意撤回本次举报",
            mine.findViewById<RecyclerView>(R.id.recycleviewPross).row(0).findViewById<TextView>(R.id.tv_desc).text.toString())
    }
}
