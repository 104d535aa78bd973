package adapter.loadmore

import com.zeus.stallion.vest.R
import android.view.View
import android.view.ViewGroup
import app.view.inflate2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * default LoadMoreView,
 * If you do not like it, just inheritance [BaseLoadMoreView], customize your own
 *
 * [要想使用自己的样式, 继承 BaseLoadMoreView 即可...]
 */
class DefaultLoadMoreView : BaseLoadMoreView() {

    /**
     * The inflated layout must contain the four ids looked up below, because every getter fetches
     * its view from the holder by id.
     */
    override fun createView(parent: ViewGroup): View = parent.inflate2(R.layout.brvah_quick_view_load_more)
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
    override fun getLoadCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)

}
