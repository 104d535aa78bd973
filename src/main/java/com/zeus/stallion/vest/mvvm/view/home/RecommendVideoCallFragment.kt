/*
 * Shows one home-tab page of recommended users in a two-column grid and lets the user open a
 * profile or send a video-call invite from a row. Loading, paging, refreshing and inviting are all
 * handed to a HomeViewModel, which gets the refresh layout and adapter and fills them itself. The
 * fragment observes that view model's LiveData to switch between retry and content views, pass
 * counts to the grandparent HomeFragment and react to invite results. The first list load happens
 * on the first onResume, after initView has wired the adapter and observers.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentRecommendVideoCallBinding
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel

import io.rong.callkit.RongCallKit
import io.rong.imkit.picture.tools.DoubleUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

import ui.base.BaseFragment

import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils

/**
 * Registers itself as both the row click and the row child click listener of the adapter.
 */
class RecommendVideoCallFragment : BaseFragment<FragmentRecommendVideoCallBinding>(), OnItemClickListener,
    OnItemChildClickListener {
    /** Kept in the arguments, so a restored page keeps its label. */
    val label: String? get() = arguments?.getString("label")

    /**
     * Set directly by newInstance, so it does not survive recreation; initView fills it again when
     * it is null.
     */
    private var viewModel: HomeViewModel? = null

    // The list is loaded once, on the first resume.
    private var hasLoaded: Boolean = false

    private var adapter: ItemListAdapter? = null

    companion object {
        /**
         * The label goes into the arguments, but the view model is only held in a field.
         */
        fun newInstance(label: String?, mViewModel: HomeViewModel): Fragment {
            val frg = RecommendVideoCallFragment()
            frg.viewModel = mViewModel
            frg.arguments = Bundle().apply { putString("label", label) }
            return frg
        }
    }

    override fun initView() {
        // A page that the system restores takes its tab's view model from the parent again.
        viewModel = viewModel ?: ViewModelProvider(requireParentFragment())[label ?: getString(R.string.text_all), HomeViewModel::class.java]
        adapter = ItemListAdapter()
        binding.recyclerview.apply {
            setHasFixedSize(true)
            // Two columns, so the grid fills row by row in pairs.
            layoutManager = GridLayoutManager(getContext(), 2)
            adapter = this@RecommendVideoCallFragment.adapter
        }
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more passes true as the first flag, while refresh, onResume and onRetry pass
            // false. Refresh passes 1 as the third argument, and the others pass 0.
            viewModel?.loadVideoList(true, label, 0, binding.refreshLayout, adapter)
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel?.loadVideoList(false, label, 1, binding.refreshLayout, adapter)
        }
        // The empty view is inflated with no parent, and the adapter shows it whenever its data is
        // empty.
        val footView = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        footView.findViewById<LinearLayout>(R.id.empty_content)
            .setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        adapter?.setEmptyView(footView)
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(this)
        // The observers use the fragment itself as lifecycle owner and are added once per initView
        // call.
        viewModel?.retryState?.observe(this, Observer {
            if (it) {
                showRetry()
            }
        })
        viewModel?.finishState?.observe(this, Observer {
            if (it) {
                showContent()
            }
        })
        viewModel?.matchCount?.observe(this, Observer {
            (parentFragment?.parentFragment as HomeFragment).setInvitationCount(it)
        })
        viewModel?.callNoticeResult?.observe(this, Observer {
            // Each result carries the label of the tab that sent the invite, so only the matching
            // page reacts.
            if (label == it.label) {
                // For a female user, the row is marked as invited and the parent's invitation
                // count goes down by one. Otherwise the result only leads to a call check for that
                // user.
                if (AppState.isFemale()) {
                    ErrorUtils.showToast("视频邀约成功")
                    adapter?.apply {
                        val list = data as MutableList<VideoListBean>
                        // Guards against a stale position: with 5 rows, position 4 is updated and
                        // position 5 is skipped.
                        if (list.size - 1 >= it.position)
                            list[it.position].callCall = 1
                        // setList rebinds the list so the changed row shows its invited state.
                        setList(list)
                    }
                    (parentFragment?.parentFragment as HomeFragment).decreaseInvitations()
                } else {
                    activity?.let { act ->
                        adapter?.apply {
                            val list = data as MutableList<VideoListBean>
                            if (list.size - 1 >= it.position)
                                // canCall is only reached when an activity is attached, because it
                                // needs one.
                                viewModel?.canCall(list[it.position].uid, act)
                        }
                    }
                }
            }
        })
    }

    /**
     * Shows the loading view again and reloads the list the same way as the first load.
     */
    override fun onRetry() {
        showLoading()
        viewModel?.loadVideoList(false, label, 0, binding.refreshLayout, adapter)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val obj = adapter.data[position]
        if (obj is VideoListBean) {
            if (view.id == R.id.iv_head) {
                if (DoubleUtils.isFastDoubleClick()) return
                // A user whose first video has status 1 opens the video detail with a copy of all
                // rows and the current page index. Any other user opens the profile page.
                if (obj.video_url.isNullOrEmpty().not() && obj.video_url!![0].status == 1) {
                    val list = arrayListOf<VideoListBean>()
                    (adapter.data as MutableList<VideoListBean>).forEach { list.add(it) }
                    AppRouter.toVideoRecommendDetail(obj, list, label, viewModel?.videoPageIndex ?: 0)
                } else {
                    AppRouter.toPersonCenter(obj.uid)
                }
            } else if (view.id == R.id.iv_call) {
                // No invite is sent while a VoIP call is already running.
                if (RongCallKit.isInVoipCall(activity)) return
                // callCall 1 means an invite is already pending, so a repeat tap only shows a
                // toast.
                if (AppState.isFemale() && obj.callCall == 1) {
                    ErrorUtils.showToast("已发起过视频邀约,请耐心等待对方回应")
                    return
                }
                activity?.apply {
                    // The row position is sent with the invite and comes back in callNoticeResult,
                    // so the observer above can find the same row.
                    viewModel?.callVideoToUserNotice(obj.uid, label, position, this)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val obj = adapter.data[position]
        if (obj is VideoListBean) {
            // Fast repeated taps are ignored so that only one profile page opens.
            if (DoubleUtils.isFastDoubleClick()) return
            AppRouter.toPersonCenter(obj.uid)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is not saved, so a recreated fragment loads again on its first resume.
        if (hasLoaded) return
        hasLoaded = true
        showLoading()
        viewModel?.loadVideoList(false, label, 0, binding.refreshLayout, adapter)
    }

    override fun getLayout(): Int {
       return R.layout.fragment_recommend_video_call
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
