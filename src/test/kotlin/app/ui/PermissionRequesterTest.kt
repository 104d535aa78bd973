/*
 * Checks PermissionRequester's callbacks under Robolectric. Each test records what the listener
 * receives in calls, and answer replays a platform permission result on the activity. The order
 * matters: the request is issued first, then the main looper is idled so the request is actually
 * made. After that the result is delivered and the looper is idled again so the callbacks run.
 * Permissions already granted through the shadow application must skip the platform request
 * entirely.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.PermissionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity and an
     * empty calls list.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    private val listener = object : PermissionRequester.PermissionCallback {
        override fun onPermissionDenied() { calls += "denied" }
        override fun onPermissionGranted() { calls += "granted" }
    }

    /** Answers the pending platform request with one result per permission, in the order asked. */
    private fun answer(vararg results: Int) {
        // Idling first lets pending main-thread work run, so the request has been made before it
        // is read.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).lastRequestedPermission
        // results must line up with requestedPermissions: one result per permission, in the same
        // order.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        ShadowLooper.idleMainLooper()
    }

    @Test fun grantedPermissionsReachTheListenerWithoutARequestOrDialog() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        PermissionRequester.requestVideoCallPermission(activity, listener)
        assertEquals(listOf("granted"), calls)
        // Null means no platform permission request was made at all.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test fun silentRequestAnsweredByThePlatformReachesTheListener() {
        PermissionRequester.requestMediaPermissions(activity, listener)
        // One grant for each requested permission; this test expects three.
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf("granted"), calls)
    }

    @Test fun partialGrantAfterTheRationaleIsReportedAsDenied() {
        // RationaleInterceptor hands the confirmed request on like this.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // Calls PermissionFragment.beginRequest directly, with a RationaleInterceptor and a
        // PermissionResultHandler that wraps the listener. This exercises the result path without
        // going through PermissionRequester's own entry points.
        PermissionFragment.beginRequest(activity, arrayListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
            PermissionRequester.RationaleInterceptor(""), PermissionRequester.PermissionResultHandler(listener, activity))
        // Audio is granted and camera is denied, which is a partial grant.
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        // onGranted(all = false) and onDenied(never = false) each report a denial.
        assertEquals(listOf("denied", "denied"), calls)
    }
}
