/*
 * Runs under Robolectric against the app's real layouts and adapter. One test inflates a screen
 * layout that holds a SmartRefreshLayout and checks the ClassicsHeader's last-update text. The
 * other builds the load-more footer holder of VideoRecommendDetailAdapter and steps it through
 * each LoadMoreStatus. Both rely on app resource ids, so renaming those resources breaks them.
 */
package adapter.loadmore

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.adapter.VideoRecommendDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** What the app sets for every list: its load-more footer, and a refresh header that tells the last update in a friendly form. */
@RunWith(RobolectricTestRunner::class)
class ListFooterAndHeaderTest {
    @Test fun refreshHeadersTellTheLastUpdateInTheFriendlyFormat() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(R.layout.fragment_dynamic)
        // The cast assumes refresh_layout in fragment_dynamic carries a ClassicsHeader. Any other
        // header type throws ClassCastException here.
        val header = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).refreshHeader as ClassicsHeader
        // Today's date at 12:05, so the header formats a same-day time that falls in the noon
        // period.
        val noon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 5) }.time
        header.setLastUpdateTime(noon)
        assertEquals("更新于 中午 12:05", header.findViewById<TextView>(ClassicsHeader.ID_TEXT_UPDATE).text.toString())
    }

    @Test fun listsThatLoadMoreShowOneFooterStateAtATime() {
        val adapter = VideoRecommendDetailAdapter(R.layout.layout_video_recommend_detail_item)
        val footer = adapter.loadMoreModule.loadMoreView
        assertTrue(footer is DefaultLoadMoreView)
        // Creating the holder with the LOAD_MORE_VIEW type inflates the footer layout, which gives
        // views for all four status ids.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), BaseQuickAdapter.LOAD_MORE_VIEW)
        val views = mapOf(LoadMoreStatus.Loading to R.id.load_more_loading_view, LoadMoreStatus.End to R.id.load_more_load_end_view,
            LoadMoreStatus.Fail to R.id.load_more_load_fail_view, LoadMoreStatus.Complete to R.id.load_more_load_complete_view)
        // For each status, only the view mapped to it may be VISIBLE and the other three must not
        // be. The status name is the assertion message, so a failure names the state that went
        // wrong.
        for ((status, shown) in views) {
            footer.convert(holder, 0, status)
            for (id in views.values) assertEquals("$status", id == shown, holder.getView<View>(id).visibility == View.VISIBLE)
        }
    }
}
