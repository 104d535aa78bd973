/*
 * Shows moments as a snapping vertical pager in which only the settled page plays, through one
 * VideoView that is moved from row to row. initView takes its data from newInstance or from the
 * host's intent, fills the adapter and schedules playback of the matching moment. Each idle stop
 * of the scroll calls play, and the adapter's load-more calls loadMore, which moves page to
 * next_index. The playing field records which row holds the player and is reset to -1 whenever the
 * player is dropped.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.ErrorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentVideoDynamicDetailBinding
import com.zeus.stallion.vest.mvvm.model.DynamicData
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.view.adapter.VideoDynamicDetailAdapter
import http.RxHttpFactory
import kotlinx.coroutines.launch
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseFragment
import xyz.doikki.videoplayer.player.VideoView
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Full-screen vertical pager of moments: each page is a VideoDynamicDetailAdapter row (the
 * ControllerView over the moment's video, or a banner of its images). The page in view plays its
 * video in one shared player. More pages come from the endpoint the moments were loaded from
 * (item.requestUrl, from last_index page), or from the owner's moments (GetHomeMoments) when only
 * a uid is given. A single moment does not load more.
 */
class VideoDynamicDetailFragment : BaseFragment<FragmentVideoDynamicDetailBinding>() {
    private var item: DynamicListBean? = null
    private var list: ArrayList<DynamicListBean>? = null
    private var page = 0
    private var single = false
    private var uid: String? = null
    private var adapter: VideoDynamicDetailAdapter? = null
    private var videoView: VideoView? = null
    /**
     * -1 means no row holds the player. play skips a position equal to this value, so a second
     * idle stop on the same page does not restart the video.
     */
    private var playing = -1

    companion object {
        fun newInstance(item: DynamicListBean?, list: ArrayList<DynamicListBean>?, page: Int, single: Boolean, uid: String?) =
            VideoDynamicDetailFragment().also {
                it.item = item
                it.list = list
                it.page = page
                it.single = single
                it.uid = uid
            }
    }

    override fun getLayout(): Int = R.layout.fragment_video_dynamic_detail

    override fun initView() {
        // Made without arguments (PlayListActivity), it takes the moments from its host's extras.
        if (item == null && list == null && uid == null) requireActivity().intent.let {
            item = it.getParcelableExtra("item")
            list = it.getParcelableArrayListExtra("list")
            page = it.getIntExtra("page", 0)
            single = it.getBooleanExtra("single", false)
            uid = it.getStringExtra("uid")
        }
        val detailAdapter = VideoDynamicDetailAdapter(R.layout.layout_video_dynamic_detail_item)
        adapter = detailAdapter
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.adapter = detailAdapter
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully visible,
                // and play ignores negative positions.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) play(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
        // A list handed in with page 0 is the whole feed (its next_index was 0).
        detailAdapter.loadMoreModule.isEnableLoadMore = !single && (page != 0 || list.isNullOrEmpty())
        detailAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // An empty or null list falls back to item alone. With neither, rows is empty and the
        // first page is fetched instead.
        val rows = list?.takeIf { it.isNotEmpty() } ?: listOfNotNull(item)
        if (rows.isEmpty()) {
            loadMore()
            return
        }
        detailAdapter.setList(rows)
        // No match, or a null item, gives -1, which is clamped to the first row.
        val start = rows.indexOfFirst { it.m_id == item?.m_id }.coerceAtLeast(0)
        layoutManager.scrollToPosition(start)
        // Posted because the row's view holder does not exist until after layout, and play returns
        // early without one.
        binding.recyclerview.post { play(start) }
    }

    /** Moves the player into the page at position and plays that moment's video, if it has one. */
    private fun play(position: Int) {
        val rows = adapter?.data ?: return
        if (position < 0 || position >= rows.size || position == playing) return
        val holder = binding.recyclerview.findViewHolderForAdapterPosition(position) as? BaseViewHolder ?: return
        val player = videoView ?: VideoView(requireContext()).also {
            it.setLooping(true)
            videoView = it
        }
        // The player is released and detached before the new row is checked, so the previous page
        // stops even when the new row has no video.
        player.release()
        (player.parent as? ViewGroup)?.removeView(player)
        playing = position
        val url = rows[position].video
        // A row without a video still counts as playing, so it is not retried until another page
        // has played.
        if (url.isNullOrEmpty()) return
        holder.getView<FrameLayout>(R.id.container).addView(player)
        player.setUrl(url)
        player.start()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadMore() {
        // Falls back to GetHomeMoments when item is null or has no requestUrl, which covers the
        // uid-only case.
        val url = item?.requestUrl.takeUnless { it.isNullOrEmpty() } ?: "GetHomeMoments"
        lifecycleScope.launch {
            runCatching {
                val request = RxHttpFactory.postForm(url).add("last_index", page)
                // The passed uid takes precedence over the item's uid as the owner filter.
                if (url == "GetHomeMoments") request.add("to_uid", uid ?: item?.uid)
                RxHttpExecutor.toAwait(request, BaseRxHttp.wrapResponseParser<DynamicData>(typeOf<DynamicData>().javaType)).await()
            }.onSuccess { data ->
                page = data.next_index
                val more = data.list.orEmpty()
                // Tags each loaded moment with its endpoint, so a moment opened from these rows
                // pages from the same source.
                more.forEach { it.requestUrl = url }
                adapter?.addData(more)
                // An empty page or a next_index of 0 ends paging; otherwise the adapter may ask
                // for more.
                if (more.isEmpty() || page == 0) adapter?.loadMoreModule?.loadMoreEnd() else adapter?.loadMoreModule?.loadMoreComplete()
                // When the pager started empty nothing has played yet, so the first loaded row is
                // played after layout.
                if (playing < 0) binding.recyclerview.post { play(0) }
            }.onFailure {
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
        // Released here because the view tree holding the player is going away. Resetting playing
        // lets play run again on a new view.
        videoView?.release()
        videoView = null
        playing = -1
        super.onDestroyView()
    }
}
