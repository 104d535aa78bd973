/*
 * Shows a private chat screen built on the IM library's ConversationFragment, with a profile
 * header above the message list, a head-image task tip, shortcut words and an extra send of each
 * typed text. newInstance stores the peer id and profile in the arguments, and onViewCreated reads
 * them back. It builds the header only for ids that do not start with "system", then loads the
 * shortcut words. The header fills binding, and getHeadImageTaskStatus later updates that binding
 * and sets openLiveVer. The upload button's click handler reads openLiveVer, so the network result
 * decides what that button opens.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ViewMsgListHeadBinding
import com.zeus.stallion.vest.mvvm.model.OtherUserInfoData
import com.zeus.stallion.vest.mvvm.model.QuickShortWord
import com.zeus.stallion.vest.mvvm.view.adapter.HeadPicAdapter
import com.zeus.stallion.vest.mvvm.view.mine.AvatarUploadFragment
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import rxhttp.toAwait
import app.dialog.AvatarUploadDialogFragment
import http.RxHttpFactory
import app.ui.LevelConfigLookup
import app.ui.PermissionRequester
import app.util.AppRouter
import app.util.AppState
import app.util.HomeController
import app.util.ApiUtils
import app.util.UserStore
import app.util.errorMessage
import app.util.toast
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch

/**
 * 会话页面.
 */
@OptIn(ExperimentalStdlibApi::class)
class CustomConversationFragment : ConversationFragment() {
    /**
     * Created on the first permission grant in showAvatarUpload and reused for every later show.
     */
    private var uploadDialog: AvatarUploadDialogFragment? = null

    /**
     * Both fields come from the arguments in onViewCreated and stay null when there are no
     * arguments.
     */
    private var userInfo: OtherUserInfoData? = null
    private var userId: String? = null

    /**
     * Set only by initHeaderView; for peers that get no header it stays null, so every binding?.
     * update elsewhere does nothing.
     */
    private var binding: ViewMsgListHeadBinding? = null
    /**
     * Starts false, so the upload button opens the avatar dialog until the task check switches it.
     */
    private var openLiveVer: Boolean = false



    /**
     * Inflates the header, fills it from userInfo, attaches it to mAdapter, wires its buttons and
     * finally starts the task-status request unless the tip was closed today.
     */
    private fun initHeaderView() {
        // Inflated without a parent; mAdapter.addHeaderView attaches it further down.
        val headView = LayoutInflater.from(context).inflate(R.layout.view_msg_list_head, null)
        binding = DataBindingUtil.bind(headView)
        binding?.root?.setOnClickListener {
            HomeController.openLink(userId)
        }
        // A null userInfo hides all three badges, as does a false or non-1 flag.
        binding?.imgRealMan?.visibility =
            if (null != userInfo && userInfo!!.humanStatus == 1) View.VISIBLE else View.GONE
        binding?.imgRealName?.visibility =
            if (null != userInfo && userInfo!!.real_name_auth) View.VISIBLE else View.GONE
        binding?.imgMobile?.visibility =
            if (null != userInfo && userInfo!!.phone_status) View.VISIBLE else View.GONE
        binding?.tvAge?.text = "${userInfo?.age}岁"
        // The gender icon follows isFemale(), not the other user's data.
        val icon = if (AppState.isFemale()) R.mipmap.ic_gender_male1 else R.mipmap.ic_gender_female1
        val genderDrawable = resources.getDrawable(icon, null)
        // setCompoundDrawablesRelative draws with the bounds it is given, so they must be set
        // first: 8 by 10, passed through SizeUtils.dp2px.
        genderDrawable.setBounds(0, 0, SizeUtils.dp2px(8.0f), SizeUtils.dp2px(10.0f))
        binding?.tvAge?.setCompoundDrawablesRelative(genderDrawable, null, null, null)

        //婚姻状态
        val marStatus = when (userInfo?.MaritalStatus) {
            "1" -> "单身"
            "2" -> "恋爱中"
            "3" -> "已婚"
            else -> "保密"
        }
        binding?.tvMarital?.text = marStatus
        //身高
        if (userInfo?.Height == "0") {
            binding?.tvHeight?.visibility = View.GONE
        } else {
            binding?.tvHeight?.visibility = View.VISIBLE
            binding?.tvHeight?.text = "${userInfo?.Height}cm"
        }

        val headPicList = ApiUtils.filterNotEmpty(ApiUtils.splitToList(userInfo?.moments_images))
        // Pictures are listed only when the first entry passes ObjectUtils.isNotEmpty. Otherwise the
        // list is hidden and the invite entry is shown instead.
        if (headPicList.isNotEmpty() && ObjectUtils.isNotEmpty(headPicList[0])) {
            val headAdapter = HeadPicAdapter()
            binding?.recyclerview?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = headAdapter
            }
            headAdapter.setList(headPicList)
            // The tapped position is ignored: any picture opens the same detail page for userId.
            headAdapter.setOnItemClickListener { _, _, _ -> //点击进入动态详情
                if (headPicList.isNotEmpty() && ObjectUtils.isNotEmpty(headPicList[0])) {
                    AppRouter.toVideoDynamicDetail(userId!!)
                }
            }
        } else {
            binding?.recyclerview?.visibility = View.GONE
            // Without the invite flag the entry is INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            val emptyDynamicVisible = if (null != userInfo && userInfo!!.moments_invite == 1) View.VISIBLE else View.INVISIBLE
            binding?.tvEmptyDynamic?.visibility = emptyDynamicVisible //展示邀请发布动态
            binding?.ivEmptyDynamic?.visibility = emptyDynamicVisible //展示邀请发布动态
            binding?.tvEmptyDynamic?.setOnClickListener { inviteSendMoments() }
            binding?.ivEmptyDynamic?.setOnClickListener { inviteSendMoments() }
        }
        // Attached only after its views are filled, so the list shows it complete.
        mAdapter.addHeaderView(headView)
        // openLiveVer is read at click time, so a task result that arrives later changes what this
        // button opens.
        binding?.tvToUpload?.setOnClickListener {
            if (openLiveVer) {
                AppRouter.toUploadVideo()
            } else {
                showAvatarUpload()
            }
        }
        // Closing stores the date through UserStore; the check below then skips the request while
        // isCloseUpHeadTipToday() returns true.
        binding?.ivCloseTip?.setOnClickListener {
            binding?.llHeadTip?.visibility = View.GONE
            UserStore.setCloseUpHeadTipDate()
        }
        if (!UserStore.isCloseUpHeadTipToday()) {
            getHeadImageTaskStatus()
        }
    }

    /**
     * 任务进度
     */
    private fun getHeadImageTaskStatus() {
        // Also re-run after an upload succeeds. There is no onFailure, so a failed request leaves
        // the tip exactly as it was.
        lifecycleScope.launch {
            // The gender sent is "1" for a male user and "2" otherwise.
            val gender = if (AppState.isMale()) "1" else "2"
            val request = RxHttpFactory.post("GetHeadImageIsUpload")
                .add("gender", gender)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                // Only 0 takes the unfinished branch; any other value, including a missing key, is
                // treated as finished.
                val status = JsonUtils.getInt(it, "task_status")
                if (status == 0) { //未完成
                    binding?.llHeadTip?.visibility = View.VISIBLE
                    val isFemale = AppState.isFemale()
                    if (isFemale) {
                        binding?.tvHeadTaskTip2?.visibility = View.GONE
                        binding?.tvHeadTaskTip1?.text = "上传真实照片，有助于吸引更多男性用户搭讪~"
                        binding?.tvToUpload?.text = "上传"
                    } else {
                        binding?.tvHeadTaskTip1?.visibility = View.VISIBLE
                        val awardType = JsonUtils.getString(it, "award_type") //礼品类型 1金币，2积分，3钻石，4礼物, 5道具卡
                        val cnt = JsonUtils.getInt(it, "award_cnt") //数量
                        val awardId = JsonUtils.getInt(it, "award_id") //礼品id
                        // An empty award_type shows the generic text; otherwise the type is parsed
                        // to an Int and showTaskReward writes the reward line.
                        if (awardType.isEmpty()) {
                            binding?.tvHeadTaskTip2?.visibility = View.GONE
                            binding?.tvHeadTaskTip1?.text = "上传真实头像，更能吸引优质女用户的搭讪"
                            binding?.tvToUpload?.text = "上传"
                        } else {
                            showTaskReward(awardType!!.toInt(), awardId, cnt)
                        }
                    }
                } else { //已完成
                    val isFemale = AppState.isFemale()
                    if (isFemale) {
                        // Read from SPStaticUtils under the key from
                        // UserStore.getVideoStatusKey(), with -1 as the default.
                        val status = SPStaticUtils.getInt(UserStore.getVideoStatusKey(), -1)
                        if (status == -1 || status == 2) {
                            // openLiveVer becomes true only here: the task is done, the user is
                            // female, and the stored video status is -1 (no stored value) or 2.
                            // From then on the upload button opens video upload instead of the
                            // avatar dialog.
                            openLiveVer = true
                            binding?.llHeadTip?.visibility = View.VISIBLE
                            binding?.tvHeadTaskTip2?.visibility = View.GONE
                            binding?.tvHeadTaskTip1?.text = "上传展示视频，曝光量+300%（永久）"
                            binding?.tvToUpload?.text = "上传"
                        } else {
                            binding?.llHeadTip?.visibility = View.GONE
                        }
                    } else {
                        binding?.llHeadTip?.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 头像任务奖励
     */
    private fun showTaskReward(awardType: Int, awardId: Int, cnt: Int) {
        // Each case writes a grey prefix and a pink reward part into tvHeadTaskTip2. Types 1 to 3
        // format cnt through the UserStore helpers, while 4 and 5 look up a name by awardId. For
        // example, type 4 with cnt 2 appends " <gift_name>*2". A failed lookup or an unknown type
        // leaves the text unchanged.
        when (awardType) {
            1 -> { //金币
                SpanUtils.with(binding?.tvHeadTaskTip2)
                    .append("上传真实头像，免费获得")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .append(" ${UserStore.formatCentsValue(cnt)}金币")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                    .create()
            }
            2 -> { //积分
                SpanUtils.with(binding?.tvHeadTaskTip2)
                    .append("上传真实头像，免费获得")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .append(" ${UserStore.formatScoreValue(cnt)}积分")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                    .create()
            }
            3 -> { //钻石
                SpanUtils.with(binding?.tvHeadTaskTip2)
                    .append("上传真实头像，免费获得")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                    .append(" ${UserStore.formatCentsToYuan(cnt)}钻石")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                    .create()
            }
            4 -> { //礼物
                // apply makes the found item the receiver, which is where gift_name comes from;
                // prop_name below works the same way.
                LevelConfigLookup.findGiftItem(awardId)?.apply {
                    SpanUtils.with(binding?.tvHeadTaskTip2)
                        .append("上传真实头像，免费获得")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .append(" ${gift_name}*${cnt}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                        .create()
                }
            }
            5 -> { //道具卡
                LevelConfigLookup.findProp(awardId)?.apply {
                    SpanUtils.with(binding?.tvHeadTaskTip2)
                        .append("上传真实头像，免费获得")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                        .append(" ${prop_name}*${cnt}")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FC578A))
                        .create()
                }
            }
        }
    }

    /**
     * Used only when HomeController has no cached shortcut words; failures are ignored and leave
     * the input without them.
     */
    private fun initOftenWordList() {
        lifecycleScope.launch {
            val request = RxHttpFactory.post("GetUserShortcutWord")
                .toAwait(BaseRxHttp.wrapResponseParser<QuickShortWord>(typeOf<QuickShortWord>().javaType))
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                // initOftenWords is called only when the returned list passes ObjectUtils.isNotEmpty.
                // Otherwise the shortcut words stay unset.
                if (ObjectUtils.isNotEmpty(it.list)) {
                    initOftenWords(it.list)
                }
            }
        }
    }

    /**
     * 邀请发布动态
     */
    private fun inviteSendMoments() {
        // Sends the peer's uid as to_uid. On success both invite views turn INVISIBLE, so they
        // stop taking clicks.
        lifecycleScope.launch {
            val request = RxHttpFactory.post("InviteSendMoments")
                .add("to_uid", userInfo?.uid)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            kotlin.runCatching {
                request.await()
            }.onSuccess {
                "已成功邀请对方上传动态".toast()
                binding?.tvEmptyDynamic?.visibility = View.INVISIBLE
                binding?.ivEmptyDynamic?.visibility = View.INVISIBLE
            }.onFailure {
                // On failure, errorMessage() turns the error into the toast text.
                it.errorMessage().toast()
            }
        }
    }
    /**
     * 显示头像和动态上传框
     */
    private fun showAvatarUpload() {
        // The dialog is created and shown only after the media and camera permissions are granted;
        // a denial does nothing.
        PermissionRequester
            .requestMediaAndCamera(activity, object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    if (null == uploadDialog) {
                        // The listener closes the dialog in both callbacks. After an upload it
                        // also re-queries the task so the tip reflects the new state.
                        uploadDialog = AvatarUploadDialogFragment.create(object : AvatarUploadFragment.UploadListener{
                                    override fun onUpdated(headUrl: String) {
                                        getHeadImageTaskStatus()
                                        uploadDialog?.dismiss()
                                    }

                                    override fun dismiss() {
                                        uploadDialog?.dismiss()
                                    }
                                })
                    }
                    // Shown through childFragmentManager with no tag.
                    uploadDialog?.show(childFragmentManager, null)
                }

                override fun onPermissionDenied() {}
            })
    }
    /**
     * super runs first so the base class has set up its views before the header is added. The
     * header also needs a non-null mAdapter and context.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            userId = getString("USER_ID")
            userInfo = getSerializable("data") as OtherUserInfoData?
            if (userId?.startsWith("system", true) == false
                && mAdapter != null
                && context != null
            ) {
                initHeaderView()
            }
        }
        // Cached words are used directly; only an empty cache triggers the network fetch.
        val wordList = HomeController.getShortcutWords()
        if (wordList.isEmpty()) {
            initOftenWordList()
        } else {
            initOftenWords(wordList)
        }
    }

    /**
     * After the base handling, the same content is wrapped in a TextMessage and sent through
     * IMCenter as a PRIVATE message to userId, with all three callbacks null.
     */
    override fun sendMsg(content: String?) {
        super.sendMsg(content)
        val myMsg = TextMessage.obtain(content)
        val message: Message = Message.obtain(userId, Conversation.ConversationType.PRIVATE, myMsg)
        IMCenter.getInstance().sendMessage(message, null, null, null)
    }

    companion object factory{
        /**
         * The keys "USER_ID" and "data" must match those read in onViewCreated; null values are
         * stored as given.
         */
        fun newInstance(uid: String?, data: OtherUserInfoData?): CustomConversationFragment {
            val fragment = CustomConversationFragment()
            val b = Bundle()
            b.putString("USER_ID", uid)
            b.putSerializable("data", data)
            fragment.arguments = b
            return fragment
        }
    }
}
