/*
 * Shows one feed post as an overlay layout: the author's avatar, like state and count, nickname,
 * sex and age badge, VIP and real-person marks, city, relative publish time and text, plus buttons
 * to greet, follow and open a "more" menu. setDynamicDate stores the DynamicListBean in
 * dynamicData and paints the views from it, and the click handlers later read that same field.
 * Like, follow, blacklist, delete and greet each launch a coroutine on Dispatchers.IO that awaits
 * a form POST inside runCatching and then updates the bean, posts EventBus events or shows toasts.
 * Like and follow capture the bean when they start and only repaint if the view still shows that
 * same bean when the result arrives.
 */
@file:OptIn(ExperimentalStdlibApi::class)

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
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.example.libbase.widget.RoundedImageView
import com.opensource.svgaplayer.SVGAImageView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.ConcernEvent
import com.zeus.stallion.vest.mvvm.model.event.DynamicStateOrLikeEvent
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils
import app.dialog.RechargeDialogFragment
import image.ImageLoader
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportActivity
import network.RxHttpExecutor
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.BaseRxHttp
import app.user.UserSession
import app.util.ApiUtils
import app.util.AppRouter
import app.util.AppState
import app.util.ConfirmListener
import app.util.getErrorCode
import app.util.getErrorMessage
import app.util.showShortToast

class ControllerView : RelativeLayout {

    /**
     * The post currently bound to this view. It is null until setDynamicDate runs. Like and follow
     * callbacks compare their captured copy against it by reference, so a late result does not
     * repaint a view that has since been bound to another post.
     */
    private var dynamicData: DynamicListBean? = null
    lateinit var ivHead: RoundedImageView
    lateinit var imgLike: ImageView
    lateinit var tvLikeCount: TextView
    lateinit var tvNickname: TextView
    lateinit var llSex: LinearLayout
    lateinit var ivSex: ImageView
    lateinit var tvAge: TextView
    lateinit var imgVip: ImageView
    lateinit var imgRealMan: ImageView
    lateinit var tvPlace: TextView
    lateinit var time: TextView
    lateinit var tvContent: TextView
    lateinit var ivSayHi: ConstraintLayout
    lateinit var ivMore: ImageView
    lateinit var ivFocus: ImageView
    lateinit var userOnline: SVGAImageView

    /**
     * Only the XML constructor exists, so this view is created by layout inflation; initViews runs
     * here so every lateinit field is assigned before any other member can use it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    fun initViews() {
        // Inflating with this as root attaches the layout's children directly to this
        // RelativeLayout, so the returned view is this and the lookups below search its own
        // children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_controller, this)
        ivHead = view.findViewById(R.id.iv_head)
        imgLike = view.findViewById(R.id.imgLike)
        tvLikeCount = view.findViewById(R.id.tvLikeCount)
        tvNickname = view.findViewById(R.id.tv_nick)
        llSex = view.findViewById(R.id.ll_sex)
        ivSex = view.findViewById(R.id.iv_sex)
        tvAge = view.findViewById(R.id.tv_age)
        imgVip = view.findViewById(R.id.img_vip)
        imgRealMan = view.findViewById(R.id.img_real_man)
        tvPlace = view.findViewById(R.id.tvPlace)
        time = view.findViewById(R.id.time)
        tvContent = view.findViewById(R.id.tv_content)
        ivSayHi = view.findViewById(R.id.iv_say_hi)
        ivMore = view.findViewById(R.id.iv_more)
        ivFocus = view.findViewById(R.id.iv_focus)
        userOnline = view.findViewById(R.id.svga_user_online)
        // 点击监听
        ivHead.setOnClickListener { onHeadClick(it) }
        // The click target is the rlLike container rather than the heart icon, so the whole like
        // area responds; the container itself is not kept in a field.
        view.findViewById<View>(R.id.rlLike).setOnClickListener { onLikeClick(it) }
        ivSayHi.setOnClickListener { onSayHiClick(it) }
        ivFocus.setOnClickListener { onFocusClick(it) }
        ivMore.setOnClickListener { onMoreClick(it) }
    }

    /**
     * Visibility and colour are set on both sides of each condition, so a view that is reused for
     * another post does not keep the previous post's badges or colours.
     */
    fun setDynamicDate(data: DynamicListBean) {
        dynamicData = data
        //头像
        ImageLoader.load(context, dynamicData?.getHeadUrl(), ivHead)
        //点赞数量
        imgLike.isSelected = dynamicData?.isLike() == 1
        tvLikeCount.text = dynamicData?.getLikes().toString()
        tvLikeCount.setTextColor(
            if (dynamicData?.isLike() == 1) ColorUtils.getColor(R.color.color_CA75FF)
            else ColorUtils.getColor(R.color.white)
        )
        //用户昵称
        tvNickname.text = dynamicData?.getName()
        //性别
        llSex.setBackgroundResource(
            if (dynamicData?.getSex() == 2) R.mipmap.ic_sex_female_bg else R.mipmap.ic_sex_male_bg
        )
        // Sex 2 selects the female background and icon; any other value, including an unknown one,
        // falls back to the male look.
        ivSex.setImageResource(
            if (dynamicData?.getSex() == 2) R.drawable.icon_girl_white else R.drawable.icon_boy_white
        )
        //年龄
        tvAge.text = "${dynamicData?.getAge()}岁"
        //vip
        if (dynamicData?.getSuperVipState() == 1 || dynamicData?.getVipState() == 1) {
            imgVip.visibility = VISIBLE
            imgVip.isSelected = dynamicData?.getSuperVipState() == 1
            tvNickname.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            imgVip.visibility = GONE
            tvNickname.setTextColor(ColorUtils.getColor(R.color.white))
        }
        // The real-person mark appears only when getHumanStatus() returns 1.
        imgRealMan.visibility = if (dynamicData?.getHumanStatus() == 1) VISIBLE else GONE
        //城市
        if (ObjectUtils.isNotEmpty(dynamicData?.getCity())) {
            tvPlace.visibility = VISIBLE
            tvPlace.text = dynamicData?.getCity()
        } else {
            tvPlace.visibility = GONE
        }
        // pub_time is multiplied by 1000 to turn seconds into the milliseconds TimeUtils expects;
        // a null time becomes 0.
        time.text = TimeUtils.getFriendlyTimeSpanByNow((dynamicData?.getPub_time() ?: 0) * 1000)
        tvContent.text = dynamicData?.getText()
        //自己不能打招呼 自己不会有上线标识
        if (dynamicData?.getUid() == UserSession.getUserId()) {
            ivSayHi.visibility = INVISIBLE
            userOnline.visibility = INVISIBLE
            ivFocus.visibility = INVISIBLE
        } else {
            ivSayHi.visibility = VISIBLE
            ivFocus.visibility = VISIBLE
            // The online animation shows only when getOnline() returns 1.
            userOnline.visibility = if (dynamicData?.getOnline() == 1) VISIBLE else INVISIBLE
            //当前登录用户是否关注该动态所属用户
            ivFocus.setImageResource(
                if (dynamicData?.is_fans() == 0) R.mipmap.ic_unfocus else R.mipmap.ic_focus
            )
        }
    }

    private fun onHeadClick(view: View) {
        // Opens the author's profile; nothing happens if no post is bound.
        dynamicData?.let { AppRouter.toPersonCenter(it.getUid()!!) }
    }

    private fun onLikeClick(view: View) {
        // Toggles the like: it passes true when the post is not yet liked. For example, isLike 0
        // with 5 likes calls likeMoment(true, id, 5), and a null post id is sent as an empty
        // string.
        dynamicData?.let { likeMoment(it.isLike() == 0, it.getM_id() ?: "", it.getLikes()) }
    }

    /**
     * 加入/移除黑名单
     * @param uid String
     */
    fun addBlack(uid: String, isBlack: Int) {
        // isBlack is the current state. 0 calls AddBlackList and, on success, sets is_black to 1;
        // any other value calls RemoveBlackList and sets it to 0. The menu label in showMoreMenu
        // therefore flips on its next opening.
        CoroutineScope(Dispatchers.IO).launch {
            val requestUrl = if (isBlack == 0) "AddBlackList" else "RemoveBlackList"
            // The await sits inside runCatching, so network and server errors reach onFailure as a
            // toast instead of escaping the coroutine.
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm(requestUrl).add("dst_uid", uid),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            runCatching {
                request.await()
            }.onSuccess {
                if (isBlack == 0) {
                    dynamicData?.set_black(1)
                    showShortToast("拉黑成功")
                } else {
                    dynamicData?.set_black(0)
                    showShortToast("移除黑名单成功")
                }
            }.onFailure {
                showShortToast(it.getErrorMessage())
            }
        }
    }

    /**
     * 移除动态
     * @param momentsId String
     */
    fun deleteDynamic(momentsId: String) {
        // RemoveMoments is posted with the post id; on success the topmost activity is finished,
        // leaving that screen once the post is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm("RemoveMoments").add("moments_id", momentsId),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            runCatching {
                request.await()
            }.onSuccess {
                showShortToast("删除成功!")
                ActivityUtils.getTopActivity().finish()
            }.onFailure {
                showShortToast(it.getErrorMessage())
            }
        }
    }

    private fun onMoreClick(view: View) {
        showMoreMenu(ivMore)
    }

    private fun onFocusClick(view: View) {
        // With no bound post or a null author uid, no request is sent.
        val toUid = dynamicData?.getUid() ?: return
        followerUser(toUid)
    }

    fun sayHi() {
        // These account checks apply only when the user is female, and run in this order. Each one
        // stops the greeting before the throttle check below.
        if (AppState.isFemale()) {
            if (!UserSession.isIdVerified()) {
                DialogUtil.showIDStatusDialog()
                return
            }
            // A real-person status of 0 opens the certification dialog, and 2 only shows a toast;
            // other values pass through to the throttle check.
            if (UserSession.getRealPersonStatus() == 0) {
                DialogUtil.showUnCertificationDialog()
                return
            }
            if (UserSession.getRealPersonStatus() == 2) {
                showShortToast(context.getString(R.string.real_person_can_say_hi))
                return
            }
        }

        // When ApiUtils reports throttling, the tap is dropped without feedback.
        if (ApiUtils.isThrottled()) return
        sayChatToUser(dynamicData?.getUid()!!)
    }

    private fun onSayHiClick(view: View) {
        sayHi()
    }

    /**
     * Both dismiss listeners restore full window opacity after showMoreMenu dimmed it to 0.45.
     */
    private fun onMineMenuDismiss() {
        setBackAlpha(1f)
    }

    private fun onOtherMenuDismiss() {
        setBackAlpha(1f)
    }

    /**
     * The delete request runs asynchronously, so the menu closes before its result is known.
     */
    private fun onDeleteClick(popupWindow: PopupWindow, view: View) {
        deleteDynamic(dynamicData?.getM_id()!!)
        popupWindow.dismiss()
    }

    private fun onBlackClick(popupWindow: PopupWindow, view: View) {
        val toUid = dynamicData?.getUid()
        toUid?.let {
            // The current is_black is passed on, with null treated as 0, which makes addBlack add
            // the user to the blacklist.
            addBlack(it, dynamicData?.is_black() ?: 0)
        }
        popupWindow.dismiss()
    }

    /**
     * The report screen opens only when the post has an author uid.
     */
    private fun onReportClick(popupWindow: PopupWindow, view: View) {
        val curUid = dynamicData?.getUid()
        curUid?.let {
            AppRouter.toReport(it)
        }
        popupWindow.dismiss()
    }

    private fun setBackAlpha(alpha: Float) {
        // The attributes are read, changed and written back because a window change only takes
        // effect when the attributes are assigned again. FLAG_DIM_BEHIND is added on both the dim
        // and restore calls and is not cleared here.
        val lp = ActivityUtils.getTopActivity().window.attributes
        lp.alpha = alpha
        ActivityUtils.getTopActivity().window.attributes = lp
        ActivityUtils.getTopActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun showMoreMenu(v: View) {
        // For the viewer's own post the small 97x50 dp menu offers only delete; for anyone else's
        // post the 97x97 dp menu offers report and blacklist.
        val needBlock = dynamicData?.getUid() != UserSession.getUserId()
        if (!needBlock) {
            val view = ActivityUtils.getTopActivity().layoutInflater.inflate(
                R.layout.menu_dynamic_mine,
                null,
                true
            )
            val popupWindow =
                PopupWindow(
                    view,
                    SizeUtils.dp2px(97f),
                    SizeUtils.dp2px(50f),
                    true
                )
            // The window is dimmed before the popup shows, and the dismiss listener undoes it.
            setBackAlpha(0.45f)
            val btnDelete = view.findViewById<View>(R.id.btn_delete)
            btnDelete.setOnClickListener { onDeleteClick(popupWindow, it) }
            popupWindow.setOnDismissListener { this.onMineMenuDismiss() }
            // The popup opens below the anchor, shifted 20 px down.
            popupWindow.showAsDropDown(v, 0, 20)
        } else {
            val view = ActivityUtils.getTopActivity().layoutInflater.inflate(
                R.layout.menu_dynamic,
                null,
                true
            )
            val popupWindow =
                PopupWindow(
                    view,
                    SizeUtils.dp2px(97f),
                    SizeUtils.dp2px(97f),
                    true
                )
            setBackAlpha(0.45f)
            val btnReport = view.findViewById<Button>(R.id.btn_report)
            btnReport.setOnClickListener { onReportClick(popupWindow, it) }
            val btnBlack = view.findViewById<Button>(R.id.btn_black)
            // The label reflects the current is_black, so 0 offers blocking and any other value
            // offers removal.
            btnBlack.text = if (dynamicData?.is_black() == 0) "拉黑" else "移除黑名单"
            btnBlack.setOnClickListener { onBlackClick(popupWindow, it) }
            popupWindow.setOnDismissListener { this.onOtherMenuDismiss() }
            popupWindow.showAsDropDown(v, 0, 20)
        }
    }

    fun followerUser(uid: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // The bean is captured once, so the request direction and the state flip on success
            // both use the post that was bound at launch.
            val data = dynamicData
            // is_fans 0 means not following, which sends FollowedUser; any other value sends
            // UnFollowedUser.
            val requestUrl = if (data?.is_fans() == 0) "FollowedUser" else "UnFollowedUser"
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm(requestUrl).add("toUid", uid),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            runCatching {
                request.await()
            }.onSuccess {
                // CommonEvent(11) is posted on every successful call, whether the user was
                // followed or unfollowed.
                EventBus.getDefault().post(CommonEvent(11))
                if (data?.is_fans() == 0) {
                    data.set_fans(1)
                    // The icon change runs on the main thread and is skipped if the view has been
                    // rebound to a different bean during the request.
                    ThreadUtils.runOnUiThread { if (dynamicData === data) ivFocus.setImageResource(R.mipmap.ic_focus) }
                    //通知更新
                    EventBus.getDefault().post(ConcernEvent(uid, true))
                    showShortToast("已关注")
                } else {
                    data?.set_fans(0)
                    ThreadUtils.runOnUiThread { if (dynamicData === data) ivFocus.setImageResource(R.mipmap.ic_unfocus) }
                    //通知更新
                    EventBus.getDefault().post(ConcernEvent(uid, false))
                    showShortToast("已取消关注")
                }
            }.onFailure {
                showShortToast(it.getErrorMessage())
            }
        }
    }

    fun likeMoment(isLike: Boolean, momentId: String, likeCount: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val data = dynamicData
            // The count is worked out from the likeCount passed at click time, not read again. For
            // example, unliking with 5 stores 4, and liking with 5 stores 6.
            val requestUrl = if (isLike) "LikeMoments" else "UnLikeMoments"
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm(requestUrl).add("moments_id", momentId),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            runCatching {
                request.await()
            }.onSuccess {
                val isLikes = if (isLike) 1 else 0
                data?.setLike(isLikes)
                data?.setLikes(if (isLikes != 0) likeCount + 1 else likeCount - 1)
                ThreadUtils.runOnUiThread {
                    // If this view now shows another bean, only the captured bean is updated and
                    // the views stay untouched.
                    if (dynamicData !== data) return@runOnUiThread
                    imgLike.isSelected = dynamicData?.isLike() == 1
                    tvLikeCount.text = dynamicData?.getLikes().toString()
                    tvLikeCount.setTextColor(
                        if (dynamicData?.isLike() == 1)
                            ColorUtils.getColor(R.color.color_CA75FF)
                        else
                            ColorUtils.getColor(R.color.white)
                    )
                }
                //通知更新
                EventBus.getDefault().post(
                    DynamicStateOrLikeEvent(
                        data?.getM_id() ?: "",
                        data?.getStates() ?: 0,
                        data?.is_state() ?: 0,
                        data?.isLike() ?: 0,
                        data?.getLikes() ?: 0
                    )
                )
            }.onFailure {
                showShortToast(it.getErrorMessage())
            }
        }
    }

    fun sayChatToUser(uid: String) {
        // The greeting is tagged with from=home_page; on success a chat with the user opens on the
        // topmost activity.
        CoroutineScope(Dispatchers.IO).launch {
            val request = RxHttpExecutor.toAwait(
                RxHttpFactory.postForm("SayChatToUser")
                    .add("toUid", uid)
                    .add("from", "home_page"),
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
            )
            runCatching {
                request.await()
            }.onSuccess {
                showShortToast("搭讪成功")
                RongIMUtils.startConversation(ActivityUtils.getTopActivity(), uid, "")
            }.onFailure {
                // 4013 opens the recharge dialog on the top activity when it is a SupportActivity.
                if (it.getErrorCode() == "4013") {
                    (ActivityUtils.getTopActivity() as? SupportActivity)?.let { topActivity ->
                        val dialog = RechargeDialogFragment(true)
                        dialog.show(topActivity.supportFragmentManager, "")
                    }
                } else if (it.getErrorCode() == "4068") {
                    val tips = ActivityUtils.getTopActivity().getString(R.string.no_text_greeting)
                    val cancel = ActivityUtils.getTopActivity().getString(R.string.text_cancel)
                    val setting = ActivityUtils.getTopActivity().getString(R.string.go_setting)
                    DialogUtil.showTowVerticalCommonDialog(
                        content = tips,
                        cancelText = cancel,
                        confirmText = setting,
                        listener = object : ConfirmListener {
                            override fun sure() {
                                AppRouter.toHeartBeat()
                            }

                            override fun cancel() {}
                        }
                    )
                } else if (it.getErrorCode() == "4069") {
                    val tips = ActivityUtils.getTopActivity().getString(R.string.no_voice_greeting)
                    val cancel = ActivityUtils.getTopActivity().getString(R.string.text_cancel)
                    val setting = ActivityUtils.getTopActivity().getString(R.string.go_setting)
                    DialogUtil.showTowVerticalCommonDialog(
                        content = tips,
                        cancelText = cancel,
                        confirmText = setting,
                        listener = object : ConfirmListener {
                            override fun sure() {
                                AppRouter.toHeartBeat()
                            }

                            override fun cancel() {}
                        }
                    )
                } else {
                    //非【未发送任何文本问候语】和【未发送任何语音问候语】异常
                    showShortToast(it.getErrorMessage())
                }
            }
        }
    }

}
