/*
 * Shows recommended users' videos as a snapping vertical pager in which only the settled page
 * plays, through one VideoView that is moved between rows. initView fills the adapter from list,
 * or from item alone, and plays the row whose uid matches item. Every idle scroll stop calls play
 * again, and the adapter's load-more calls loadMore, which fetches the next GetVideoList page for
 * label and moves page to nextIndex. The playing field must be reset to -1 whenever the player is
 * dropped, or play would skip that row.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.ErrorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentVideoRecommendDetailBinding
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.zeus.stallion.vest.mvvm.model.VideoListData
import com.zeus.stallion.vest.mvvm.view.adapter.VideoRecommendDetailAdapter
import http.RxHttpFactory
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseFragment
import xyz.doikki.videoplayer.player.VideoView
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Full-screen vertical pager of recommended users' videos: each page is a
 * VideoRecommendDetailAdapter row (VideoRecommendControllerView over the video), and the page in
 * view plays the user's first video when its status is 1. More pages come from GetVideoList for
 * the same label, from lastIndex page.
 */
class VideoRecommendDetailFragment : BaseFragment<FragmentVideoRecommendDetailBinding>() {
    private var item: VideoListBean? = null
    private var list: ArrayList<VideoListBean>? = null
    private var label: String? = null
    private var page = 0
    private var adapter: VideoRecommendDetailAdapter? = null
    private var videoView: VideoView? = null
    /**
     * Adapter position that holds the player, or -1 for none. play ignores a position equal to it,
     * so repeated idle stops on one page do not restart the video.
     */
    private var playing = -1

    companion object {
        fun newInstance(item: VideoListBean, list: ArrayList<VideoListBean>?, label: String?, page: Int) =
            VideoRecommendDetailFragment().also {
                it.item = item
                it.list = list
                it.label = label
                it.page = page
            }
    }

    override fun getLayout(): Int = R.layout.fragment_video_recommend_detail

    override fun initView() {
        val detailAdapter = VideoRecommendDetailAdapter(R.layout.layout_video_recommend_detail_item)
        adapter = detailAdapter
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.adapter = detailAdapter
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A mid-fling result of -1 is ignored by play's range check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) play(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
        // Load-more is wired here and never switched off explicitly. Only an empty page ends it.
        detailAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // newInstance requires an item, so rows always has at least one entry when created that
        // way.
        val rows = list?.takeIf { it.isNotEmpty() } ?: listOfNotNull(item)
        detailAdapter.setList(rows)
        // Matches by uid. When there is no match the result is -1, which is clamped to the first
        // row.
        val start = rows.indexOfFirst { it.uid == item?.uid }.coerceAtLeast(0)
        layoutManager.scrollToPosition(start)
        // Deferred until after layout because findViewHolderForAdapterPosition returns nothing
        // before then.
        binding.recyclerview.post { play(start) }
    }

    /** Moves the player into the page at position and plays that user's video, if it is playable. */
    private fun play(position: Int) {
        val rows = adapter?.data ?: return
        if (position < 0 || position >= rows.size || position == playing) return
        val holder = binding.recyclerview.findViewHolderForAdapterPosition(position) as? BaseViewHolder ?: return
        val player = videoView ?: VideoView(requireContext()).also {
            it.setLooping(true)
            videoView = it
        }
        // The old video is stopped and detached first, so a page with nothing playable leaves no
        // sound running.
        player.release()
        (player.parent as? ViewGroup)?.removeView(player)
        playing = position
        val video = rows[position].video_url?.firstOrNull()
        // A user with no videos, or whose first video's status is not 1, shows no player. The row
        // still counts as playing.
        if (video == null || video.status != 1) return
        holder.getView<FrameLayout>(R.id.container).addView(player)
        player.setUrl(video.content)
        player.start()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadMore() {
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.postForm("GetVideoList").add("lastIndex", page).add("label", label).add("isRefresh", 0),
                    BaseRxHttp.wrapResponseParser<VideoListData>(typeOf<VideoListData>().javaType)
                ).await()
            }.onSuccess { data ->
                page = data.nextIndex
                val more = data.list.orEmpty()
                adapter?.addData(more)
                // A nextIndex of 0 does not end paging here; only an empty list does.
                if (more.isEmpty()) adapter?.loadMoreModule?.loadMoreEnd() else adapter?.loadMoreModule?.loadMoreComplete()
            }.onFailure {
                // On failure page is unchanged, so a retry asks for the same cursor.
                adapter?.loadMoreModule?.loadMoreFail()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    override fun onDestroyView() {
        // The player belongs to the destroyed view tree. Clearing it and playing lets the next
        // initView start fresh.
        videoView?.release()
        videoView = null
        playing = -1
        super.onDestroyView()
    }
}
