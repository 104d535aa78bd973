/*
 * Shows the list of users who visited the current user's profile, plus a tip above it about the
 * head-image task. initView sets up the adapter, its empty view and the upload button, and
 * initData loads the visitor list and the task status. Row and child clicks first pass a privilege
 * gate when isFemale(). They then open the visitor's page or send a greeting, and sayChatToUser
 * maps the server's error codes to dialogs. A finished avatar upload re-reads the task status,
 * which can set isVip; isVip then sends the upload button to video upload instead.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SpanUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySeeMineBinding
import com.zeus.stallion.vest.mvvm.model.SeeMineData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils

import app.config.UrlConfig
import app.dialog.AvatarUploadDialogFragment
import app.dialog.RechargeDialogFragment
import app.ui.LevelConfigLookup
import app.ui.PermissionRequester
import app.user.UserSession
import app.util.ApiUtils
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.HomeController
import app.util.UserStore

import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import ui.base.BaseActivity
import rxhttp.toAwait
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 任务类型
1=金币
2=积分
3=钻石
4=礼物
5=道具卡
 */
@Route(path = "/mine/SeeMineActivity")
class SeeMineActivity : BaseActivity<ActivitySeeMineBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Backing list for the adapter. Each successful load clears it and then refills it, so it
     * holds only the latest response and never builds up duplicates across reloads.
     */
    private val visitList: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Created in initView. While it is null, the ?. calls skip the list update and the listener
     * setup.
     */
    private var adapter: ItemListAdapter? = null
    /**
     * Created lazily on the first permission grant and reused after that, so repeated taps show
     * the same dialog instance. AvatarUploadCallback dismisses it through this field.
     */
    private var uploadFragment: AvatarUploadDialogFragment? = null
    /**
     * Set to true only by getHeadImageTaskStatus, when task_status is non-zero, isFemale() holds
     * and the stored video status is -1 or 2. Nothing in this class sets it back to false.
     */
    private var isVip = false
    override fun getLayout(): Int = R.layout.activity_see_mine

    /**
     * The adapter parameter shadows the field, so adapter.data here is the clicked adapter's list.
     * Both branches do nothing when the item at position is not SeeMineData.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // When isFemale(), this privilege gate covers every child view, so both the greeting
        // button and the avatar open the VIP dialog instead.
        if (AppState.instance.isFemale()) {
            if (!UserSession.instance.hasPrivilege()) {
                showVipDialog()
                return
            }
        }
        // For the greeting button these checks run in order and only when isFemale(). The first
        // one that fails shows its own dialog or toast and stops the request. The throttle check
        // runs last, after every gate has passed.
        if (view.id == R.id.cl_dashan) {
            if (AppState.instance.isFemale()) {
                if (!UserSession.instance.isIdVerified()) {
                    DialogUtil.showIDStatusDialog()
                    return
                }
                if (UserSession.instance.getRealPersonStatus() == 0) {
                    DialogUtil.showUnCertificationDialog()
                    return
                }
                if (UserSession.instance.getRealPersonStatus() == 2) {
                    ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                    return
                }
            }
            if (ApiUtils.isThrottled()) {
                return
            }
            if (adapter.data[position] is SeeMineData) {
                sayChatToUser(
                    uid = (adapter.data[position] as SeeMineData).uid!!
                )
            }
        } else if (view.id == R.id.iv_head) {
            if (adapter.data[position] is SeeMineData) {
                // The avatar tap opens the same link as a row tap. Unlike the greeting button, it
                // skips the verification checks and the throttle.
                HomeController.instance.openLink((adapter.data[position] as SeeMineData).uid)
            }
        }
    }

    /**
     * Row taps apply only the privilege gate and then open the visitor's uid through
     * HomeController. Items that are not SeeMineData are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppState.instance.isFemale()) {
            if (!UserSession.instance.hasPrivilege()) {
                showVipDialog()
                return
            }
        }
        if (adapter.data[position] is SeeMineData) {
            HomeController.instance.openLink((adapter.data[position] as SeeMineData).uid)
        }
    }

    /**
     * Shows a two-button dialog. Its confirm action runs Sure, and its cancel action does nothing.
     */
    private fun showVipDialog() {
        val title = getString(R.string.text_tips)
        val activate = getString(R.string.go_activate)
        DialogUtil.showTowVerticalCommonDialog(
            title,
            "VIP专属权益。是否前往开通？",
            confirmText = activate,
            listener = Sure()
        )
    }

    /**
     * Nested rather than inner, so it holds no activity reference. Confirming opens UrlConfig's
     * vipUrl through AppRouter.toH5, with false as the second argument.
     */
    class Sure() : ConfirmListener {
        override fun sure() {
            AppRouter.toH5(UrlConfig.instance.vipUrl, false)
        }

        override fun cancel() {

        }

    }

    /**
     * Takes the activity explicitly because nested classes cannot reach it. After an upload it
     * re-queries the task status before dismissing the dialog, so the tip and isVip follow the new
     * state.
     */
    class AvatarUploadCallback(private val activity: SeeMineActivity) :
        AvatarUploadFragment.UploadListener {
        override fun onUpdated(headUrl: String) {
            activity.getHeadImageTaskStatus()
            activity.uploadFragment?.dismiss()
        }

        override fun dismiss() {
            activity.uploadFragment?.dismiss()
        }
    }

    /**
     * The dialog appears only after PermissionRequester reports a grant. On denial nothing
     * happens, so the tap has no visible effect.
     */
    private fun requestAvatarUpload() {
        PermissionRequester.requestMediaAndCamera(this, object : PermissionRequester.PermissionCallback {

            override fun onPermissionGranted() {
                if (uploadFragment == null) {
                    uploadFragment =
                        AvatarUploadDialogFragment.create(AvatarUploadCallback(this@SeeMineActivity))
                }
                // Shown with a null tag. Later grants show the same instance again.
                uploadFragment?.show(supportFragmentManager, null)
            }

            override fun onPermissionDenied() {
            }
        })
    }

    /**
     * Both greeting callbacks open the greeting settings; only the dialog text differs.
     */
    class NoTextGreetingCallback : ConfirmListener {
        override fun sure() {
            AppRouter.toHeartBeat()
        }

        override fun cancel() {

        }

    }

    class NoVoiceGreetingCallback : ConfirmListener {
        override fun sure() {
            AppRouter.toHeartBeat()
        }

        override fun cancel() {

        }

    }

    /**
     * Posts toUid to SayChatToUser and discards the response body. On success it shows a toast and
     * opens a private chat with the uid, passing an empty string as the third argument.
     */
    fun sayChatToUser(uid: String) {
        lifecycleScope.launch {
            val result = runCatching {
                RxHttpFactory.create("SayChatToUser")
                    .add("toUid", uid)
                    .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
                    .await()
            }
            result.onSuccess {
                ErrorUtils.showShortToast("搭讪成功")
                RongIMUtils.startPrivateChat(this@SeeMineActivity, uid, "")
            }
            // Error codes are compared as strings. 4013 opens a recharge dialog. 4068 and 4069
            // prompt the user to set up a text or voice greeting. 4074 opens the private chat just
            // as success does. Any other code toasts the server message.
            result.onFailure {
                if (ErrorUtils.getErrorCode(it) == "4013") {
                    RechargeDialogFragment(true).show(supportFragmentManager, "")
                } else if (ErrorUtils.getErrorCode(it) == "4068") {
                    DialogUtil.showTowVerticalCommonDialog(
                        content = getString(R.string.no_text_greeting),
                        cancelText = getString(
                            R.string.text_cancel
                        ), confirmText = getString(R.string.go_setting), listener = NoTextGreetingCallback()
                    )
                } else if (ErrorUtils.getErrorCode(it) == "4069") {
                    DialogUtil.showTowVerticalCommonDialog(
                        content = getString(R.string.no_voice_greeting),
                        cancelText = getString(
                            R.string.text_cancel
                        ), confirmText = getString(R.string.go_setting), listener = NoVoiceGreetingCallback()
                    )
                } else if (ErrorUtils.getErrorCode(it) == "4074") {
                    RongIMUtils.startPrivateChat(this@SeeMineActivity, uid, "")
                } else {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
            }
        }
    }

    /**
     * Sends gender "1" when isMale() and "2" otherwise. The response is parsed as a raw JSON
     * string and read field by field with JsonUtils. Any request failure hides the tip.
     */
    private fun getHeadImageTaskStatus() {
        lifecycleScope.launch {
            val result = runCatching {
                RxHttpFactory.create("GetHeadImageIsUpload")
                    .add("gender", if (AppState.instance.isMale()){
                        "1"
                    }else{
                        "2"
                    })
                    .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }
            result.onSuccess {
                // A task_status of 0 shows the tip with the upload prompt. Any other value hides
                // it, unless isFemale() and the stored video status is -1 or 2.
                if (JsonUtils.getInt(it, "task_status") == 0) {
                    binding.llHeadTip.visibility = View.VISIBLE
                    if (AppState.instance.isFemale()) {
                        binding.tvHeadTaskTip.text = "上传真实头像，更容易获得男用户搭讪"
                    } else {
                        // A reward line is shown only when award_type is non-empty. The type is
                        // converted with toInt, and the count and id are passed along unchanged.
                        val awardType: String = JsonUtils.getString(it, "award_type")
                        val awardCnt: Int = JsonUtils.getInt(it, "award_cnt")
                        val awardId: Int = JsonUtils.getInt(it, "award_id")
                        if (awardType.isNotEmpty()) {
                            showRewardTip(awardType.toInt(), awardId, awardCnt)
                        } else {
                            binding.tvHeadTaskTip.text = "上传真实头像，更能吸引优质女用户的搭讪"
                        }
                    }
                } else {
                    if (AppState.instance.isFemale()) {
                        // The stored status defaults to -1 when no value is saved, so a missing
                        // key also takes the video-selfie branch.
                        val videoStatus = SPStaticUtils.getInt(UserStore.videoStatusKey, -1)
                        if (videoStatus == -1 || videoStatus == 2) {
                            isVip = true
                            binding.llHeadTip.visibility = View.VISIBLE
                            binding.tvHeadTaskTip.text = "上传视频自拍，获得更多男用户的搭讪~"
                        } else {
                            binding.llHeadTip.visibility = View.GONE
                        }
                    } else {
                        binding.llHeadTip.visibility = View.GONE
                    }
                }
            }
            result.onFailure {
                binding.llHeadTip.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the tip with a span whose colour covers only the amount part. Types 1 to 3 format
     * awardCnt through UserStore helpers. For example, type 4 with a gift found for awardId and
     * awardCnt 2 appends the gift name followed by "*2". Any other type, or a missed lookup,
     * leaves the existing tip text unchanged.
     */
    private fun showRewardTip(awardType: Int, awardId: Int, awardCnt: Int) {
        when (awardType) {
            1 -> {
                SpanUtils.with(binding.tvHeadTaskTip)
                    .append("上传真实头像，免费获得")
                    .append(" " + UserStore.formatCentsValue(awardCnt) + "金币")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                    .create()
            }

            2 -> {
                SpanUtils.with(binding.tvHeadTaskTip)
                    .append("上传真实头像，免费获得")
                    .append(" " + UserStore.formatScoreValue(awardCnt) + "积分")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                    .create()
            }

            3 -> {
                SpanUtils.with(binding.tvHeadTaskTip)
                    .append("上传真实头像，免费获得")
                    .append(" " + UserStore.formatCentsToYuan(awardCnt) + "钻石")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                    .create()
            }

            4 -> {
                // The lookup can return null. In that case no text is written for this award.
                val giftItemBean = LevelConfigLookup.findGiftItem(awardId)
                if (giftItemBean != null) {
                    SpanUtils.with(binding.tvHeadTaskTip)
                        .append("上传真实头像，免费获得")
                        .append(" " + giftItemBean.gift_name + "*" + awardCnt)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                        .create()
                }
            }

            5 -> {
                // Works the same way as the gift case, but the name comes from the prop table.
                val sysPropData = LevelConfigLookup.findProp(awardId)
                if (sysPropData != null) {
                    SpanUtils.with(binding.tvHeadTaskTip)
                        .append("上传真实头像，免费获得")
                        .append(" " + sysPropData.prop_name + "*" + awardCnt)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                        .create()
                }
            }

        }
    }

    /**
     * Starts the visitor request and then calls getHeadImageTaskStatus without waiting for it.
     * Both run in lifecycleScope, so they can finish in either order. On failure the list keeps
     * its previous content and the server message is toasted.
     */
    override fun initData() {

        lifecycleScope.launch {
            val result = runCatching {
                RxHttpFactory.create("GetBeVisitedList")
                    .add("fromType", "new")
                    .toAwait(BaseRxHttp.wrapResponseParser<List<SeeMineData>>(typeOf<List<SeeMineData>>().javaType))
                    .await()
            }
            result.onSuccess {
                // Clearing before addAll means an empty response empties the list, which lets the
                // adapter show its empty view.
                visitList.clear()
                visitList.addAll(it)
                // The same visitList instance is passed on every load.
                adapter?.setList(visitList)
            }
            result.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }

        }
        getHeadImageTaskStatus()
    }

    override fun initView() {
        setCenterTitle("谁看过我")
        // Pull-to-refresh is disabled, so the list loads only through initData.
        binding.refreshLayout.isEnabled = false
        adapter = ItemListAdapter()
        // Inside run, adapter refers to the RecyclerView's own property, so the field has to be
        // read through this@SeeMineActivity.
        binding.recyclerview.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SeeMineActivity)
            adapter = this@SeeMineActivity.adapter
        }
        adapter?.setOnItemChildClickListener(this)
        adapter?.setOnItemClickListener(this)
        // Inflated with a null parent and installed as the adapter's empty view. It appears
        // whenever the list has no items, including before the first response arrives.
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.base_empty, null)
        inflate.findViewById<TextView>(R.id.empty_text_title).setText("暂无访客")
        inflate.findViewById<AppCompatImageView>(R.id.empty_icon)
            .setImageResource(R.mipmap.icon_no_visitor)
        adapter?.setEmptyView(inflate)
        // isVip is read on each tap, so the route follows the most recent task-status response.
        binding.tvUpHead.setOnClickListener {
            if (isVip) {
                AppRouter.toUploadVideo()
            } else {
                requestAvatarUpload()
            }
        }
    }

}
