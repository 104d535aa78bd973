/*
 * Shows one category's recommended users in a paged RecyclerView. Pull-to-refresh, load-more,
 * retry and the first resume all call HomeViewModel.loadRecommendList and pass it the refresh
 * layout and the adapter. The view model's retryState and finishState then switch the page to its
 * retry or content view. Tapping a row or an avatar opens the person center. The chat icon either
 * opens a conversation or sends a say-hi through the view model.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentRecommendBinding
import com.zeus.stallion.vest.mvvm.model.RecommendListBean
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import io.rong.imkit.picture.tools.DoubleUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import app.user.UserSession
import app.util.AppRouter
import app.util.AppState
import app.util.ErrorUtils
import ui.base.BaseFragment

/**
 * Shows one category's recommend list from a HomeViewModel handed in by newInstance (a page that the
 * system restores takes its tab's view model from the parent again); with no view model set, loads
 * and state observers do nothing.
 */
class RecommendFragment: BaseFragment<FragmentRecommendBinding>(), OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Set by newInstance. A field is not saved with the fragment, so after a restore it is null
     * until initView fetches it from the parent.
     */
    private var viewModel:HomeViewModel?=null
    /** Kept in the arguments, so a restored page keeps its category. */
    val category: String? get() = arguments?.getString("category")
    private var adapter: ItemListAdapter? = null
    /**
     * True once the current view has started its first load. onDestroyView clears it, so a
     * recreated view loads again.
     */
    var hasResumed = false

    override fun getLayout(): Int {
        return R.layout.fragment_recommend
    }

    override fun initView() {
        // The provider key is the category, or the text_all string when the category is null. A
        // tab with no category therefore shares its instance with any other null-category page
        // under the same parent.
        viewModel = viewModel ?: ViewModelProvider(requireParentFragment())[category ?: getString(R.string.text_all), HomeViewModel::class.java]
        adapter = ItemListAdapter()
        mBinding.recyclerview.setHasFixedSize(true)
        mBinding.recyclerview.layoutManager = LinearLayoutManager(mBinding.recyclerview.context)
        mBinding.recyclerview.adapter = adapter
        // Reload from the first page
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel?.loadRecommendList(false,category,1, mBinding.refreshLayout, adapter)
        }
        // Load the next page
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            viewModel?.loadRecommendList(true,category,0,
                mBinding.refreshLayout, adapter)
        }
        mBinding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        // Inflated with no parent and given a transparent background, so the fragment's own
        // background shows when the list is empty.
        val inflate = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        val emptyContent = inflate.findViewById<LinearLayout>(R.id.empty_content)
        emptyContent.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        adapter?.setEmptyView(inflate)
        this.adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(this)

        // Only true values act here, and finishState below follows the same rule. A false value
        // leaves the page in whatever state it already shows.
        viewModel?.retryState?.observe(this, Observer {
            if(it) {
                showRetry()
            }
        })
        viewModel?.finishState?.observe(this, Observer {
            if(it) {
                showContent()
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are not RecommendListBean are ignored for child clicks.
        if (adapter.data[position] is RecommendListBean) {
            val item = adapter.data[position] as RecommendListBean
            if (view.id == R.id.iv_conversation) {
                // When chatStatus is 1, a conversation opens straight away, and a null uid becomes
                // an empty string. Any other status goes through the say-hi path.
                if (item.chatStatus == 1) {
                    RongIMUtils.startConversation(context, item.uid ?: "", item.name)
                } else {
                    // These checks run only when the user is female, in this order, and the first
                    // one that fails stops the say-hi with its own dialog or toast.
                    if (AppState.isFemale()) {
                        if (!UserSession.isIdVerified()) {
                            DialogUtil.showIDStatusDialog()
                            return
                        }
                        // A status of 0 shows the certification dialog and a status of 2 shows a
                        // toast. Any other value, such as 1, lets the say-hi go ahead.
                        if (UserSession.getRealPersonStatus() == 0) {
                            DialogUtil.showUnCertificationDialog()
                            return
                        }
                        if (UserSession.getRealPersonStatus() == 2) {
                            ErrorUtils.showShortToast(
                                getString(
                                    R.string.real_person_can_say_hi
                                )
                            )
                            return
                        }
                    }
                    // Gets the fragment's own adapter, not the callback's parameter, together with
                    // the tapped position.
                    viewModel?.sayChatToUser(item.uid,position,this.adapter,context,childFragmentManager)
                }
            } else if (view.id == R.id.iv_head) {
                // A second tap in quick succession is dropped, so the person center opens only
                // once.
                if (!DoubleUtils.isFastDoubleClick()) {
                    AppRouter.toPersonCenter(item.uid)
                }
            }
        }
    }

    override fun onRetry() {
        showLoading()
        // Repeats the same first-page call that onResume makes, after showing the loading view.
        viewModel?.loadRecommendList(false,category,0, mBinding.refreshLayout, adapter)
    }


    override fun onResume() {
        super.onResume()
        // The first load runs on the first resume of each view only, so coming back to this page keeps the list
        // already shown.
        if(!hasResumed){
            hasResumed = true
            showLoading()
            viewModel?.loadRecommendList(false,category,0, mBinding.refreshLayout, adapter)
        }
    }




    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        if (item is RecommendListBean && !DoubleUtils.isFastDoubleClick()) {
            AppRouter.toPersonCenter(item.uid)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a view rebuilt after returning from the back stack would show an
        // empty list until the user pulled to refresh.
        hasResumed = false
    }

    companion object {
        fun newInstance(
            category: String?,
            mViewModel:HomeViewModel,
        ): Fragment {
            val fragment = RecommendFragment()
            fragment.arguments = Bundle().apply { putString("category", category) }
            // The category goes into the arguments, which survive a restore, but the view model is
            // kept only in this field.
            fragment.viewModel = mViewModel
            return fragment
        }
    }
}
