/*
 * Shows a recommended user's profile controls over a video page: setData fills the widgets from a
 * VideoListBean, then getHomePage fetches the full profile and caches it in homePageData. The
 * follow, block and menu actions read that cache and update it. Click listeners set up in initView
 * send taps to profile navigation, greeting, follow, the more-menu and the video-call flow. Each
 * network action starts a new coroutine on Dispatchers.Main, wraps the awaited RxHttp request in
 * runCatching, and turns failures into dialogs or toasts chosen by error code. setData must run
 * before the actions, because most of them read videoBean and homePageData stays null until the
 * profile request succeeds.
 */
package com.zeus.stallion.vest.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.libbase.widget.RoundedImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.HomePageData
import com.zeus.stallion.vest.mvvm.model.VideoListBean
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.ConcernEvent
import com.zeus.stallion.vest.mvvm.view.home.VideoRecommendDetailActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.util.ApiUtils
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore
import app.dialog.RechargeDialogFragment
import image.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import http.RxHttpFactory
import rxhttp.wrapper.param.toAwaitResponse
import org.greenrobot.eventbus.EventBus
import app.user.UserSession

class VideoRecommendControllerView : RelativeLayout {
    /**
     * This is the only constructor and it takes an attribute set, so the view can be created by
     * layout inflation; initView runs here, so every lateinit view is bound before any other
     * method can be called.
     */
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView()
    }

    lateinit var ivHead: RoundedImageView
    lateinit var tvNickname: TextView
    lateinit var llSex: LinearLayout
    lateinit var ivSex: ImageView
    lateinit var tvAge: TextView
    lateinit var imgVip: ImageView
    lateinit var imgRealMan: ImageView
    lateinit var tvContent: TextView
    lateinit var ivSayHi: ConstraintLayout
    lateinit var ivMore: ImageView
    lateinit var ivFocus: ImageView
    lateinit var tvVideoPrice: TextView
    lateinit var userOnline: SVGAImageView

    /**
     * This is set only by setData and stays null until then. Handlers use safe calls on it, but
     * the greeting and chat paths assert uid with !!.
     */
    private var videoBean: VideoListBean? = null
    /**
     * Holds the profile cached from GetHomePage. addBlack and followerUser change it locally after
     * a successful request, so the menu label and the follow-or-unfollow choice follow the latest
     * state without fetching again.
     */
    private var homePageData: HomePageData? = null


    /**
     * Requests the profile for the current videoBean uid. Only onSuccess is handled, so a failure
     * leaves homePageData and the indicators unchanged and shows nothing to the user.
     */
    private fun getHomePage() {
        CoroutineScope(Dispatchers.Main ).launch {
            kotlin.runCatching {
                val data = RxHttpFactory.get("GetHomePage")
                    .add("toUid", videoBean?.uid)
                    .toAwaitResponse<HomePageData>().await()
                data
            }.onSuccess {
                homePageData = it
                ThreadUtils.runOnUiThread {
                    // online equal to 1 shows the SVGA indicator; any other value uses INVISIBLE,
                    // so the indicator keeps its space in the layout. is_fans equal to 0 picks the
                    // unfocus icon, and every other value picks the focus icon.
                    userOnline.visibility = if (it.online == 1) View.VISIBLE else View.INVISIBLE
                    ivFocus.setImageResource(if (it.is_fans == 0) R.mipmap.ic_unfocus else R.mipmap.ic_focus)
                }

            }
        }
    }

    private fun setBackAlpha(alpha: Float) {
        //透明度，0.0-1.0，1为完全不透明，0为完全透明
        var layoutParams = ActivityUtils.getTopActivity().window.attributes
        layoutParams.alpha = alpha
        ActivityUtils.getTopActivity().window.attributes = layoutParams
        ActivityUtils.getTopActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun callVideoToUserNotice() {
        // When the daily prop-limit check is true, the stored limit data is cleared before the
        // dialog appears. Confirming the dialog calls this method again, and that second call
        // checks the limit again.
        if (UserStore.isPropLimitToday()) {
            UserStore.setPropLimitData("")
            DialogUtil.showOneCommonDialog(
                context.getString(R.string.text_tips),
                context.getString(R.string.prop_used_times_maximum_limit),
                listener = object : ConfirmListener {
                    override fun sure() {
                        callVideoToUserNotice()
                    }

                    override fun cancel() {
                    }
                }
            )
            return

        }

        // A successful notice request goes on to canCall. Code 4116 offers to open a conversation
        // with the user, and every other failure shows the server message as a toast.
        CoroutineScope(Dispatchers.Main).launch {
            val result = kotlin.runCatching {
                val data = RxHttpFactory.get("CallVideoToUserNotice")
                    .add("to_uid", videoBean?.uid)
                    .toAwaitResponse<Any>().await()
                data
            }
            if (result.isSuccess) {
                canCall()
            }
            result.onFailure {
                if (ErrorUtils.getErrorCode(it) == "4116") {
                    DialogUtil.showOneCommonDialog(
                        content = "今日视频邀约次数已使用完毕，请明日再来",
                        confirmText = context.getString(R.string.go_chat),
                        listener = object : ConfirmListener {
                            override fun sure() {
                                RongIMUtils.openConversation(
                                    ActivityUtils.getTopActivity(),
                                    videoBean?.uid!!,
                                    ""
                                )
                            }

                            override fun cancel() {

                            }

                        }
                    )
                } else {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
            }
        }
    }

    /**
     * isBlack is the user's current block state, not the state wanted. For example, 0 sends
     * AddBlackList and then stores 1, so the next menu shows the remove label; any other value
     * sends RemoveBlackList and stores 0. A failure leaves the cache as it was.
     */
    fun addBlack(uid: String?, isBlack: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = kotlin.runCatching {
                val data = if (isBlack == 0) {
                    RxHttpFactory.get("AddBlackList")
                        .add("dst_uid", uid)
                        .toAwaitResponse<Any>().await()
                } else {
                    RxHttpFactory.get("RemoveBlackList")
                        .add("dst_uid", uid)
                        .toAwaitResponse<Any>().await()
                }
                data
            }
            if (result.isSuccess) {
                if (isBlack == 0) {
                    homePageData?.is_black = 1
                    ErrorUtils.showShortToast("拉黑成功")
                } else {
                    homePageData?.is_black = 0
                    ErrorUtils.showShortToast("移除黑名单成功")
                }
            }
            result.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    fun canCall() {
        // Runs only while VideoRecommendDetailActivity is on top, because both the recharge dialog
        // and openChat need that activity.
        if (ActivityUtils.getTopActivity() !is VideoRecommendDetailActivity) {
            return
        }
        // The activity is captured before the request starts, so the callbacks use this same
        // instance even if another activity comes to the top while the request is running.
        val activity = ActivityUtils.getTopActivity() as VideoRecommendDetailActivity
        CoroutineScope(Dispatchers.Main).launch {
            val result = kotlin.runCatching {
                // The request sends media_type 2, is_caller 1 and from home_page. On success the
                // chat opens with isVideoCall set to false.
                val data = RxHttpFactory.get("CallMessageAudioVideo")
                    .add("media_type", 2)
                    .add("to_uid", videoBean?.uid)
                    .add("is_caller", 1)
                    .add("from", "home_page")
                    .toAwaitResponse<Any>().await()
                data
            }
            if (result.isSuccess) {
                ThreadUtils.runOnUiThread {
                    RongIMUtils.openChat(
                        activity, videoBean?.uid!!,
                        isVideoCall = false
                    )
                }
            }
            result.onFailure {
                when (ErrorUtils.getErrorCode(it)) {
                    "4013" -> {
                        RechargeDialogFragment(true).show(
                            activity.supportFragmentManager,
                            ""
                        )
                    }
                    "4141" -> {
                        // Code 4141 shows the server message in a two-button dialog. Confirming
                        // opens the chat just as a successful request does. Code 4143 leads to no
                        // dialog or toast.
                        DialogUtil.showTowVerticalCommonDialog(
                            content = "" + ErrorUtils.getErrorMessage(
                                it
                            ), confirmText = "继续通话",
                            listener = object : ConfirmListener {
                                override fun sure() {
                                    ThreadUtils.runOnUiThread {
                                        RongIMUtils.openChat(
                                            activity,
                                            videoBean?.uid!!,
                                            isVideoCall = false
                                        )
                                    }
                                }

                                override fun cancel() {

                                }
                            }
                        )
                    }
                    "4143" -> {

                    }
                    else -> {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    }
                }
            }
        }
    }


    /**
     * 打招呼
     */
    fun sayHi() {
        // These checks run only when isFemale() is true, in this order: ID verification
        // first, then real-person status 0, then real-person status 2. Each check returns early with its own prompt.
        if (AppState.isFemale()) {
            val manager = UserSession
            if (!manager.isIdVerified()) {
                DialogUtil.showIDStatusDialog()
                return
            }
            if(manager.getRealPersonStatus() == 0){
                DialogUtil.showUnCertificationDialog()
                return
            }
            if(manager.getRealPersonStatus() == 2){
                ErrorUtils.showShortToast(context.getString(R.string.real_person_can_say_hi))
                return
            }
        }
        // This check comes after the female-only checks, so their prompts still appear even when
        // the request is throttled.
        if (ApiUtils.isThrottled()) return
        // The uid is asserted non-null, so a tap before setData ends here.
        sayChatToUser(videoBean?.uid!!)
    }

    fun initView() {

        // Passing this as the root attaches the inflated layout to this view, and inflate returns
        // the root, so rootView is this view itself.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_video_recommend_controller, this)

        ivHead = rootView.findViewById(R.id.iv_head)
        tvNickname = rootView.findViewById(R.id.tv_nick)
        llSex = rootView.findViewById(R.id.ll_sex)
        ivSex = rootView.findViewById(R.id.iv_sex)
        tvAge = rootView.findViewById(R.id.tv_age)
        imgVip = rootView.findViewById(R.id.img_vip)
        imgRealMan = rootView.findViewById(R.id.img_real_man)
        tvContent = rootView.findViewById(R.id.tv_content)
        ivSayHi = rootView.findViewById(R.id.iv_say_hi)
        ivMore = rootView.findViewById(R.id.iv_more)
        ivFocus = rootView.findViewById(R.id.iv_focus)
        tvVideoPrice = rootView.findViewById(R.id.tv_video_price)
        userOnline = rootView.findViewById(R.id.svga_user_online)

        // Head and follow taps do nothing until setData has given videoBean a value.
        ivHead.setOnClickListener {
            videoBean?.let { it1 -> AppRouter.toPersonCenter(it1.uid) }
        }
        ivSayHi.setOnClickListener { sayHi() }
        ivFocus.setOnClickListener { videoBean?.let { it1 -> followerUser(it1.uid) } }
        ivMore.setOnClickListener { showMoreMenu(ivMore) }
        // The video-now row is not kept in a field; its only use is to start the call flow through
        // callVideoToUserNotice.
        rootView.findViewById<View>(R.id.ll_video_now).setOnClickListener { callVideoToUserNotice() }

    }

    /**
     * The endpoint is chosen from the cached is_fans value: 0 or no cached profile follows,
     * anything else unfollows.
     */
    fun followerUser(uid: String?) {
        // The choice is made once, before the coroutine starts, so the request and the later
        // cache, icon and events all use the same direction. For example, with no profile loaded
        // yet, follow is true and FollowedUser is sent.
        val follow = homePageData == null || homePageData?.is_fans == 0
        CoroutineScope(Dispatchers.Main).launch {
            val result = kotlin.runCatching {
                val data = if (follow) {//关注否 0未关注 1已关注
                    RxHttpFactory.get("FollowedUser")
                        .add("toUid", uid)
                        .toAwaitResponse<Any>().await()
                } else {
                    RxHttpFactory.get("UnFollowedUser")
                        .add("toUid", uid)
                        .toAwaitResponse<Any>().await()
                }
                data
            }
            if (result.isSuccess) {
                // CommonEvent(11) is posted after every successful follow or unfollow.
                // ConcernEvent then carries the uid and the new follow state.
                EventBus.getDefault().post(CommonEvent(11))
                if (follow) {
                    // If homePageData is null, the cache write is skipped, but the icon, event and
                    // toast still happen.
                    homePageData?.is_fans = 1
                    ThreadUtils.runOnUiThread { ivFocus.setImageResource(R.mipmap.ic_focus) }
                    EventBus.getDefault().post(ConcernEvent(uid, true))
                    ErrorUtils.showShortToast("已关注")
                } else {
                    homePageData?.is_fans = 0
                    ThreadUtils.runOnUiThread { ivFocus.setImageResource(R.mipmap.ic_unfocus) }
                    EventBus.getDefault().post(ConcernEvent(uid, false))
                    ErrorUtils.showShortToast("已取消关注")
                }
            }
            result.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * On success a toast is shown and a conversation with uid opens in the top activity, whatever
     * type that activity is.
     */
    fun sayChatToUser(uid: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = kotlin.runCatching {
                val data = RxHttpFactory.get("SayChatToUser")
                    .add("toUid", uid)
                    .add("from", "home_page")
                    .toAwaitResponse<Any>().await()
                data
            }
            if (result.isSuccess) {
                ErrorUtils.showShortToast("搭讪成功")
                RongIMUtils.openConversation(ActivityUtils.getTopActivity(), uid, "")
            }
            result.onFailure {
                // Code 4013 shows the recharge dialog only when the top activity is
                // VideoRecommendDetailActivity; otherwise that failure shows nothing. Codes 4068
                // and 4069 show the same settings dialog with different text, and confirming
                // either one calls AppRouter.toHeartBeat.
                when (ErrorUtils.getErrorCode(it)) {
                    "4013" -> {
                        (ActivityUtils.getTopActivity() as? VideoRecommendDetailActivity)?.let { activity ->
                            RechargeDialogFragment(true).show(
                                activity.supportFragmentManager,
                                ""
                            )
                        }
                    }
                    "4068" -> {
                        DialogUtil.showTowVerticalCommonDialog(
                            content = ActivityUtils.getTopActivity()
                                .getString(R.string.no_text_greeting),
                            cancelText = ActivityUtils.getTopActivity().getString(R.string.text_cancel),
                            confirmText = ActivityUtils.getTopActivity().getString(R.string.go_setting),
                            listener = object : ConfirmListener {
                                override fun sure() {
                                    AppRouter.toHeartBeat()
                                }

                                override fun cancel() {

                                }
                            }
                        )
                    }
                    "4069" -> {
                        DialogUtil.showTowVerticalCommonDialog(
                            content = ActivityUtils.getTopActivity()
                                .getString(R.string.no_voice_greeting),
                            cancelText = ActivityUtils.getTopActivity().getString(R.string.text_cancel),
                            confirmText = ActivityUtils.getTopActivity().getString(R.string.go_setting),
                            listener = object : ConfirmListener {
                                override fun sure() {
                                    AppRouter.toHeartBeat()
                                }

                                override fun cancel() {

                                }
                            }
                        )
                    }
                    else -> {
                        ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                    }
                }
            }
        }
    }


    fun showMoreMenu(view:View) {
        // The menu opens only for another user's video; for the current user's own uid the tap
        // does nothing.
        if (videoBean?.uid != UserSession.userId) {
            val inflater = ActivityUtils.getTopActivity().layoutInflater
            val contentView = inflater.inflate(R.layout.menu_dynamic, null, true)

            // The popup is 97dp square, converted to pixels by SizeUtils, and the true flag makes
            // it focusable.
            val contentViewMenu = PopupWindow(
                contentView,
                SizeUtils.dp2px(97F),
                SizeUtils.dp2px(97F),
                true
            )

            // The window is dimmed before the popup is shown, and the dismiss listener below sets
            // it back. Both buttons dismiss the popup, so the alpha is restored on every path that
            // closes it.
            setBackAlpha(0.45f)
            val btnReport: Button = contentView.findViewById(R.id.btn_report)
            btnReport.setOnClickListener {
                videoBean?.let { it1 -> AppRouter.toReport(it1.uid) }
                contentViewMenu.dismiss()
            }

            val btnBlack: Button = contentView.findViewById(R.id.btn_black)
            // The block label appears only when is_black is exactly 0. Any other value, and also a
            // null homePageData, gives the remove label.
            btnBlack.text = if (homePageData?.is_black == 0) "拉黑" else "移除黑名单"
            btnBlack.setOnClickListener {
                homePageData?.apply {
                    // The uid comes from the cached profile, not from videoBean. If homePageData
                    // is null, the tap only dismisses the popup.
                    addBlack(this.uid!!, this.is_black)
                }
                contentViewMenu.dismiss()
            }

            //此处关闭弹出背景透明
            contentViewMenu.setOnDismissListener {
                setBackAlpha(1F)
            }

            // The 20 here is a vertical offset in raw pixels, not dp.
            contentViewMenu.showAsDropDown(view, 0, 20)
        }

    }

    /**
     * Stores the bean, fills every widget from it, and then starts the profile request. The sex
     * icon and background are always set to the female resources.
     */
    fun setData(data: VideoListBean) {
        videoBean = data

        ImageLoader.load(context, videoBean?.headUrl, ivHead)
        tvNickname.text = videoBean?.name

        ivSex.setImageResource(R.drawable.icon_girl_white)
        llSex.setBackgroundResource(R.mipmap.ic_sex_female_bg)

        tvAge.text = "${videoBean?.age}岁"

        // Either VIP flag equal to 1 shows the badge and turns the nickname purple. The badge's
        // selected state is true only for super VIP.
        if (1 == videoBean?.superVipState || 1 == videoBean?.vipState) {
            imgVip.visibility = View.VISIBLE
            imgVip.isSelected = 1 == videoBean?.superVipState
            tvNickname.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = View.GONE
            tvNickname.setTextColor(ColorUtils.getColor(R.color.white))
        }

        // Only humanStatus equal to 1 shows the real-person badge; every other value hides it with
        // GONE.
        imgRealMan.visibility = if (videoBean?.humanStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A null or empty description falls back to the no-introduction string.
        tvContent.text =
            videoBean?.desc?.takeUnless { it.isEmpty() } ?: context.getString(R.string.no_introduce)


        tvVideoPrice.text = videoBean?.let {
            // The price goes through UserStore.formatCentsValue and then gets the per-minute coins
            // suffix.
            UserStore.formatCentsValue(it.videoPrice) + context.getString(R.string.coins_with_minute)
        }

        // The profile request runs last and returns later, so the online indicator and follow icon
        // change only after it succeeds.
        getHomePage()
    }
}
