/*
 * Shows a pager of recommendation lists with a leading "all" tab and one tab per label, plus a
 * popup where the user picks which labels to follow. initTabTitles fills tabTitles, and initView
 * must call it before it builds the adapter, because the adapter reads that list for counts,
 * titles, ids and view model keys. When the view model posts true on toggleLive, the titles are
 * rebuilt and the adapter is told. Pages are then kept, moved or dropped according to their label.
 * The popup flips flags on a LabelCheckData list and sends the checked labels, joined by commas,
 * to updateUserLabel.
 */
package com.zeus.stallion.vest.mvvm.view.home

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.util.ApiUtils
import app.util.AppState
import app.util.UserStore
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentRecommendChatBinding
import com.zeus.stallion.vest.mvvm.model.LabelCheckData
import com.zeus.stallion.vest.mvvm.view.adapter.LabelAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.HomeViewModel
import io.rong.imkit.picture.tools.ScreenUtils
import androidx.fragment.app.FragmentPagerAdapter
import ui.base.BaseFragment

class HomeChatFragment : BaseFragment<FragmentRecommendChatBinding>() {

    /**
     * Stays null unless newInstance sets it. In that case initView takes the parent fragment's
     * view model, so this fragment must be hosted inside another fragment.
     */
    private var viewModel: HomeViewModel? = null
    var pagerAdapter: FragmentPagerAdapter? = null
        private set
    /**
     * Label taps in the popup toggle checks only while this is true. The edit button sets it and
     * dismissing the popup clears it.
     */
    private var editMode = false
    /**
     * Index 0 always holds the "all" title. The other entries are used as page categories, view
     * model keys and item ids, so a label listed twice would share one key and one id.
     */
    val tabTitles = mutableListOf<String>()
    companion object {
        fun newInstance(mViewModel: HomeViewModel): Fragment {
            val fragment = HomeChatFragment()
            // The view model is set here; a fragment that the system restores takes the home
            // screen's again.
            fragment.viewModel = mViewModel
            return fragment
        }
    }

    /**
     * Clears tabTitles and makes the tab row visible first, so a repeat call can show the row
     * again after it was hidden. If the flag for this gender is not 1, only "all" remains and the
     * row is hidden. The show-all button is made visible only in the non-female branch.
     */
    private fun initTabTitles() {
        tabTitles.clear()
        binding.llTab.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        tabTitles.add(getString(R.string.text_all))
        val appState = AppState
        if (appState.isFemale()) {
            if (appState.allLabels?.label_woman == 1) {
                appState.allLabels?.all_label?.let { ApiUtils.splitToList(it) }?.forEach {
                    tabTitles.add(it)
                }
            } else {
                binding.llTab.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
            }

        } else {
            if (appState.allLabels?.label_man == 1) {
                binding.ivShowAllLabels.visibility = View.VISIBLE
                val labelsStr = SPStaticUtils.getString(UserStore.labelsKey, "")
                val labels = ApiUtils.splitToList(labelsStr)
                // A list whose first entry is empty counts as no saved labels, so the code falls
                // back to default_label.
                if (ObjectUtils.isNotEmpty(labels) && ObjectUtils.isNotEmpty(labels[0])) {
                    labels.forEach {
                        tabTitles.add(it)
                    }
                } else {
                    appState.allLabels?.default_label?.let { ApiUtils.splitToList(it) }?.forEach {
                        tabTitles.add(it)
                    }
                }

            } else {
                binding.llTab.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        initTabTitles()
        // The 1 is the behavior flag under which only the visible page gets resumed.
        pagerAdapter = object : androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, 1) {
            // Position 0 passes a null category for the "all" page. The view model is scoped to
            // this fragment, so a recreated page gets the same one back.
            override fun getItem(position: Int): Fragment {
                // Each label page has its own view model, so its list and paging cursor are its own.
                return RecommendFragment.newInstance(
                    if (position == 0) null else tabTitles[position],
                    ViewModelProvider(this@HomeChatFragment)[tabTitles[position], HomeViewModel::class.java]
                )
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

            // A page belongs to its label: it moves with the label, goes with it, and new labels get new pages.
            override fun getItemId(position: Int) = tabTitles[position].hashCode().toLong()
            // A page with a null category maps to tabTitles[0]. For example, if [all, A, B]
            // becomes [all, B], page B returns 1 and page A returns POSITION_NONE, so the pager
            // removes it.
            override fun getItemPosition(`object`: Any) =
                tabTitles.indexOf((`object` as RecommendFragment).category ?: tabTitles[0]).let { if (it < 0) POSITION_NONE else it }
        }
        binding.viewpager.adapter = pagerAdapter
        // Keeps every label page alive. With only "all" the limit is 1.
        binding.viewpager.offscreenPageLimit = tabTitles.size
        binding.viewpager.currentItem = 0
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.refreshTabs()

        viewModel = viewModel ?: ViewModelProvider(requireParentFragment())[HomeViewModel::class.java]
        // Only true rebuilds the tabs; false is ignored.
        viewModel?.toggleLive?.observe(viewLifecycleOwner) {
            if (it) {
                initTabTitles()
                pagerAdapter?.notifyDataSetChanged()
                binding.viewpager.offscreenPageLimit = tabTitles.size
            }
        }
        binding.ivShowAllLabels.setOnClickListener {
            //展示所有标签
            val labels = arrayListOf<LabelCheckData>()
            val userLabelsStr = SPStaticUtils.getString(UserStore.labelsKey, "")
            val userLabels = ApiUtils.splitToList(userLabelsStr)
            AppState.allLabels?.all_label?.let { ApiUtils.splitToList(it) }?.forEach {
                labels.add(LabelCheckData(it, userLabels.contains(it)))
            }
            showLabelPopup(binding.tabLayout, labels)
        }
    }


    @SuppressLint("CutPasteId")
    private fun showLabelPopup(anchorView: View, labels: List<LabelCheckData>) {
        val popupView = layoutInflater.inflate(R.layout.menu_set_labels, null, true)
        val popupWidth = ScreenUtils.getScreenWidth(context)
        // The popup is 148dp tall for up to 8 labels and 188dp for more. Edit mode adds 50dp to
        // each height, giving 198 or 238, to fit the description and buttons.
        val popupHeight = SizeUtils.dp2px(if (labels.size > 8) 188f else 148f)
        val popupWindow = PopupWindow(popupView, popupWidth, popupHeight, true)
        popupView.findViewById<ImageView>(R.id.iv_close_all_labels)
            .setOnClickListener { popupWindow.dismiss() }

        val tvDesc = popupView.findViewById<TextView>(R.id.tv_desc)

        val tvCancel = popupView.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            popupWindow.dismiss()
        }
        val tvSure = popupView.findViewById<TextView>(R.id.tv_sure)
        tvSure.setOnClickListener {
            // For example, if A and C are checked, "A,C," is trimmed to "A,C". With nothing
            // checked, an empty string is sent.
            var labelStr = ""
            labels.forEach {
                if (it.isChecked) {
                    labelStr += "${it.label},"
                }
            }
            if (ObjectUtils.isNotEmpty(labelStr)) {
                labelStr = labelStr.substring(0, labelStr.length - 1)
            }
            viewModel?.updateUserLabel(labelStr)
            popupWindow.dismiss()
        }
        val tvEditLabel = popupView.findViewById<TextView>(R.id.tv_edit_label)
        tvEditLabel.setOnClickListener {
            // Disabled so it can't be pressed twice. Each popup inflates a fresh view, so it is
            // enabled again next time.
            tvEditLabel.isEnabled = false
            editMode = true
            tvEditLabel.setBackgroundResource(R.drawable.shape_e6_5)
            tvDesc.visibility = View.VISIBLE
            tvCancel.visibility = View.VISIBLE
            tvSure.visibility = View.VISIBLE
            popupWindow.update(ScreenUtils.getScreenWidth(context), SizeUtils.dp2px(if (labels.size > 8) 238f else 198f))
        }

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = LabelAdapter()
        adapter.setHighlighted(AppState.isFemale())
        adapter.setOnItemClickListener { clickedAdapter, _, position ->
            if (editMode) {
                // Flips the flag in the same list that the Sure handler reads.
                labels[position].isChecked = !labels[position].isChecked
                clickedAdapter.notifyItemChanged(position)
            }
        }
        recyclerView.adapter = adapter
        adapter.setList(labels)
        // Resets edit mode so the next popup opens view-only. Toggles made before Cancel stay only
        // in this list, which the button rebuilds on every click.
        popupWindow.setOnDismissListener {
            editMode = false
        }


        // The negative offset lifts the popup 32dp, so it overlaps the bottom of the anchor.
        val yOffset = -SizeUtils.dp2px(32f)
        popupWindow.showAsDropDown(anchorView, 0, yOffset)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recommend_chat
    }

}
