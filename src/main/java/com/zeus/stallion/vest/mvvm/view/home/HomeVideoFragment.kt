/*
 * Shows the home video area as a tab strip of labels above a view pager of
 * RecommendVideoCallFragment pages, plus a popup for choosing labels. loadTabLabels fills
 * tabLabels from AppState and the cached label string. The pager adapter reads tabLabels for its
 * count, titles, ids and positions, so loadTabLabels must run before the adapter is set. A true
 * value on the view model's toggleLive reloads the labels and refreshes the pager. In the popup,
 * Edit turns on labelEditing so item taps toggle checks, and Sure sends the checked labels, joined
 * by commas, to updateUserLabel.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseFragment
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentRecommendChatBinding
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.zeus.stallion.vest.mvvm.view.adapter.LabelAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel
import io.rong.imkit.picture.tools.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.AppRouter
import app.util.AppState
import app.util.ApiUtils
import app.util.UserStore
import androidx.fragment.app.FragmentPagerAdapter
import app.config.UrlConfig

/**
 * Each tab is one label, and the first tab, "all", always has a null label. Each page has its own
 * view model; the label popup uses the one passed to newInstance.
 */
class HomeVideoFragment : BaseFragment<FragmentRecommendChatBinding>() {

    /**
     * Null until newInstance sets it or initView falls back to the parent fragment's
     * HomeViewModel; every use goes through ?., so calls are skipped while it is null.
     */
    private var viewModel: HomeViewModel? = null

    var tabAdapter: FragmentPagerAdapter? = null

    // 标签编辑状态
    private var labelEditing = false

    // Tab标签列表
    val tabLabels = mutableListOf<String>()


    companion object HomeVideoFactory {

        // viewModel is set here; a fragment that the system restores takes the home screen's again.
        fun newInstance(mViewModel: HomeViewModel): Fragment{
            val fragment = HomeVideoFragment()
            fragment.viewModel = mViewModel
            return fragment
        }

    }

    /**
     * 加载Tab标签数据
     */
    private fun loadTabLabels() {
        // Clearing first matters because toggleLive calls this again; without it, labels would
        // pile up. Visibility is reset too, since an earlier call may have hidden the bar.
        tabLabels.clear()
        mBinding.llTab.visibility = View.VISIBLE
        mBinding.tabLayout.visibility = View.VISIBLE
        // tabLabels[0] is always this localized text; getItem turns position 0 into a null label,
        // and getItemPosition maps a null label back to it.
        tabLabels.add(getString(R.string.text_all)) // 第一个为“全部”

        val appState = AppState
        // When the user is female, the tabs show every label. Otherwise they show the user's
        // cached selection, or default_label if that cache check fails.
        val isCurrentlyFemale = appState.isFemale()

        if (isCurrentlyFemale) {
            // If allLabels is null, the ?. comparison is false and the bar is hidden. If all_label
            // is null, only the "all" tab remains.
            if (appState.allLabels?.label_woman == 1) {
                appState.allLabels?.all_label?.let { allLabelStr ->
                    ApiUtils.splitToList(allLabelStr).forEach { label ->
                        tabLabels.add(label)
                    }
                }
            } else {
                // Only the bar is hidden; tabLabels still holds "all", so the pager keeps one
                // page.
                mBinding.llTab.visibility = View.GONE
                mBinding.tabLayout.visibility = View.GONE
            }
        } else {
            if (appState.allLabels?.label_man == 1) {
                // Only this branch makes the popup button visible.
                mBinding.ivShowAllLabels.visibility = View.VISIBLE

                // 检查缓存的标签
                val cachedLabels = SPStaticUtils.getString(UserStore.getLabelsKey(), "")
                val labelList = ApiUtils.splitToList(cachedLabels)

                // The first entry must also be non-empty, so a result whose first item is blank
                // counts as no cache and falls back to default_label.
                if (ObjectUtils.isNotEmpty(labelList) && ObjectUtils.isNotEmpty(labelList[0])) {
                    // 有缓存,添加缓存的标签
                    labelList.forEach { label ->
                        tabLabels.add(label)
                    }
                } else {
                    // 没有缓存,添加默认标签
                    appState.allLabels?.default_label?.let { defaultLabelStr ->
                        ApiUtils.splitToList(defaultLabelStr).forEach { label ->
                            tabLabels.add(label)
                        }
                    }
                }
            } else {
                mBinding.llTab.visibility = View.GONE
                mBinding.tabLayout.visibility = View.GONE
            }
        }
    }


    override fun getLayout(): Int = R.layout.fragment_recommend_chat

    override fun initView() {

        // 加载Tab标签数据
        loadTabLabels()

        // 控制上传视频按钮显示
        updateUploadVideoVisibility()

        // 初始化FragmentTabAdapter
        tabAdapter = object : androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, 1) {
            override fun getItem(position: Int): Fragment {
                // Position 0 always passes a null label, while its view model key is still the
                // "all" text.
                val label = if (position == 0) {
                    // 第一个为“全部”，传null
                    null
                } else {
                    // The view model key is the label text and is scoped to this fragment. A
                    // recreated page for the same label therefore gets the same view model back
                    // while this fragment lives.
                    tabLabels[position]
                }

                // Each label page has its own view model, so its list and paging cursor are its own.
                return RecommendVideoCallFragment.newInstance(
                    label,
                    ViewModelProvider(this@HomeVideoFragment)[tabLabels[position], HomeViewModel::class.java]
                )
            }

            // There is at least 1 page, because "all" is always added.
            override fun getCount(): Int = tabLabels.size

            override fun getPageTitle(position: Int): CharSequence = tabLabels[position]

            // A page belongs to its label: it moves with the label, goes with it, and new labels get new pages.
            override fun getItemId(position: Int) = tabLabels[position].hashCode().toLong()
            // Example: tabs [all, A, B] reload to [all, B, C]. Page B returns 1 and moves, page A
            // returns POSITION_NONE and is removed, and C is built through getItem. A page with a
            // null label resolves to 0.
            override fun getItemPosition(`object`: Any) =
                tabLabels.indexOf((`object` as RecommendVideoCallFragment).label ?: tabLabels[0]).let { if (it < 0) POSITION_NONE else it }
        }

        mBinding.viewpager.setAdapter(tabAdapter)
        // A limit equal to the tab count keeps every page alive, so swiping never rebuilds a page.
        mBinding.viewpager.setOffscreenPageLimit(tabLabels.size)
        mBinding.viewpager.setCurrentItem(0)

        // 绑定TabLayout
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        mBinding.tabLayout.refreshTabs()

        // A view model passed to newInstance is kept; otherwise the parent fragment's is used.
        // requireParentFragment throws if this fragment is not nested in another fragment.
        viewModel = viewModel ?: ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. False
        // values are ignored. After a reload, the pager limit is resized and the first tab is
        // selected.
        viewModel?.toggleLive?.observe(viewLifecycleOwner) {
            if (it) {
                loadTabLabels()
                tabAdapter?.notifyDataSetChanged()
                mBinding.viewpager.setOffscreenPageLimit(tabLabels.size)
                mBinding.viewpager.setCurrentItem(0)
            }
        }

        // 设置全部标签点击事件
        mBinding.ivShowAllLabels.setOnClickListener { v ->
            val labelList = mutableListOf<LabelCheckData>()

            // The current cached selection decides which popup items start checked.
            val cachedLabels = SPStaticUtils.getString(UserStore.getLabelsKey(), "")
            val labelList2 = ApiUtils.splitToList(cachedLabels)
            // Each entry of all_label becomes one item, checked if it is in the cache. If
            // all_label is null, the popup opens with no items.
            AppState.allLabels?.all_label?.let { allLabelStr ->
                ApiUtils.splitToList(allLabelStr).forEach { label ->
                    labelList.add(LabelCheckData(label,labelList2.contains(label)))
                }
            }

            showLabelPopup(mBinding.tabLayout, labelList)
        }

        // 设置问号点击事件
        mBinding.ivQuestion.setOnClickListener { v ->
            AppRouter.openWebPage(UrlConfig.videoIntroUrl)
        }

        // 设置上传视频点击事件
        mBinding.tvUploadVideo.setOnClickListener { v ->
            AppRouter.toUploadVideo()
        }

    }

    private fun showLabelPopup(anchorView: View, labelList: List<LabelCheckData>) {
        val popupView = layoutInflater.inflate(R.layout.menu_set_labels, null, true)
        // The popup is as wide as the screen. Its height is 188dp for more than 8 labels and 148dp
        // otherwise, so 9 labels give 188dp. The true argument makes it focusable.
        val popupWindow = PopupWindow(
            popupView,
            ScreenUtils.getScreenWidth(context),
            SizeUtils.dp2px(if (labelList.size > 8) {
                188f
            } else {
                148f
            }),
            true
        )

        // 关闭按钮点击事件
        popupView.findViewById<ImageView>(R.id.iv_close_all_labels).setOnClickListener { v ->
            onCloseLabelsClick(popupWindow, v)
        }

        // tv_desc, Cancel and Sure stay hidden until Edit is pressed.
        val tv_desc = popupView.findViewById<TextView>(R.id.tv_desc)

        val tvCancel = popupView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener { v ->
            onCancelLabelsClick(popupWindow, v)
        }

        val tvSure = popupView.findViewById<TextView>(R.id.tv_sure)
        tvSure.setOnClickListener { v ->
            onConfirmLabelsClick(labelList, popupWindow, v)
        }

        // 编辑按钮点击事件
        val tvEdit = popupView.findViewById<TextView>(R.id.tv_edit_label)
        tvEdit.setOnClickListener { v ->
            onEditLabelsClick(tvEdit,tv_desc,tvCancel,tvSure,popupWindow, labelList,v)
        }

        val adapter = LabelAdapter()
        adapter.setHighlighted(AppState.isFemale())
        // Taps are forwarded with their position, which indexes labelList directly.
        adapter.setOnItemClickListener { adapter, view, position ->
            onLabelItemClick(labelList,adapter, view, position)
        }

        // 设置RecyclerView适配器
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setAdapter(adapter)
        // onLabelItemClick and onConfirmLabelsClick work on this same labelList by position.
        adapter.setList(labelList)

        // Resetting labelEditing on dismiss makes the next popup start read-only.
        popupWindow.setOnDismissListener {
            onPopupDismissed()
        }

        // The 32dp negative offset pulls the popup up over the bottom of the tab layout.
        popupWindow.showAsDropDown(anchorView, 0, -SizeUtils.dp2px(32f))
    }

    // 设置标签点击事件
    private fun onLabelItemClick(labelList: List<LabelCheckData>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Outside edit mode, item taps do nothing.
        if (labelEditing) {
            labelList[position].isChecked = !labelList[position].isChecked
            adapter.notifyItemChanged(position)
        }
    }

    // 弹窗关闭时退出编辑状态
    private fun onPopupDismissed() {
        labelEditing = false
    }

    // 编辑按钮点击事件
    private fun onEditLabelsClick(
        tvEdit: TextView,
        tvDesc: TextView,
        tvCancel: TextView,
        tvSure: TextView,
        popupWindow: PopupWindow,
        labelList: List<LabelCheckData>,
        v: View,
    ) {
        // Edit is disabled so it cannot be pressed twice. The popup grows by 50dp for the extra
        // controls: 148 becomes 198, and 188 becomes 238.
        tvEdit.isEnabled = false
        labelEditing = true
        tvEdit.setBackgroundResource(R.drawable.shape_e6_5)
        tvDesc.visibility = View.VISIBLE
        tvCancel.visibility = View.VISIBLE
        tvSure.visibility = View.VISIBLE
        popupWindow.update(
            ScreenUtils.getScreenWidth(context),
            SizeUtils.dp2px(if (labelList.size > 8) {
                238f
            } else {
                198f
            })
        )
    }

    // 确认按钮点击事件
    private fun onConfirmLabelsClick(labelList: List<LabelCheckData>, popupWindow: PopupWindow, v: View) {
        // Example: A and C checked with B unchecked builds "A,C,". The trailing comma is then cut,
        // giving "A,C". With nothing checked, the string stays empty and "" is sent.
        var labelStr = ""
        labelList.forEach { label ->
            if (label.isChecked) {
                labelStr = labelStr + label.label + ","
            }
        }
        if (ObjectUtils.isNotEmpty(labelStr)) {
            labelStr = labelStr.substring(0, labelStr.length - 1)
        }
        // If viewModel is null, nothing is sent but the popup still closes. This method changes
        // neither tabLabels nor the cache itself.
        viewModel?.updateUserLabel(labelStr)
        popupWindow.dismiss()
    }

    // 取消按钮点击事件
    private fun onCancelLabelsClick(popupWindow: PopupWindow, v: View) {
        // Unsent check changes are dropped, because each popup open rebuilds its items from the
        // cache.
        popupWindow.dismiss()
    }

    // 关闭按钮点击事件
    private fun onCloseLabelsClick(popupWindow: PopupWindow, v: View) {
        popupWindow.dismiss()
    }

    private fun updateUploadVideoVisibility() {
        val appState = AppState
        val isCurrentlyFemale = appState.isFemale()
        if (isCurrentlyFemale) {
            // The upload prompt appears only when the user is female, human status is 1 and there
            // is no video URL. This method never hides it again.
            val humanStatus = SPStaticUtils.getInt(UserStore.getHumanStatusKey(), 0)
            if (humanStatus == 1) {
                val userVideoUrl = UserStore.getUserData().videoUrl
                if (userVideoUrl.isNullOrEmpty()) {
                    mBinding.rlUploadVideo.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
