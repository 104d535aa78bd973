package adapter.loadmore

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.adapter.VideoRecommendDetailAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's load-more footer, which the app sets as the default of every list that loads more. */
@RunWith(RobolectricTestRunner::class)
class DefaultLoadMoreViewTest {
    @Test fun listsThatLoadMoreShowOneFooterStateAtATime() {
        val adapter = VideoRecommendDetailAdapter(R.layout.layout_video_recommend_detail_item)
        val footer = adapter.loadMoreModule.loadMoreView
        assertTrue(footer is DefaultLoadMoreView)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), BaseQuickAdapter.LOAD_MORE_VIEW)
        val views = mapOf(LoadMoreStatus.Loading to R.id.load_more_loading_view, LoadMoreStatus.End to R.id.load_more_load_end_view,
            LoadMoreStatus.Fail to R.id.load_more_load_fail_view, LoadMoreStatus.Complete to R.id.load_more_load_complete_view)
        for ((status, shown) in views) {
            footer.convert(holder, 0, status)
            for (id in views.values) assertEquals("$status", id == shown, holder.getView<View>(id).visibility == View.VISIBLE)
        }
    }
}
