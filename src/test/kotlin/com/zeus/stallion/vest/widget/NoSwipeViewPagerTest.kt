/*
 * Checks that a newly built NoSwipeViewPager declines a touch-down, both when intercepting it and
 * when handling it, so swiping is off by default.
 */
package com.zeus.stallion.vest.widget

import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoSwipeViewPagerTest {
    @Test fun swipingIsOffUntilEnabled() {
        val pager = NoSwipeViewPager(RuntimeEnvironment.getApplication(), null)
        val t = SystemClock.uptimeMillis()
        // A down event at (10, 10) with no meta state, sent to a pager that has no adapter.
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        assertFalse(pager.onInterceptTouchEvent(down))
        assertFalse(pager.onTouchEvent(down))
    }
}
