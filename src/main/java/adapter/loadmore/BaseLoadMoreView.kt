/*
 * Drives the footer of a load-more list by turning the library's load status into visibility of
 * four views. The library builds the footer through getRootView, which delegates to the subclass's
 * createView, and then calls convert with the current LoadMoreStatus each time it binds. The
 * subclass supplies the layout and the lookup of the loading, complete, fail and end views from
 * the holder. This base class only switches which of those views is visible. getLoadComplete
 * routes the library's complete-view lookup to getLoadCompleteView.
 */
package adapter.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多 View 的基类, 根据当前的加载状态切换各个提示 View 的显隐
 */
abstract class BaseLoadMoreView : com.chad.library.adapter.base.loadmore.BaseLoadMoreView() {

    /** 创建装载更多的 提示文案等的容器布局 View 容器 */
    abstract fun createView(parent: ViewGroup): View

    override fun getRootView(parent: ViewGroup): View = createView(parent)

    override fun getLoadComplete(holder: BaseViewHolder): View = getLoadCompleteView(holder)

    /**
     * Example: for Fail, the loading, complete and end views are set to GONE and the fail view to
     * VISIBLE.
     */
    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {

        // Each branch sets all four views, so a rebound holder keeps no view left visible from an
        // earlier status. Hidden views use GONE, not INVISIBLE, so they take no space in the
        // footer.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), true)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setViewVisible(getLoadingView(holder), true)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), true)
                setViewVisible(getLoadEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setViewVisible(getLoadingView(holder), false)
                setViewVisible(getLoadCompleteView(holder), false)
                setViewVisible(getLoadFailView(holder), false)
                setViewVisible(getLoadEndView(holder), true)
            }
        }
    }

    /** [正在加载中的小菊花 View] */
    abstract override fun getLoadingView(holder: BaseViewHolder): View

    /** [没有更多数据的提示 View] */
    abstract override fun getLoadEndView(holder: BaseViewHolder): View

    /** [加载失败的重试 View] */
    abstract override fun getLoadFailView(holder: BaseViewHolder): View

    /** [本次加载完成的 View] */
    abstract fun getLoadCompleteView(holder: BaseViewHolder): View

    /**
     * [设置 View 是否可见]
     */
    fun setViewVisible(view: View, isVisible: Boolean) =
            view.run { visibility = if (isVisible) View.VISIBLE else View.GONE }
}
