/*
 * Backs a user's profile screen. It loads the profile with GetHomePage and pages that user's
 * moments with GetHomeMoments. It also sends follow, blacklist, greeting, gift and video-call
 * requests, each in a viewModelScope coroutine that awaits one form POST. Results reach the screen
 * through the observable homePageData and followState, or by writing directly to the views,
 * refresh layouts and fragment callback passed in. Moments depend on homePageData, because
 * processDynamicList copies the profile's author fields onto every item, and paging state lives in
 * nextIndex and dynamicList.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.DynamicData
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.GiftBuyResultBean
import com.zeus.stallion.vest.mvvm.model.HomePageData
import com.zeus.stallion.vest.mvvm.model.MsgPriceData
import com.zeus.stallion.vest.mvvm.view.mine.PersonDynamicFragment
import com.zeus.stallion.vest.utils.DialogUtil
import app.config.UrlConfig
import app.dialog.FullWidthDialog
import app.dialog.GiftShopDialogFragment
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.UserStore
import app.user.UserSession
import kotlinx.coroutines.launch
import common.ObservableValue
import http.RxHttpFactory
import http.awaitResponse
import ui.base.BaseViewModel

class PersonCenterViewModel : BaseViewModel() {

    /**
     * Cursor sent as last_index for the next moments page. It is reset to 0 on a fresh load and
     * replaced by the server's next_index after each page; if it is 0 after a page,
     * processDynamicList ends load-more.
     */
    var nextIndex = 0
    /**
     * Only ever assigned here, to false, when a first load returns no moments.
     */
    var hasMoreData = false
    /**
     * Profile of the viewed user. Moments processed before it is set get null author fields.
     */
    val homePageData = ObservableValue<HomePageData>()
    /**
     * True when the current user follows the viewed user. It is set from status == 2 on load, and
     * to !unFollow after a successful follow call.
     */
    val followState = ObservableValue<Boolean>()
    /**
     * Holds first-page moments and is cleared on each fresh load or refresh. Load-more pages go
     * only to the fragment's appendList and are not added here.
     */
    val dynamicList = arrayListOf<DynamicListBean>()

    // 检查余额后发起视频通话
    fun canCall(uid: String, fragmentManager: FragmentManager) {
        viewModelScope.launch {
            // The charges reply must carry chatkey, which is forced non-null when the call starts.
            val t: MsgPriceData? = RxHttpFactory.postForm("GetVideoAudioCharges")
                .appendBodyParam("to_uid", uid).awaitResponse<MsgPriceData>()
            //检查余额，够则直接拨打对方，否则弹出资费提示
            if (t == null) return@launch
            // The balance is compared with at_virtual as scaled by UserStore.multiplyCents with
            // 100. A short balance opens the fee dialog, whose continue button runs canCall again
            // and rechecks the balance.
            if (UserStore.balance >= UserStore.multiplyCents(100, t.at_virtual)) {
                // The caller is the stored uid, or an empty string when none is stored, and the
                // callee is uid.
                AppRouter.toWebRtcCallingActivity(
                    t.chatkey!!,
                    t.chatapp_key,
                    app.util.UserStore.uid ?: "", uid, true, 0
                )
            } else {
                showVideoFeeDialog(t, uid, fragmentManager)
            }
        }
    }

    /**
     * 加入黑名单
     */
    fun addBlack(
        uid: String,
        type: Int?,
        mGroup1: Group,
        mConstraintLayoutBottom: ConstraintLayout,
        mGroupBlack: Group
    ) {
        viewModelScope.launch {
            // type is sent as given, including null.
            val t: String? = RxHttpFactory
                .postForm("AddToBlackList").appendBodyParam("black_uid", uid)
                .appendBodyParam("type", type)
                .awaitResponse<String>()

            // Views change only on a non-null reply: the normal group and bottom bar hide, and the
            // blacklisted group shows.
            t?.run {
                //显示拉黑状态
                mGroup1.visibility = View.GONE
                mConstraintLayoutBottom.visibility = View.GONE
                mGroupBlack.visibility = View.VISIBLE
            }
        }
    }

    // 关注
    fun followerUser(uid: String, unFollow: Boolean, tvConcern: TextView, ivConcern: ImageView) {
        viewModelScope.launch {
            // unFollow true posts Unfollow and false posts Follow; both send the target in
            // followe_uid.
            val result = RxHttpFactory
                .postForm(if (unFollow) "Unfollow" else "Follow")
                .appendBodyParam("followe_uid", uid)
                .awaitResponse<String>()
            if (result == null) return@launch
            // followState takes the new relation: false after Unfollow, true after Follow.
            followState.value = !unFollow

            tvConcern.visibility = View.VISIBLE
            // After an unfollow, the label turns purple and the icon reappears; after a follow,
            // the label turns white and the icon hides.
            if (unFollow) {
                tvConcern.setTextColor(Color.parseColor("#8952FF"))
                ivConcern.visibility = View.VISIBLE
            } else {
                tvConcern.setTextColor(Color.parseColor("#FFFFFF"))
                ivConcern.visibility = View.GONE
            }
        }
    }

    /**
     * 获取动态
     */
    private suspend fun fetchDynamics(uid: String): DynamicData? =
        RxHttpFactory.postForm("GetHomeMoments")
            .appendBodyParam("to_uid", uid)
            .appendBodyParam("last_index", 0)
            .awaitResponse<DynamicData>()

    fun getFeeData(uid: String, fragmentManager: FragmentManager) {
        viewModelScope.launch {
            // Unlike canCall, this skips the balance check and always shows the fee dialog once
            // prices arrive.
            val t: MsgPriceData? = RxHttpFactory.postForm("GetFeeInformation")
                .appendBodyParam("to_uid", uid).awaitResponse<MsgPriceData>()
            if (t == null) return@launch
            showVideoFeeDialog(t, uid, fragmentManager)
        }
    }

    /**
     * 对方主页数据
     */
    fun getHomeData(uid: String) {
        viewModelScope.launch {
            val homePage = fetchHomePage(uid)
            if (homePage == null) {
                // A failed load sets retryState and leaves homePageData and followState untouched.
                retryState.value = true
                return@launch
            }
            homePageData.value = homePage
            // homePageData is set before finishState, so observers of finishState can already read
            // the profile.
            finishState.value = true
            // A status other than 2 sets followState to false.
            homePage.let { homePage ->
                followState.value = homePage.status == 2

                // The visit report is skipped only for isChat users whose real-person status is 0. Everyone
                // else reports once, as "1" when humanStatus is 1 and "2" otherwise.
                if (UserStore.isChat && UserSession.getRealPersonStatus() == 0) {
                    //是VIP 不走后端统计
                } else {
                    //VIP以外的普通用户，需要上报一次，统计次数
                    visitReport(uid, if (homePage.HumanStatus == 1) "1" else "2")
                }
            }
        }
    }

    /**
     * 个人主页数据
     * @param uid
     */
    private suspend fun fetchHomePage(uid: String): HomePageData? =
        RxHttpFactory.postForm("GetHomePage")
            .appendBodyParam("toUid", uid)
            .awaitResponse<HomePageData>()

    /**
     * 处理加载动态数据
     * @param moments
     * @param isLoadMore
     */
    fun processDynamicList(
        moments: List<DynamicListBean>,
        isLoadMore: Boolean,
        callback: PersonDynamicFragment?,
        mRefreshLayout: SmartRefreshLayout
    ) {
        // Moments with status 2 are dropped, so a page of 5 with one at status 2 shows 4.
        val list = moments.filter { it.status != 2 }
        // Every kept moment takes its author data from homePageData. remark_name wins over Name
        // when it is not empty, Sex text that is null or non-numeric becomes 0, and missing badge
        // states become 0.
        list.forEach {
            it.apply {
                uid = homePageData.value?.uid
                name =
                    if (ObjectUtils.isNotEmpty(homePageData.value?.remark_name)) homePageData.value?.remark_name else homePageData.value?.Name
                headUrl = homePageData.value?.HeadUrl
                desc = homePageData.value?.Desc
                sex = homePageData.value?.Sex?.toIntOrNull() ?: 0
                age = homePageData.value?.Age
                humanStatus = homePageData.value?.HumanStatus ?: 0
                vipState = homePageData.value?.VipState ?: 0
                superVipState = homePageData.value?.SuperVipState ?: 0
                // Marks each item as coming from this screen's GetHomeMoments list.
                isPersonCenter = true
                requestUrl = "GetHomeMoments"
            }
        }
        // A first page replaces the display. An empty one shows the empty state and returns before
        // the nextIndex check; otherwise its items join dynamicList and the whole list goes to
        // refreshList.
        if (!isLoadMore) {
            if (ObjectUtils.isEmpty(list)) {
                callback?.showEmpty()
                return
            } else {
                dynamicList.addAll(list)
                callback?.refreshList(dynamicList)
            }
        } else {
            // A later page stops the load-more spinner, with no-more-data when the filtered page
            // is empty. The page is then appended even when empty.
            if (ObjectUtils.isEmpty(list)) {
                mRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mRefreshLayout.finishLoadMore()
            }
            callback?.appendList(list)
        }
        // A next_index of 0 ends paging regardless of how many items the page held.
        if (nextIndex == 0) {
            mRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * 加载数据
     * @param isLoadMore
     */
    fun loadData(
        isLoadMore: Boolean, uid: String, mRefreshLayout: SmartRefreshLayout,
        callback: PersonDynamicFragment?
    ) {
        viewModelScope.launch {
            // A fresh load resets the cursor and clears held items before the request, so it sends
            // last_index 0.
            if (!isLoadMore) {
                nextIndex = 0
                dynamicList.clear()
            }
            val dynamicData = RxHttpFactory.postForm("GetHomeMoments")
                .appendBodyParam("to_uid", uid).appendBodyParam("last_index", nextIndex)
                .awaitResponse<DynamicData>()
            // On failure only the spinner for the current mode stops; nextIndex and the list keep
            // their values.
            if (dynamicData == null) {
                if (isLoadMore) {
                    mRefreshLayout.finishLoadMore()
                } else {
                    mRefreshLayout.finishRefresh()
                }
                return@launch
            }
            val list = dynamicData.list
            // An empty first page shows the empty state directly. An empty load-more page still
            // goes through processDynamicList, which ends loading with no-more-data.
            if (list.isNullOrEmpty() && !isLoadMore) {
                hasMoreData = false
                mRefreshLayout.finishRefresh()
                callback?.showEmpty()
                return@launch
            }
            // The cursor is advanced before processing, so processDynamicList's nextIndex == 0
            // check sees the new value.
            nextIndex = dynamicData.next_index
            // The refresh spinner stops here; load-more spinners stop inside processDynamicList.
            if (!isLoadMore) {
                mRefreshLayout.finishRefresh()
            }
            // A null list becomes empty, so it is handled like an empty page.
            processDynamicList(list ?: emptyList(), isLoadMore, callback, mRefreshLayout)
        }
    }

    /**
     * 向对方打招呼
     */
    fun sayChatToUser(uid: String, activity: FragmentActivity) {
        viewModelScope.launch {
            val req: Any? = RxHttpFactory
                .postForm(UrlConfig.CHAT_TO_USER)
                .appendBodyParam("to_uid", uid)
                .awaitResponse<Any>()
            // The reply body is ignored; any non-null reply shows the "sent, waiting for reply"
            // toast.
            req?.run {
                ToastUtils.showLong("SayHello已发送，正在等待对方回复")
            }
        }
    }

    /**
     * 从背包赠送礼物
     */
    fun sendGiftFromBag(
        dialog: GiftShopDialogFragment,
        uid: String,
        productId: Int,
        num: Int
    ) {
        viewModelScope.launch {
            // productId and num are sent as strings.
            val result: GiftBuyResultBean? = RxHttpFactory.postForm("SendGiftFromBag")
                .appendBodyParam("to_uid", uid)
                .appendBodyParam("product_id", productId.toString())
                .appendBodyParam("count", num.toString()).awaitResponse<GiftBuyResultBean>()
            // Any failed bag send is reported as excessive gift consumption.
            if (result == null) {
                showExcessiveGiftTip(dialog)
                return@launch
            }
            // The reply's bag contents and VIP gift flags overwrite the stored ones.
            UserStore.gift = result.new_giftbag
            UserStore.vipGiftState = result.vip_special
            UserStore.vipGiftsCountdown = result.vip_countdown
            // The VIP prompt appears only when vip_special is 1, the returned bag is null or
            // empty, and the user is not an isChat user.
            if (UserStore.vipGiftState == 1 && UserStore.gift.isNullOrEmpty() && !UserStore.isChat) {
                showVipActivateDialog(dialog)
            }
        }
    }

    /**
     * 礼物赠送(直接消耗背包 / 先商店购买再赠送)
     * type 礼物消耗类型 true背包 false商店购买再赠送
     */
    fun sendGift(
        dialog: GiftShopDialogFragment,
        uid: String,
        productId: Int,
        num: Int,
        type: Boolean,
        fragmentManager: FragmentManager
    ) {
        viewModelScope.launch {
            // type true spends from the bag through SendGiftFromBag; false buys and sends through
            // UrlConfig.SEND_GIFT. Both send the same parameters.
            val result: GiftBuyResultBean? = if (type) {
                RxHttpFactory.postForm("SendGiftFromBag")
                    .appendBodyParam("to_uid", uid).appendBodyParam("product_id", productId.toString())
                    .appendBodyParam("count", num.toString()).awaitResponse<GiftBuyResultBean>()
            } else {
                RxHttpFactory.postForm(UrlConfig.SEND_GIFT)
                    .appendBodyParam("to_uid", uid).appendBodyParam("product_id", productId.toString())
                    .appendBodyParam("count", num.toString()).awaitResponse<GiftBuyResultBean>()
            }
            // Only a failed purchase prompts a recharge, and only while the dialog is attached. A
            // failed bag send returns silently here, unlike in sendGiftFromBag.
            if (result == null) {
                if (!type && dialog.isAdded) {
                    //显示充值弹窗
                    dialog.showRechargeDialog(R.string.insufficient_balance_to_buy_gift_recharge)
                }
                return@launch
            }
            UserStore.gift = result.new_giftbag
            UserStore.vipGiftState = result.vip_special
            UserStore.vipGiftsCountdown = result.vip_countdown
            if (UserStore.vipGiftState == 1 && UserStore.gift.isNullOrEmpty() && !UserStore.isChat) {
                // The VIP prompt needs the gift dialog to be visible or added.
                if (dialog.isVisible || dialog.isAdded)
                    showVipActivateDialog(dialog)
            }
        }
    }

    /**
     * 刷新主页数据和动态列表
     */
    fun sendRefreshRequest(
        uid: String,
        mRefreshLayout: SmartRefreshLayout,
        callback: PersonDynamicFragment?
    ) {
        viewModelScope.launch {
            // The profile loads first. If it fails, the spinner stops and neither the profile nor
            // the moments change.
            val homePage = fetchHomePage(uid)
            if (homePage == null) {
                mRefreshLayout.finishRefresh()
                return@launch
            }
            // Moments are fetched from index 0 only after the profile succeeds. homePageData is
            // set before processDynamicList, so items copy the fresh profile.
            val dynamicData = fetchDynamics(uid)
            // The spinner stops once both replies are in, even if the moments request failed.
            mRefreshLayout.finishRefresh()
            homePageData.value = homePage
            if (dynamicData != null) {
                // A successful moments reply replaces the held items and the cursor.
                // onRefreshFinished is called even when its list is null.
                dynamicList.clear()
                nextIndex = dynamicData.next_index
                if (dynamicData.list != null) {
                    // The list is processed as a first page, so an empty filtered list shows the
                    // empty state.
                    processDynamicList(dynamicData.list!!, false, callback, mRefreshLayout)
                }
                callback?.onRefreshFinished()
            }
        }
    }

    /**
     * 显示礼物消费过多提示弹窗
     */
    private fun showExcessiveGiftTip(dialog: GiftShopDialogFragment) {
        // Both strings come from the gift dialog's resources.
        val tips = dialog.getString(R.string.text_tips)
        val content = dialog.getString(R.string.excessive_gift_consumption)
        DialogUtil.showOneCommonDialog(tips, content, listener = ExcessiveGiftDialogListener())
    }

    class ExcessiveGiftDialogListener : ConfirmListener {
        override fun sure() {
        }

        override fun cancel() {
        }
    }


    /**
     * 显示去开通VIP弹窗
     */
    private fun showVipActivateDialog(dialog: GiftShopDialogFragment) {
        val confirmText = dialog.getString(R.string.go_activate)
        // The message is fixed text, not a resource.
        var content = "VIP专享礼物。是否前往开通？"
        // cancelAble true lets the user close the prompt without choosing.
        DialogUtil.showTowVerticalCommonDialog(
            content = content,
            confirmText = confirmText,
            listener = VipActivateDialogListener(),
            cancelAble = true
        )
    }

    class VipActivateDialogListener : ConfirmListener {
        override fun sure() {
            // Confirm opens UrlConfig.vipUrl through AppRouter.toH5; cancel does nothing.
            AppRouter.toH5(UrlConfig.vipUrl, false)
        }

        override fun cancel() {
        }
    }

    /**
     * 上报访问数据
     * @param uid
     * @param visitType
     */
    fun visitReport(uid: String, visitType: String) {
        viewModelScope.launch {
            // The reply is awaited but not checked or used, so a failed report has no effect on
            // the screen.
            RxHttpFactory.postForm(UrlConfig.REPORT_VISIT)
                .appendBodyParam("to_uid", uid).appendBodyParam("user_type", visitType)
                .awaitResponse<String>()
        }
    }

    /**
     * 显示视频通话资费弹窗
     */
    fun showVideoFeeDialog(t: MsgPriceData, uid: String, fragmentManager: FragmentManager) {
        // The bottom dialog is built on the current top activity.
        val dialogView: FullWidthDialog =
            DialogManager.getInstance().createDialog(
                ActivityUtils.getTopActivity(),
                R.layout.dialog_message_fee_tip,
                Gravity.BOTTOM
            )
        dialogView.findViewById<ImageView>(R.id.iv_msg_type).setImageResource(R.mipmap.ic_msg_video_fee)
        dialogView.findViewById<TextView>(R.id.tv_msg_type).text = "视频嗨聊"
        // The price reads "（price unit）". Each colour applies to the text appended just before it,
        // so only the formatted video_price is in the accent colour.
        SpanUtils.with(dialogView.findViewById<TextView>(R.id.tv_msg_price))
            .append("（").setForegroundColor(ColorUtils.getColor(R.color.color_333333))
            .append(UserStore.formatCentsValue(t.video_price))
            .setForegroundColor(
                ColorUtils.getColor(R.color.color_CA75FF)
            ).append(ActivityUtils.getTopActivity().getString(R.string.coins_with_minute) + "）")
            .setForegroundColor(ColorUtils.getColor(R.color.color_333333)).create()
        // Continue runs canCall, which refetches charges and rechecks the balance, then dismisses
        // this dialog. A still-short balance opens a new fee dialog.
        dialogView.findViewById<LinearLayout>(R.id.ll_call_go_on).setOnClickListener {
            canCall(uid, fragmentManager)
            dialogView.dismiss()
        }
        dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialogView.dismiss()
        }
        // Touching outside or pressing back closes the dialog without a call.
        dialogView.setCanceledOnTouchOutside(true)
        dialogView.setCancelable(true)
        dialogView.show()
    }
}
