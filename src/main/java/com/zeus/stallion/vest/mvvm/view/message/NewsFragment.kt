/*
 * Hosts the message area: a three-tab pager for conversations, friends and call records, under a
 * title bar with a clear-messages button and an online-status control. Clicks go through onClick
 * to bottom dialogs. These either mark all conversations read, delete all private and system
 * conversations, or store a manual busy or idle choice in SPStaticUtils and broadcast it over
 * EventBus. After each IM change the conversation tab is refreshed, and a RefreshUnreadEvent
 * follows half a second later. onResume fetches a visit-log subtitle for the conversation tab and
 * applies the count stored by setUnreceivedCount to the call tab and a red dot.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.lover.zone.CallRecordFragment
import app.lover.zone.ConversationFilterFragment
import app.lover.zone.FriendFragment
import app.user.UserSession
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentNewsBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.utils.DialogUtil
import config.FragmentConfig
import io.rong.callkit.RongCallKit
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.event.RefreshUnreadEvent
import io.rong.imkit.event.SetBusyFreeEvent
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import kotlin.concurrent.thread
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import network.RxHttpExecutor
import rxhttp.wrapper.param.BaseRxHttp
import ui.base.BaseFragment

class NewsFragment : BaseFragment<FragmentNewsBinding>() {

    /**
     * Created in initView and returned by the pager adapter for page 0, so refresh calls made here
     * reach the page on screen. It stays null until initView runs, and the ?. calls then do
     * nothing.
     */
    var conversationFragment: ConversationFilterFragment? = null
    /**
     * Written only by setUnreceivedCount and read only in onResume, so a new value shows up at the
     * next resume.
     */
    private var unreceivedCount = 0

    override fun updateFragmentConfig(fragmentConfig: FragmentConfig?) {
        super.updateFragmentConfig(fragmentConfig)
        fragmentConfig?.setEnabled(true)
    }

    /**
     * A true isPremiumTypeTwo shows the busy icon with "忙碌"; otherwise it shows the idle icon with
     * "在线". Runs at initView and after each manual status choice in showStatusDialog.
     */
    private fun updateStatusIcon() {
        val isPremiumType2 = UserSession.isPremiumTypeTwo
        binding.ivStatus.setImageResource(if (isPremiumType2) R.mipmap.ic_status_busy else R.mipmap.ic_status_idle)
        binding.tvStatus.text = if (isPremiumType2) "忙碌" else "在线"
    }

    /**
     * Page 2 of the pager; onResume writes the unreceived count into its selectedTab.
     */
    var callFragment: CallRecordFragment? = null

    /**
     * Filled once in initView. Its size is the page count, and its order must match the positions
     * handled in getItem.
     */
    var tabTitles: MutableList<String> = ArrayList()


    /**
     * Fetches the whole conversation list and clears the unread status of each entry. Each clear
     * reports back asynchronously, so a shared counter finds the last callback. With 3
     * conversations, the refresh runs on the third callback, whichever finishes last. A null or
     * empty list does nothing, and no refresh happens.
     */
    private fun markAllConversationsRead() {
        RongIM.getInstance()
            .getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(data: List<Conversation>?) {
                    if (!data.isNullOrEmpty()) {
                        var count = 0

                        for (i in data.indices) {
                            RongIM.getInstance().clearMessagesUnreadStatus(
                                data[i].conversationType, data[i]
                                    .targetId, object : RongIMClient.ResultCallback<Boolean>() {
                                    override fun onSuccess(success: Boolean) {
                                        // Errors also increment the counter, so the total still
                                        // reaches data.size when some clears fail and the refresh
                                        // is not lost.
                                        ++count
                                        if (count == data.size) {
                                            // The list refreshes first. The unread event is posted
                                            // 500 ms later through the clear button's view, which
                                            // runs it on the main thread even though this method
                                            // is started from a worker thread.
                                            conversationFragment?.refreshList()

                                            // postDelay refreshUnreadEvent
                                            binding.ivClearMsg.postDelayed({
                                                EventBus.getDefault()
                                                    .post(RefreshUnreadEvent())
                                            }, 500)
                                        }
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                                        ++count
                                        if (count == data.size) {
                                            conversationFragment?.refreshList()

                                            // postDelay refreshUnreadEvent
                                            binding.ivClearMsg.postDelayed({
                                                EventBus.getDefault()
                                                    .post(RefreshUnreadEvent())
                                            }, 500)
                                        }
                                    }
                                })
                        }
                    }
                }

                // A failed list fetch is ignored: no refresh and no toast.
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
    }

    /**
     * Asks for confirmation, then deletes conversations of the PRIVATE and SYSTEM types only.
     * Success refreshes the conversation tab and posts the delayed unread event; failure shows a
     * toast; cancel does nothing.
     */
    private fun showClearAllDialog() {
        val title = getString(R.string.text_tips)
        val content = "确定要删除全部消息吗？\n删除后不可恢复"
        val confirmLabel = getString(R.string.text_confirm)
        DialogUtil.showTowCommonDialog(
            title,
            content,
            confirmText = confirmLabel,
            listener = object : ConfirmListener {
                override fun sure() {
                    IMCenter.getInstance().clearConversations(object :
                        RongIMClient.ResultCallback<Any?>() {
                        override fun onSuccess(obj: Any?) {
                            conversationFragment?.refreshList()

                            // postDelay refreshUnreadEvent
                            binding.ivClearMsg.postDelayed({
                                EventBus.getDefault().post(RefreshUnreadEvent())
                            }, 500)
                        }

                        override fun onError(e: RongIMClient.ErrorCode) {
                            ErrorUtils.showShortToast("删除失败，请重试")
                        }
                    }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM)
                }

                override fun cancel() {}
            }
        )
    }

    /**
     * The opt-in is required by typeOf().javaType, which gives the parser the String type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun requestVisitLogSubtitle() {
        // Runs in lifecycleScope, so the request is cancelled with the fragment's lifecycle.
        // runCatching swallows any network or parse failure, and the subtitle then stays as it
        // was.
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.create("GetVisitLogSubtitle"),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }.onSuccess {
                // Reads the "subtitle" field of the raw JSON string, falling back to "" when it is
                // absent.
                val subtitle = JsonUtils.getString(it, "subtitle", "")
                conversationFragment?.setSubtitle(subtitle)
            }
        }
    }

    /**
     * Both child fragments must exist before the adapter is set, because getItem dereferences them
     * with !!.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.constraintTitle)
        updateStatusIcon()
        conversationFragment = ConversationFilterFragment()
        callFragment = CallRecordFragment()
        binding.ivClearMsg.setOnClickListener(this)
        binding.viewStatus.setOnClickListener(this)
        //在线状态图标 如果是男性用户就隐藏
        if (AppState.isMale()) {
            binding.viewStatus.visibility = View.GONE
        } else {
            binding.viewStatus.visibility = View.VISIBLE
        }

        // This order fixes the pages: 0 is messages, 1 is friends, 2 is calls.
        tabTitles.add("消息")
        tabTitles.add("好友")
        tabTitles.add("通话")
        binding.viewPager.adapter = object :
            androidx.fragment.app.FragmentPagerAdapter(childFragmentManager, 0) {
            // Pages 0 and 2 return the stored instances so this fragment can call into them. Page
            // 1 builds a new FriendFragment each time the adapter asks for one. Any position other
            // than 0 or 1 falls to callFragment.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        conversationFragment!!
                    }

                    1 -> {
                        FriendFragment()
                    }

                    else -> {
                        callFragment!!
                    }
                }
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabTitles[position]
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The clear button and status control appear only on the conversation tab; a male
                // user still has the status control hidden there.
                if (position == 0) {
                    binding.ivClearMsg.visibility = View.VISIBLE
                    //在线状态图标 如果是男性用户就隐藏
                    if (AppState.isMale()) {
                        binding.viewStatus.visibility = View.GONE
                    } else {
                        binding.viewStatus.visibility = View.VISIBLE
                    }
                } else {
                    binding.ivClearMsg.visibility = View.GONE
                    binding.viewStatus.visibility = View.GONE
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        //预加载
        binding.viewPager.offscreenPageLimit = 2
        // Runs after the adapter is set, so the tabs take their labels from getPageTitle. With the
        // offscreen limit of 2 set above, all three pages stay attached.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Receives the clicks registered in initView for the clear button and the status control.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.getId()) {
            R.id.iv_clear_msg -> {
                // 删除所以消息
                showMoreDialog()
            }

            R.id.view_status -> {
                // 设置在线状态 友好、忙碌
                showStatusDialog()
            }
        }
    }

    /**
     * The dialog's labels do not match their actions. tvReport opens the delete-all confirmation,
     * tvDelete starts mark-all-read on a new thread, and the info row is hidden. Nothing is shown
     * when the fragment has no context.
     */
    private fun showMoreDialog() {
        context?.let {
            val builder = DialogManager.instance
                .createDialog(
                    it, R.layout.item_conver_more, Gravity.BOTTOM
                )
            val dialog = builder

            val tvInfo = dialog.findViewById<TextView>(R.id.tv_info)
            val tvReport = dialog.findViewById<TextView>(R.id.tv_report)
            val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
            val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)

            tvInfo.visibility = View.GONE

            tvInfo.setOnClickListener {
                dialog.dismiss()
            }

            tvReport.setOnClickListener {
                // 全部删除
                showClearAllDialog()
                dialog.dismiss()
            }

            tvDelete.setOnClickListener {
                // 全部已读
                thread { markAllConversationsRead() }
                dialog.dismiss()
            }

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Only stores the value; the dot and the call tab pick it up in onResume.
     */
    fun setUnreceivedCount(unreceivedCount: Int) {
        this.unreceivedCount = unreceivedCount
    }

    /**
     * Highlights the current state. When isPremiumTypeTwo is true, the busy row gets bg_status1,
     * white text and the busy1 icon, while the idle row gets bg_status2 and dark text. Otherwise
     * the two styles are swapped. Nothing is shown without a context.
     */
    private fun showStatusDialog() {
        context?.let {
            val builder = DialogManager.instance.createDialog(
                it, R.layout.dialog_set_online_status, Gravity.BOTTOM
            )
            val dialog = builder

            val llBusy = dialog.findViewById<LinearLayout>(R.id.ll_busy)
            val llFree = dialog.findViewById<LinearLayout>(R.id.ll_idle)
            val tvBusy = dialog.findViewById<TextView>(R.id.tv_busy)
            val tvFree = dialog.findViewById<TextView>(R.id.tv_idle)

            // setCompoundDrawablesRelative uses each drawable's own bounds, so every icon is
            // bounded to this square. At a density of 3.0, 19 dp gives 57 px.
            val iconSize = SizeUtils.dp2px(19f)

            if (UserSession.isPremiumTypeTwo) {
                llBusy.setBackgroundResource(R.drawable.bg_status1)
                tvBusy.setTextColor(ColorUtils.getColor(R.color.white))
                val busy1Icon = resources.getDrawable(R.mipmap.ic_status_busy1, null)
                busy1Icon.setBounds(0, 0, iconSize, iconSize)
                tvBusy.setCompoundDrawablesRelative(busy1Icon, null, null, null)

                llFree.setBackgroundResource(R.drawable.bg_status2)
                tvFree.setTextColor(ColorUtils.getColor(R.color.color_333333))
                val idle2Icon = resources.getDrawable(R.mipmap.ic_status_idle2, null)
                idle2Icon.setBounds(0, 0, iconSize, iconSize)
                tvFree.setCompoundDrawablesRelative(idle2Icon, null, null, null)
            } else {
                llBusy.setBackgroundResource(R.drawable.bg_status2)
                tvBusy.setTextColor(ColorUtils.getColor(R.color.color_333333))
                val busy2Icon = resources.getDrawable(R.mipmap.ic_status_busy2, null)
                busy2Icon.setBounds(0, 0, iconSize, iconSize)
                tvBusy.setCompoundDrawablesRelative(busy2Icon, null, null, null)

                llFree.setBackgroundResource(R.drawable.bg_status1)
                tvFree.setTextColor(ColorUtils.getColor(R.color.white))
                val idle1Icon = resources.getDrawable(R.mipmap.ic_status_idle1, null)
                idle1Icon.setBounds(0, 0, iconSize, iconSize)
                tvFree.setCompoundDrawablesRelative(idle1Icon, null, null, null)
            }

            llBusy.setOnClickListener { v: View? ->

                if (RongCallKit.isInVoipCallWithoutToast(activity)) {
                    ErrorUtils.showShortToast("您当前处于通话状态中")
                    dialog.dismiss()
                    return@setOnClickListener
                }

                // Busy is stored as 2 under the manual online-type key and idle as 1. Each choice
                // then refreshes the title icon and posts a SetBusyFreeEvent naming the manual
                // choice.
                SPStaticUtils.put(UserStore.getOnlineTypeManualKey(), 2)

                updateStatusIcon()

                EventBus.getDefault().post(SetBusyFreeEvent("manualSetBusy"))
                dialog.dismiss()
            }

            // Unlike busy, the idle choice has no call-state check.
            llFree.setOnClickListener { v: View? ->
                SPStaticUtils.put(UserStore.getOnlineTypeManualKey(), 1)

                updateStatusIcon()

                EventBus.getDefault().post(SetBusyFreeEvent("manualSetFree"))
                dialog.dismiss()
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_news
    }

    /**
     * Moving to page 0 fires onPageSelected, which shows the clear button and, for non-male users,
     * the status control.
     */
    fun switchToFirstPage() {
        binding.viewPager.currentItem = 0
    }

    fun hideUnreceivedDot() {
        binding.dotUnreceived.visibility = View.GONE
    }

    fun refreshConversationList() {
        conversationFragment?.loadFilterType()
    }

    /**
     * Delivered on the main thread; only eventId 3, which refreshes the list, and 10, which
     * updates the visit info, have an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommonEvent) {
        if (event.eventId == 3) {
            conversationFragment?.refreshList()
        } else if (event.eventId == 10) {
            conversationFragment?.updateVisitInfo()
        }
    }

    /**
     * Every resume fetches the subtitle again and pushes unreceivedCount to the call tab. A count
     * of 2 shows the red dot; 0 hides it.
     */
    override fun onResume() {
        super.onResume()
        requestVisitLogSubtitle()

        callFragment?.selectedTab = unreceivedCount

        if (unreceivedCount != 0) {
            binding.dotUnreceived.visibility = View.VISIBLE
        } else {
            binding.dotUnreceived.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
