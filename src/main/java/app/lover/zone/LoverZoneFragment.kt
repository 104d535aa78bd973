/*
 * Shows three swipeable pages under a row of three tabs, plus a close button, scaled to the screen
 * width. The caller must build it through newInstance so that uid, zoneType, dialog and the
 * listener are set before initView runs. initView then sets the tab row and pager margins from the
 * screen width, builds the pager and wires the clicks. Tab state is kept in step both ways: a tab
 * click moves the pager, and a swipe updates the tabs through onPageSelected. The close button
 * hands dismissal to the host through DismissListener.
 */
package app.lover.zone

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import ui.base.BaseFragment
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentLoverZoneBinding
import com.zeus.stallion.vest.mvvm.view.message.AlbumFragment
import com.zeus.stallion.vest.mvvm.view.message.LoverSignFragment
import com.zeus.stallion.vest.mvvm.view.message.LoverTaskFragment
import app.dialog.HostDialogFragment
import io.rong.imkit.picture.tools.ScreenUtils
import java.util.LinkedHashMap

/**
 * 情侣空间
 */

class LoverZoneFragment : BaseFragment<FragmentLoverZoneBinding>() {

    /**
     * Only the sign page receives this value.
     */
    var zoneType: Int = 0
    /**
     * Each of the three pages receives this id.
     */
    var uid: String = ""

    /**
     * Nullable only because it is set after construction; every page reads it with `!!`.
     */
    var dialog: HostDialogFragment? = null
    /**
     * 设置代理
     */
    var dismissListener: DismissListener? = null

    /**
     * Insertion-ordered cache keyed by int, emptied whenever the view is destroyed.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun initView() {
        val maxWidth = 1127
        val maxHeight = 1778
        //布局自适应
        val width = ScreenUtils.getScreenWidth(context) * maxHeight / maxWidth
        val marginTop = 92
        val maxMarginTop = 592
        // The cast assumes the tab row sits inside a ConstraintLayout; any other parent makes it
        // throw.
        val paramRel = binding.linTab.layoutParams as ConstraintLayout.LayoutParams
        // This keeps the tab row at 92/592 of that height: 1703 * 92 / 592 = 264 px. The pager
        // below gets 1703 * 168 / 592 = 483 px.
        paramRel.topMargin = width * marginTop / maxMarginTop
        // The params are assigned back so the new margin triggers a layout pass.
        binding.linTab.layoutParams = paramRel

        val vpMarginTop = 168
        val viewParamRel = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        viewParamRel.topMargin = width * vpMarginTop / maxMarginTop
        binding.viewPager.layoutParams = viewParamRel

        setupViewPager()
        // This matches the currentItem = 0 set in setupViewPager.
        binding.tab1.setSelect(true)
        binding.tab2.setSelect(false)
        binding.tab3.setSelect(false)
        binding.tab1.setOnClickListener(this)
        binding.tab2.setOnClickListener(this)
        binding.tab3.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
    }

    /**
     * 设置ViewPager
     */
    fun setupViewPager() {
        // FragmentPagerAdapter calls getItem only when the child fragment manager does not already
        // hold the page, so each page is created once per view.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, 0) {
            // The count must stay in step with the three tabs and the when branches. Any position
            // from 2 up falls to the sign page.
            override fun getCount(): Int = 3

            override fun getItem(position: Int): Fragment {
                when (position) {
                    // The dialog must be set before the pager builds its pages, or `!!` throws
                    // here.
                    0 -> return LoverTaskFragment.newInstance(uid, dialog!!)
                    1 -> return AlbumFragment.newInstance(uid, dialog!!)
                    else -> return LoverSignFragment.newInstance(uid, zoneType, dialog!!)
                }
            }

            // Titles stay empty because the tab views show the labels themselves.
            override fun getPageTitle(position: Int): CharSequence = ""

        }
        //监听页面的改变
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page index 0..2 maps to tab1..tab3, and exactly one tab stays selected when the user
            // swipes.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.tab1.setSelect(true)
                        binding.tab2.setSelect(false)
                        binding.tab3.setSelect(false)
                    }
                    1 -> {
                        binding.tab2.setSelect(true)
                        binding.tab1.setSelect(false)
                        binding.tab3.setSelect(false)
                    }
                    2 -> {
                        binding.tab3.setSelect(true)
                        binding.tab2.setSelect(false)
                        binding.tab1.setSelect(false)
                    }
                }
            }
        })
        // With only three pages, this limit keeps every page alive, so switching tabs never
        // rebuilds one.
        binding.viewPager.offscreenPageLimit = 3
        // initView sets the starting tab states itself, so it does not rely on this call firing
        // onPageSelected.
        binding.viewPager.currentItem = 0
    }


    /**
     * Tab clicks set the tab states at once, then move the pager. The move then fires
     * onPageSelected, which applies the same states again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgClose -> {
                // If no listener was given, the close button does nothing.
                dismissListener?.dismiss()
            }
            R.id.tab1 -> {
                binding.tab1.setSelect(true)
                binding.tab2.setSelect(false)
                binding.tab3.setSelect(false)
                binding.viewPager.currentItem = 0
            }
            R.id.tab2 -> {
                binding.tab2.setSelect(true)
                binding.tab1.setSelect(false)
                binding.tab3.setSelect(false)
                binding.viewPager.currentItem = 1
            }
            R.id.tab3 -> {
                binding.tab3.setSelect(true)
                binding.tab2.setSelect(false)
                binding.tab1.setSelect(false)
                binding.viewPager.currentItem = 2
            }
        }
    }

    /**
     * The host implements this single callback to close the screen holding this fragment.
     */
    interface DismissListener {
        fun dismiss()
    }

    companion object {
        /**
         * This sets every field the pages read, including the non-null dialog.
         */
        fun newInstance(
            uid: String,
            zoneType: Int,
            dialog: HostDialogFragment,
            dismissListener: DismissListener
        ): Fragment {
            // The fields are set on the new instance directly rather than passed to a constructor.
            val fragment = LoverZoneFragment()
            fragment.dismissListener = dismissListener
            fragment.uid = uid
            fragment.zoneType = zoneType
            fragment.dialog = dialog
            return fragment
        }
    }

    /**
     * Called from onDestroyView, after super has run.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The layout must contain linTab, viewPager, tab1 to tab3 and imgClose, since initView and
     * onClick use them through the binding.
     */
    override fun getLayout(): Int = R.layout.fragment_lover_zone

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
