/*
 * Builds a tabbed feed screen: a view pager whose pages are picked by label strings, a tab bar
 * tied to it, a publish button with identity checks, a notice bell with an unread dot, a
 * community-norms strip that can be closed, and a banner carousel. The tab labels come from
 * AppState.allLabels, or from a four-item default when that yields none. The pager adapter and
 * buildFragmentList both map each label to one of four lazily created page fragments. initView
 * sets everything up and starts the one-time banner fetch; onResume recomputes the labels,
 * refreshes the adapter and fetches the unread flag again.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.bgabanner.BGABanner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentDiscoveryBinding
import com.zeus.stallion.vest.mvvm.model.SysBannerData
import com.zeus.stallion.vest.mvvm.model.SysData
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.utils.DialogUtil
import app.user.UserSession
import app.config.UrlConfig
import app.util.AppRouter
import app.util.AppState
import app.util.ApiUtils
import app.util.ErrorUtils
import app.util.UserStore
import image.ImageLoader
import network.RxHttpExecutor
import http.RxHttpFactory
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseFragment
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DiscoveryFragment : BaseFragment<FragmentDiscoveryBinding>() {

    /**
     * Holds the last moments_notice_dot from the profile request; only the value 1 shows the
     * unread dot.
     */
    var notifyType: Int = 0
    /**
     * Drives the adapter's count, titles and item ids; it is replaced as a whole list, never
     * changed in place.
     */
    var labels: List<String> = emptyList()
    /**
     * Filled by loadBannerList; the click delegate indexes it by carousel position, so its order
     * must match the data given to setData.
     */
    private var banners: ArrayList<SysBannerData> = ArrayList()

    /**
     * Each page fragment is created on first access and reused after that, so the adapter and the
     * fragments list share one instance per label.
     */
    val videoFragment: Fragment by lazy {
        VideoDynamicFragment.newInstance()
    }

    val careFragment: Fragment by lazy {
        DynamicFragment.newInstance(1)
    }

    val hotFragment: Fragment by lazy {
        DynamicFragment.newInstance(2)
    }

    val newFragment: Fragment by lazy {
        DynamicFragment.newInstance(3)
    }

    /**
     * Follows labels in order but skips any label outside the four known ones, while the adapter
     * maps such labels to newFragment.
     */
    private var fragments = ArrayList<Fragment>()

    override fun initView() {
        // Pushes the top card down by the status bar height so the bar does not cover it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.cardview)

        val allLabels = AppState.allLabels
        val momentsLabels = allLabels?.moments_labels
        if (momentsLabels != null) {
            labels = ApiUtils.splitToList(momentsLabels)
        }
        if (labels.isEmpty()) {
            labels = listOf("推荐", "关注", "热门", "最新")
        }
        buildFragmentList()
        // A behavior of 0 keeps FragmentPagerAdapter's legacy mode, where pages are told about
        // visibility through user-visible hints.
        binding.viewpager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, 0) {
            override fun getItem(position: Int): Fragment {
                return when {
                    // Any label other than the first three falls to newFragment; for example,
                    // labels [X, 热门] give newFragment at page 0 and hotFragment at page 1.
                    labels[position] == "推荐" -> videoFragment
                    labels[position] == "关注" -> careFragment
                    labels[position] == "热门" -> hotFragment
                    else -> newFragment
                }
            }

            override fun getCount(): Int {
                return labels.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return labels[position]
            }

            override fun getItemId(position: Int): Long {
                // Ids come from the label text rather than the position, so once "推荐" is removed
                // each remaining page keeps the fragment tag it already had.
                return labels[position].hashCode().toLong()
            }

            override fun getItemPosition(`object`: Any): Int {
                // Reports the first index that still serves this fragment; POSITION_NONE makes
                // notifyDataSetChanged remove a page whose label is gone.
                return (0 until count).firstOrNull { getItem(it) === `object` } ?: POSITION_NONE
            }

        }

        // A limit of 3 on each side keeps all pages attached while there are at most four tabs.
        binding.viewpager.offscreenPageLimit = 3
        // indexOf gives -1 when the default label is null or not among the labels; with the
        // default list and "热门" it gives 2.
        var position = labels.indexOf(AppState.allLabels?.moments_default_label)
        if (position == -1) {
            position = 0
        }
        binding.viewpager.currentItem = position
        // Tab titles come from getPageTitle, so this must run after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.viewPublish.setOnClickListener {
            // The identity checks only apply when the user is female; otherwise publishing is
            // always allowed. The checks run in order, and the first one that fails stops the
            // click.
            if (AppState.isFemale()) {
                val userSession = UserSession
                if (!userSession.isIdVerified()) {
                    DialogUtil.showIDStatusDialog()
                    return@setOnClickListener
                } else if (userSession.getRealPersonStatus() == 0) {
                    DialogUtil.showUnCertificationDialog()
                    return@setOnClickListener
                } else if (userSession.getRealPersonStatus() == 2) {
                    ErrorUtils.showShortToast(getString(R.string.real_person_can_publish))
                    return@setOnClickListener
                }
            }
            AppRouter.toPublish()
        }
        binding.ivDynamicNotice.setOnClickListener {
            AppRouter.toDynamicNotice()
            // The dot is hidden here right away; the fetch on the next onResume decides it again.
            binding.viewUnread.visibility = View.GONE
        }
        binding.ivCloseWarn.setOnClickListener {
            // Stores the date so that the isCloseDynamicWarnToday check keeps the strip hidden for
            // the rest of that day.
            UserStore.setCloseDynamicWarnDate()
            binding.llCommunityNorms.visibility = View.GONE
        }
        binding.llCommunityNorms.setOnClickListener {
            AppRouter.toH5(UrlConfig.communityNormsUrl, true)
        }
        if (UserStore.isCloseDynamicWarnToday()) {
            binding.llCommunityNorms.visibility = View.GONE
        }
        loadBannerList()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_discovery
    }


    override fun onResume() {
        super.onResume()
        // Shows the last known flag at once; loadNoticeDot then updates it from the server.
        binding.viewUnread.visibility = if (notifyType == 1) View.VISIBLE else View.GONE
        loadNoticeDot()
        // Without recommendations the "推荐" tab is dropped, otherwise the configured labels are reloaded
        if (!UserStore.canRecommend()) {
            if (labels.contains("推荐")) {
                // For example, [推荐, 关注, 热门, 最新] becomes [关注, 热门, 最新].
                val labelits: MutableList<String> = ArrayList()
                for (str in labels) {
                    if (str != "推荐") {
                        labelits.add(str)
                    }
                }
                labels = labelits
            }
        } else {
            val allLabels = AppState.allLabels
            val momentsLabels = allLabels?.moments_labels
            if (momentsLabels != null) {
                labels = ApiUtils.splitToList(momentsLabels)
            }
            if (labels.isEmpty()) {
                labels = listOf("推荐", "关注", "热门", "最新")
            }
        }
        // The adapter re-reads labels here; the fragments list is rebuilt only after the pager has
        // been updated.
        binding.viewpager.adapter?.notifyDataSetChanged()
        buildFragmentList()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadBannerList() {
        // The lifecycleScope coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            val sysDataAwait = RxHttpExecutor.toAwait<SysData>(
                RxHttpFactory.create("GetSysData"),
                BaseRxHttp.wrapResponseParser<SysData>(typeOf<SysData>().javaType)
            )
            // runCatching swallows any failure, so the carousel simply stays empty; on success the
            // banners are appended.
            runCatching {
                sysDataAwait.await()
            }.onSuccess { sysData ->
                val sysBannerData = sysData.sysBannerData
                if (sysBannerData != null) {
                    banners.addAll(sysBannerData)
                    setupBanner()
                }
            }
        }
    }

    /** The bell's red dot: the profile's moments_notice_dot (GetUserInfo with the red-dot fields) sets notifyType. */
    @OptIn(ExperimentalStdlibApi::class)
    private fun loadNoticeDot() {
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait<UserData>(
                    RxHttpFactory.newRequest("GetUserInfo").add("fileds", ApiUtils.redDotFields),
                    BaseRxHttp.wrapResponseParser<UserData>(typeOf<UserData>().javaType)
                ).await()
            }.onSuccess {
                notifyType = it.moments_notice_dot
                binding.viewUnread.visibility = if (notifyType == 1) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupBanner() {
        binding.banner.setData(
            banners,
            null
        )
        binding.banner.setAdapter(BGABanner.Adapter<ImageView, SysBannerData> { _, view, data, _ ->
            if (data != null) {
                // Draws each banner image with rounded corners of radius 8.
                ImageLoader.loadRoundedImage(context, data.image, view, 8)
            }
        })
        binding.banner.setDelegate { _: BGABanner?, _: View?, model: Any?, position: Int ->
            if (ObjectUtils.isNotEmpty(model)) {
                if (banners.isEmpty()) {
                    return@setDelegate
                }
                // Only target_type 1 reacts to a click, opening target_content as a web page, or
                // an empty string when it is null.
                if (banners[position].target_type == 1) {
                    AppRouter.toH5(banners[position].target_content ?: "", true)
                }
            }
        }
    }

    private fun buildFragmentList() {
        // The list is cleared first, so repeated calls from onResume do not add duplicate entries.
        fragments.clear()
        for (str in labels) {
            when (str) {
                "关注" -> {
                    fragments.add(careFragment)
                }
                "推荐" -> {
                    fragments.add(videoFragment)
                }
                "最新" -> {
                    fragments.add(newFragment)
                }
                "热门" -> {
                    fragments.add(hotFragment)
                }
            }
        }
    }

    fun refreshFragments() {
        // Scrolls every page built from the current labels back to the top, in label order.
        for (fragment in fragments) {
            if (fragment is VideoDynamicFragment) {
                fragment.scrollToTop()
            } else if (fragment is DynamicFragment) {
                fragment.scrollToTop()
            }
        }
    }
}
