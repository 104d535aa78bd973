/*
 * Shows the user's call history as a paged list with pull-to-refresh and swipe-to-delete, and
 * starts voice or video calls back to the other party. loadData fetches pages from
 * GetUserCallRecordList, and resolveData sorts each page and puts it into records, which is also
 * the adapter's data once setNewInstance has run. Tapping a row or avatar opens the other party's
 * profile. Tapping the call icon runs a chain: getOtherUserInfo checks the favor threshold, male
 * users then see the price through getFeeData and showMessageFeeDialog, and canCall runs the
 * eligibility checks and the server request before RongIMUtils starts the call. The status passed
 * to newInstance is sent with every list request.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentCallRecordListBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.CallRecordBean
import com.zeus.stallion.vest.mvvm.model.CallRecordData
import com.zeus.stallion.vest.mvvm.model.MsgPriceData
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import com.zeus.stallion.vest.mvvm.model.event.HomeEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.user.UserSession
import app.util.AppPrefs
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore
import app.dialog.RechargeDialogFragment
import ui.base.BaseFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import org.greenrobot.eventbus.EventBus
import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlinx.coroutines.launch
import java.util.Collections
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class CallRecordListFragment :
    BaseFragment<FragmentCallRecordListBinding>(),
    OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Number of pages loaded so far. It is sent as last_index on load-more, reset to 0 on refresh,
     * and increased after each successful response, including one with a null list.
     */
    private var lastIndex = 0
    /**
     * Stays null until initView runs, so every use goes through a safe call.
     */
    private var adapter: ItemListAdapter? = null

    /**
     * Sent unchanged as the status parameter of every list request. Only newInstance sets it, so
     * the fragment must be built through the factory for a value other than 1.
     */
    private var status = 1
    /**
     * Backing list of rows. After setNewInstance(records) the adapter holds this same list, so
     * positions in records and in the adapter match, which the delete and child-click paths rely
     * on.
     */
    val records = ArrayList<MultiItemEntity>()

    companion object Factory {
        // Sets status on the new instance before the fragment is attached, so the first request
        // already carries it.
        fun newInstance(status: Int): Fragment {
            val fragment = CallRecordListFragment()
            fragment.status = status
            return fragment
        }
    }

    /**
     * First load: the loading state covers the page until the first response arrives, and the
     * request is always a refresh, never a load-more.
     */
    override fun loadData() {
        super.loadData()
        showLoading()
        loadData(false)
    }

    /**
     * Used for both refresh (load_more false) and paging (load_more true). On refresh, last_index
     * is sent as 0 and rows are replaced. On paging, lastIndex is sent and rows are appended.
     * Example: the first load sends 0 and lastIndex becomes 1, the first load-more sends 1 and it
     * becomes 2, and a pull-to-refresh sends 0 again and sets it back to 1.
     */
    private fun loadData(load_more: Boolean) {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.get("GetUserCallRecordList")
                    .add("last_index", if (load_more) lastIndex else 0)
                    .add("status", status),
                BaseRxHttp.wrapResponseParser<CallRecordData>(typeOf<CallRecordData>().javaType)
            )
            runCatching { request.await() }
                .onSuccess { result ->
                    val recordData = result as CallRecordData
                    // On refresh, the old rows are cleared only after a successful response, so a
                    // failed refresh leaves the list on screen.
                    if (!load_more) {
                        records.clear()
                        lastIndex = 0
                        binding.refreshLayout.finishRefresh()
                    }
                    lastIndex++
                    if (recordData.list != null) {
                        resolveData(recordData.list!!, load_more)
                    } else if (load_more) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    showContent()
                }.onFailure { error ->
                    if (!load_more) {
                        // The retry view replaces the list only when nothing has loaded yet. If
                        // rows are already showing, a failed refresh just stops the spinner.
                        if (records.size == 0) {
                            showRetry()
                        }
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // A failed page keeps the rows already shown and ends the load-more
                        // spinner without marking the end, so the user can try again.
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                        binding.refreshLayout.finishLoadMore()
                        showContent()
                    }
                }
        }
    }

    private fun resolveData(list: MutableList<CallRecordBean>, load_more: Boolean) {
        // Sorts only the received page, newest first (larger start_time first). Pages are not
        // re-sorted against each other, so order across pages depends on the server's paging.
        Collections.sort(list) { data1, data2 -> data2.start_time.compareTo(data1.start_time) }
        if (!load_more) {
            // An empty first page shows the empty state, and records, already cleared, is still
            // handed to the adapter so old rows disappear.
            if (ObjectUtils.isEmpty(list)) {
                showEmpty()
                adapter?.setNewInstance(records)
                return
            }
            records.addAll(list)
            adapter?.setNewInstance(records)
        } else {
            // An empty page stops further paging, while a non-empty one allows another load-more.
            // Either way the page is appended.
            if (ObjectUtils.isEmpty(list)) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter?.addData(list)
        }
    }

    override fun onRetry() {
        showLoading()
        loadData(false)
    }

    override fun getLayout() = R.layout.fragment_call_record_list

    override fun initView() {
        // Gives each row a single delete item in the right swipe menu, with the same size and
        // colours for every view type.
        val menuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val deleteItem = SwipeMenuItem(context)
            deleteItem.setText("删除")
            deleteItem.setTextColor(ColorUtils.getColor(R.color.white))
            deleteItem.setBackgroundColor(ColorUtils.getColor(R.color.color_FD614A))
            deleteItem.setWidth(SizeUtils.dp2px(73f))
            deleteItem.setHeight(SizeUtils.dp2px(69f))
            rightMenu.addMenuItem(deleteItem)
        }
        val menuClick = OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // Guards against a position past the end of records. The actual delete only runs after
            // the user confirms in the dialog.
            if (adapterPosition < records.size) {
                DialogUtil.showTowCommonDialog(
                    "", "确认删除此条记录吗?",
                    listener = object : ConfirmListener {
                        override fun sure() {
                            deleteCallRecord(adapterPosition)
                        }

                        override fun cancel() {

                        }
                    }
                )
            }
        }
        adapter = ItemListAdapter()
        // Shown by the adapter when it has no rows. Its button posts HomeEvent(1) on the EventBus
        // instead of navigating from here.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_lover_list_empty, null)
        val tvEmptyTitle = emptyView.findViewById<TextView>(R.id.empty_text_title)
        tvEmptyTitle.text = "暂无通话记录，快去找你的小伙伴吧"
        val btnEmpty = emptyView.findViewById<TextView>(R.id.toChat) //返回首页按钮
        btnEmpty.text = "返回首页"
        btnEmpty.setOnClickListener {
            EventBus.getDefault().post(HomeEvent(1))
        }
        adapter?.setEmptyView(emptyView)
        binding.recyclerview.run {
            setHasFixedSize(true)
            setLayoutManager(LinearLayoutManager(context))
            // 侧滑删除。
            setSwipeMenuCreator(menuCreator)
            setOnItemMenuClickListener(menuClick) //定义删除点击事件
            setAdapter(this@CallRecordListFragment.adapter)
        }

        // Pull-to-refresh always reloads from the first page, while pull-up asks for the next page
        // through lastIndex.
        binding.refreshLayout.setPrimaryColorsId(R.color.transparent)
        binding.refreshLayout.setOnRefreshListener { loadData(false) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(true) }

        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(this)
    }

    /**
     * Opens the profile of whoever is not the current user: if the current user made the call,
     * that is the callee, otherwise the caller.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val obj = this.adapter?.getItem(position)
        if (obj is CallRecordBean) {
            var userId = obj.caller_id
            if (userId == UserSession.userId) {
                userId = obj.callee_id
            }
            AppRouter.toPersonCenter(userId)
        }
    }

    /**
     * Reads the row from records by position, which matches the adapter because they share one
     * list. The call icon starts a voice call when call_type is "audio" and a video call for any
     * other value.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val obj = records[position]
        if (obj is CallRecordBean) {
            val userId: String =
                if (obj.caller_id == UserSession.userId) obj.callee_id else obj.caller_id
            if (view.id == R.id.iv_call_type) {
                getOtherUserInfo(userId, obj.call_type == "audio")
            } else if (view.id == R.id.iv_head) {
                AppRouter.toPersonCenter(userId)
            }
        }
    }

    private fun deleteCallRecord(position: Int) {
        // Checks the position again, because records may have changed between the swipe and the
        // confirmation.
        if (position >= records.size) return
        // The bean is captured before the request, so the row can be found again by indexOf even
        // if rows shifted while the request ran.
        val bean = records[position] as CallRecordBean
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.get("DeleteUserCallRecord")
                    .add("id", bean.id),
                BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
            )
            runCatching { request.await() }
                .onSuccess {
                    // The row is removed only after the server confirms the delete. It is removed
                    // at the record's current position in records; the adapter's data is
                    // records itself, so one removal takes it from both.
                    val index = records.indexOf(bean)
                    if (index >= 0) adapter?.removeAt(index)
                }.onFailure { error ->
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                }
        }
    }

    /**
     * Decides, from the other user's favors count, whether a call is allowed yet. Voice compares
     * it with voiceFavorLimit and uses type 1, video compares it with videoFavorLimit and uses
     * type 2. Example: with a stored limit of 100, favors of 120 continues toward the call, while
     * 80 shows the unlock reminder.
     */
    private fun getOtherUserInfo(toUid: String, voice: Boolean) {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.get("GetOtherUserInfo")
                    .add("toUid", toUid),
                BaseRxHttp.wrapResponseParser<OtherUserInfoData>(typeOf<OtherUserInfoData>().javaType)
            )
            runCatching { request.await() }
                .onSuccess { result ->
                    val data = result as OtherUserInfoData
                    if (voice) {
                        if (data.favors >= SPStaticUtils.getInt(AppPrefs.voiceFavorLimit)) {
                            // For a male user the price dialog comes first. Otherwise canCall runs
                            // directly.
                            if (AppState.isMale()) getFeeData(1, toUid, findFragmentActivity())
                            else canCall(1, toUid, findFragmentActivity())
                        } else {
                            showUnlockReminder(1, toUid);
                        }
                    } else {
                        if (data.favors >= SPStaticUtils.getInt(AppPrefs.videoFavorLimit)) {
                            // Same split as the voice branch, with type 2 for video.
                            if (AppState.isMale()) getFeeData(2, toUid, findFragmentActivity())
                            else canCall(2, toUid, findFragmentActivity())
                        } else {
                            showUnlockReminder(2, toUid);
                        }
                    }
                }.onFailure { error ->
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                }
        }
    }

    /**
     * Builds the reminder text from the stored threshold. Voice formats it with formatThousands
     * and video with formatViewCount. Any type other than 1 or 2 leaves the text empty.
     */
    private fun showUnlockReminder(type: Int, uid: String) {
        var att = ""
        if (type == 1) {
            att = getString(
                R.string.unlock_reminder_content,
                UserStore.formatThousands(SPStaticUtils.getInt(AppPrefs.voiceFavorLimit)),
                "语音通话"
            )
        } else if (type == 2) {
            att = getString(
                R.string.unlock_reminder_content,
                UserStore.formatViewCount(SPStaticUtils.getInt(AppPrefs.videoFavorLimit)),
                "视频通话"
            )
        }
        DialogUtil.showTowCommonDialog(
            getString(R.string.unlock_reminder),
            att,
            getString(R.string.text_cancel),
            getString(R.string.go_chat),
            object : ConfirmListener {
                override fun sure() {
                    // The confirm button opens a chat with the other user as the route to reaching
                    // the threshold.
                    RongIMUtils.startChat(context, uid, "")
                }

                override fun cancel() {
                }
            },
            true
        )
    }

    /**
     * Fetches the other user's message prices and shows them before calling. If the price request
     * fails, the price dialog is skipped and the flow goes straight to canCall.
     */
    private fun getFeeData(type: Int, uid: String, activity: FragmentActivity) {
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.get("GetMessagePrice")
                    .add("toUid", uid),
                BaseRxHttp.wrapResponseParser<MsgPriceData>(typeOf<MsgPriceData>().javaType)
            )
            runCatching { request.await() }
                .onSuccess { result ->
                    showMessageFeeDialog(type, result as MsgPriceData, uid, activity)
                }.onFailure {
                    canCall(type, uid, activity)
                }
        }
    }

    // 优先取栈顶的FragmentActivity，否则取列表中最后一个FragmentActivity
    private fun findFragmentActivity(): FragmentActivity {
        // Falls back to scanning the activity list, and the loop keeps the last FragmentActivity
        // it finds, not the first.
        var top = ActivityUtils.getTopActivity()
        if (top is FragmentActivity) {
            return top
        }
        val list = ActivityUtils.getActivityList()
        for (activity in list) {
            if (activity is FragmentActivity) {
                top = activity
            }
        }
        return top as FragmentActivity
    }

    /**
     * Bottom dialog that shows the per-minute price for the chosen call type: audio_price for type
     * 1 and video_price otherwise, formatted by formatCentsValue.
     */
    private fun showMessageFeeDialog(type: Int, bean: MsgPriceData, uid: String, activity: FragmentActivity) {
        val dialogView = DialogManager.instance.createDialog(
            activity,
            R.layout.dialog_message_fee_tip, Gravity.BOTTOM
        )
        (dialogView.findViewById<View>(R.id.iv_msg_type) as ImageView).setImageResource(if (type == 1) R.mipmap.ic_msg_voice_fee else R.mipmap.ic_msg_video_fee)
        (dialogView.findViewById<View>(R.id.tv_msg_type) as TextView).text =
            if (type == 1) "语音畅聊" else "视频嗨聊"
        // The price text has three spans: the opening bracket in grey, the price in the accent
        // colour, and the unit and closing bracket in grey.
        SpanUtils.with((dialogView.findViewById<View>(R.id.tv_msg_price)) as TextView)
            .append("（")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append(UserStore.formatCentsValue( if(type == 1) bean.audio_price else  bean.video_price))
            .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
            .append(getString(R.string.coins_with_minute) + "）")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .create()
        dialogView.findViewById<LinearLayout>(R.id.ll_call_go_on)
            .setOnClickListener {
                canCall(type, uid, activity)
                dialogView.dismiss()
            }
        dialogView.findViewById<View>(R.id.tv_cancel)
            .setOnClickListener { dialogView.dismiss() }
        dialogView.setCanceledOnTouchOutside(true)
        dialogView.setCancelable(true)
        dialogView.show()
    }

    fun canCall(type: Int, uid: String, activity: FragmentActivity) {
        // For a female user, the checks run in order and the first failure stops the call:
        // ID verification, then real-person status (0 and 2 are refused), then a match in progress on
        // MainActivity.
        if (AppState.isFemale()) {
            if (!UserSession.isIdVerified()) {
                DialogUtil.showIDStatusDialog()
                return
            }
            if (UserSession.getRealPersonStatus() == 0) {
                DialogUtil.showUnCertificationDialog()
                return
            } else if (UserSession.getRealPersonStatus() == 2) {
                ErrorUtils.showShortToast(getString(R.string.real_person_can_call))
                return
            }
            for (item in ActivityUtils.getActivityList()) {
                if (item is MainActivity) {
                    if (item.isMatching) {
                        ErrorUtils.showShortToast(getString(R.string.matching_cannot_option))
                        return
                    }
                }
            }

        } else {
            // For any user who is not female, the daily prop limit is checked instead. The stored
            // prop-limit data is cleared before the dialog is shown. Confirming calls canCall
            // again, which runs this check once more before any request is made.
            if (UserStore.isPropLimitToday) {
                UserStore.setPropLimitData("")
                DialogUtil.showOneCommonDialog(
                    getString(R.string.text_tips), getString(R.string.prop_used_times_maximum_limit),
                    listener = object : ConfirmListener {
                        override fun sure() {
                            canCall(type, uid, activity)
                        }

                        override fun cancel() {
                        }
                    }
                )
                return
            }
        }

        // Reached only when every check above passes. media_type carries the call type (1 voice, 2
        // video), and is_caller is always 1. The call itself starts only after the server accepts
        // the request.
        lifecycleScope.launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.get("CallMessageAudioVideo")
                    .add("media_type", type)
                    .add("to_uid", uid)
                    .add("is_caller", 1),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            runCatching { request.await() }
                .onSuccess {
                    if (type == 1) {
                        RongIMUtils.startAudioCall(activity, uid)
                    } else {
                        RongIMUtils.startVideoCall(activity, uid)
                    }
                }
                .onFailure { error ->
                    val errorCode = ErrorUtils.getErrorCode(error)
                    // On failure the server's error code picks the reaction: 4013 opens the
                    // recharge dialog, 4141 shows the server message with a button to start the
                    // call anyway without a new request, 4143 shows nothing, and any other code
                    // shows the message as a toast.
                    if (errorCode == "4013") {
                        @Suppress("DEPRECATION")
                        val dialog = RechargeDialogFragment(true)
                        // Shown on the passed activity's fragment manager, not the fragment's own,
                        // so it still opens when the request started from a dialog.
                        dialog.show(activity.supportFragmentManager, "")
                    } else if (errorCode == "4141") {
                        DialogUtil.showTowCommonDialog(
                            content = "" + ErrorUtils.getErrorMessage(error), confirmText = "继续通话",
                            listener = object : ConfirmListener {
                                override fun sure() {
                                    if (type == 1) {
                                        RongIMUtils.startAudioCall(activity, uid)
                                    } else {
                                        RongIMUtils.startVideoCall(activity, uid)
                                    }
                                }

                                override fun cancel() {}
                            }
                        )
                    } else if (errorCode == "4143") {
                        // 4143不提示
                    } else {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(error))
                    }
                }
        }
    }
}
