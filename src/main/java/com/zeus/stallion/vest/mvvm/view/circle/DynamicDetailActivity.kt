/*
 * Shows one moment passed in through the router (text, images or video, author badges, counters)
 * and lets the viewer like it, add a single emoji reaction, block or report the author, start a
 * chat, or delete their own post. initView reads dynamicItem once to fill the header, the media
 * area and the two tab fragments held in a pager. sendStateMoment and likeMoment post to the
 * server, change dynamicItem in place and broadcast a DynamicStateOrLikeEvent. onEventMainThread
 * applies any such event whose mid matches this moment and redraws the counters. A reaction also
 * starts a flying-icon animation whose end handler sets the reaction icon and toggles the emoji
 * row.
 */
package com.zeus.stallion.vest.mvvm.view.circle

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Typeface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityDynamicDetailBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.event.DynamicStateOrLikeEvent
import com.zeus.stallion.vest.mvvm.view.adapter.DynamicPicAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RongIMUtils

import io.rong.imkit.picture.tools.ScreenUtils

import kotlinx.coroutines.launch

import ui.base.BaseActivity

import image.ImageLoader

import config.ActivityConfig

import app.user.UserSession

import app.util.AppRouter
import app.util.AppState
import app.util.ApiUtils
import app.util.ConfirmListener
import app.util.ErrorUtils

import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.toAwaitResponse

/**
 * 动态详情
 */
@Route(path = "/circle/DynamicDetailActivity")
class DynamicDetailActivity : BaseActivity<ActivityDynamicDetailBinding>() {

    @Autowired(name = "item")
    @JvmField
    var dynamicItem: DynamicListBean? = null

    /**
     * Both fragments are created in initView before the adapter is set, because getItem
     * dereferences them with !!.
     */
    var stateFragment: DynamicStateListFragment? = null
    var likeFragment: DynamicLikeListFragment? = null

    override fun getLayout(): Int = R.layout.activity_dynamic_detail

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // Enables EventBus for this activity so the @Subscribe method below can receive
        // DynamicStateOrLikeEvent.
        activityConfig.setUseEventBus(true)
    }

    override fun initView() {
        setCenterTitle("动态详情")
        // finish() only schedules the close; the rest of initView still runs, and the lines below
        // read the item through safe calls that fall back to defaults.
        if (null == dynamicItem) {
            finish()
        }

        // The owner gets a red "delete" text handled by setToolbarRightTextClick; anyone else gets
        // the more icon, which opens showMoreDialog.
        if (dynamicItem?.uid == UserSession.userId) {
            setToolbarRightText("删除", R.color.color_FF4C22)
        } else {
            setToolbarRightImg(R.mipmap.ic_more_gray) {
                //更多：拉黑、举报
                showMoreDialog()
            }
        }

        mBinding.tabState.text = "表态 ${dynamicItem?.states}"
        mBinding.tabLike.text = "赞 ${dynamicItem?.likes}"
        // m_id is held as text and converted to Int for both lists; a null m_id gives id 0.
        stateFragment = DynamicStateListFragment.newInstance(dynamicItem?.m_id?.toInt() ?: 0)
        likeFragment = DynamicLikeListFragment.newInstance(dynamicItem?.m_id?.toInt() ?: 0)

        // Page 0 is the reaction list and page 1 the like list; selectTab and the tab clicks use
        // the same indexes. BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint callbacks
        // on the fragments.
        mBinding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    stateFragment!!
                } else {
                    likeFragment!!
                }
            }

            override fun getCount(): Int {
                return 2
            }
        }
        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Keeps the tab headers in step with swipes; a tab click calls selectTab itself and
            // then moves the pager, which can fire this again with the same index.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        mBinding.viewpager.offscreenPageLimit = 2

        mBinding.tabState.setOnClickListener {
            selectTab(0)
            mBinding.viewpager.setCurrentItem(0)
        }
        mBinding.tabLike.setOnClickListener {
            selectTab(1)
            mBinding.viewpager.setCurrentItem(1)
        }
        ImageLoader.load(this, dynamicItem?.headUrl, mBinding.ivHead)
        mBinding.ivHead.setOnClickListener {
            AppRouter.toPersonCenter(dynamicItem?.uid)
        }
        mBinding.tvNick.text = dynamicItem?.name ?: ""
        // A null age still shows the suffix on its own.
        mBinding.tvAge.text = "${dynamicItem?.age ?: ""}岁"
        // Only sex 2 shows the female icon; any other value, null included, shows the male icon.
        if (dynamicItem?.sex == 2) {
            mBinding.ivSex.setImageResource(R.mipmap.ic_gender_female)
        } else {
            mBinding.ivSex.setImageResource(R.mipmap.ic_gender_male)
        }
        mBinding.imgCounselor.visibility =
            if (dynamicItem?.counselorStatus == 1) View.VISIBLE else View.GONE
        mBinding.ivReal.visibility =
            if (dynamicItem?.humanStatus == 1) View.VISIBLE else View.GONE
        // Either VIP flag shows the badge and colours the nickname; the badge is marked selected
        // only for super VIP, so its look can differ from plain VIP.
        if (dynamicItem?.superVipState == 1 || dynamicItem?.vipState == 1) {
            mBinding.imgVip.visibility = View.VISIBLE
            mBinding.imgVip.isSelected = dynamicItem?.superVipState == 1
            mBinding.tvNick.setTextColor(ColorUtils.getColor(R.color.color_CA75FF))
        } else {
            mBinding.imgVip.visibility = View.GONE
            mBinding.tvNick.setTextColor(ColorUtils.getColor(R.color.color_333333))
        }
        // The chat button is hidden on the user's own moment and gets a listener only for other
        // users.
        mBinding.ivConversation.visibility =
            if (UserSession.userId == dynamicItem?.uid) View.GONE else View.VISIBLE
        if (UserSession.userId != dynamicItem?.uid) {
            mBinding.ivConversation.isSelected = dynamicItem?.chatStatus == 1
            mBinding.ivConversation.setOnClickListener {
                // chatStatus is read when the button is clicked. A value of 1 opens the private
                // chat directly; any other value goes through the checks below before the greeting
                // request.
                val isChat = dynamicItem?.chatStatus == 1
                if (isChat) {
                    val bean = dynamicItem
                    RongIMUtils.startPrivateChat(this, bean?.uid ?: "", bean?.name)
                } else {
                    // The checks run in order only for a female user: ID verification, then
                    // real-person status 0, then real-person status 2. Each failing check stops the click.
                    if (AppState.isFemale()) { //女性用户才做校验
                        if (!UserSession.isIdVerified()) {
                            DialogUtil.showIDStatusDialog()
                            return@setOnClickListener
                        }
                        if (UserSession.getRealPersonStatus() == 0) {
                            //未认证
                            DialogUtil.showUnCertificationDialog()
                            return@setOnClickListener
                        }
                        if (UserSession.getRealPersonStatus() == 2) {
                            ErrorUtils.showShortToast(getString(R.string.real_person_can_say_hi))
                            return@setOnClickListener
                        }
                    }
                    // Runs in lifecycleScope, so the request is cancelled if the activity is
                    // destroyed.
                    lifecycleScope.launch { sayChatToUserCore(dynamicItem?.uid!!) }
                }
            }
        }
        // pub_time is in seconds and TimeUtils expects milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000.
        mBinding.tvPublishTime.text = TimeUtils.getFriendlyTimeSpanByNow((dynamicItem?.pub_time ?: 0L) * 1000)
        if (ObjectUtils.isNotEmpty(dynamicItem?.text)) {
            mBinding.expandTv.visibility = View.VISIBLE
            mBinding.expandTv.text = dynamicItem?.text
        } else {
            mBinding.expandTv.visibility = View.GONE
        }
        mBinding.ivDianzan.isSelected = dynamicItem?.isLike == 1
        mBinding.tvDianzan.text = "${dynamicItem?.likes}"
        mBinding.linDianzan.setOnClickListener {
            // Passes the state the user wants: a current isLike of 1 sends an unlike, and any
            // other value sends a like.
            likeMoment(dynamicItem?.isLike != 1)
        }
        mBinding.tvComment.text = "${dynamicItem?.states}"

        // is_state 0 means no reaction yet, and 1 to 4 name the chosen emoji. The same mapping
        // appears in onEventMainThread and onAnimationEnd and must be kept in step with this one.
        // Any other value leaves the layout's icon unchanged.
        when (dynamicItem?.is_state) {
            0 -> {
                mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default)
            }

            1 -> {
                mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default11)
            }

            2 -> {
                mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default22)
            }

            3 -> {
                mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default33)
            }

            4 -> {
                mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default44)
            }
        }
        mBinding.linComment.setOnClickListener {
            // The emoji row opens or closes only while no reaction exists; once is_state is
            // non-zero, the click just shows a toast.
            if (dynamicItem?.is_state == 0) {
                mBinding.linEmoji.visibility =
                    if (mBinding.linEmoji.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            } else {
                ErrorUtils.showShortToast("对同一条动态只可以表态一次")
            }
        }
        mBinding.llComment1.setOnClickListener {
            // Each emoji row passes its id and its own icon view; that view is where the flying
            // copy starts.
            sendStateMoment(1, mBinding.ivComment1)
        }
        mBinding.llComment2.setOnClickListener {
            sendStateMoment(2, mBinding.ivComment2)
        }
        mBinding.llComment3.setOnClickListener {
            sendStateMoment(3, mBinding.ivComment3)
        }
        mBinding.llComment4.setOnClickListener {
            sendStateMoment(4, mBinding.ivComment4)
        }

        // A video takes precedence over images: the first image entry becomes the video cover, and
        // all image views are hidden.
        if (ObjectUtils.isNotEmpty(dynamicItem?.video)) {
            mBinding.ivVideoCover.visibility = View.VISIBLE
            mBinding.ivVideoPlay.visibility = View.VISIBLE
            val imgList = ApiUtils.splitToList(dynamicItem?.images)
            if (imgList.size > 0) {
                ImageLoader.loadCover(this, imgList[0], mBinding.ivVideoCover, 205f)
            }
            mBinding.ivCover.visibility = View.GONE
            mBinding.recyclerview.visibility = View.GONE
            mBinding.linImg3.visibility = View.GONE
        } else {
            mBinding.ivVideoCover.visibility = View.GONE
            mBinding.ivVideoPlay.visibility = View.GONE
            if (ObjectUtils.isNotEmpty(dynamicItem?.images)) {
                val imgList = ApiUtils.splitToList(dynamicItem?.images)
                // One image shows as a large cover, three use the custom one-big-two-small row,
                // and every other count uses the grid.
                when (imgList.size) {
                    1 -> { //1张图时展示大图
                        ImageLoader.load(this, imgList[0], mBinding.ivCover)
                        mBinding.ivCover.visibility = View.VISIBLE
                        mBinding.recyclerview.visibility = View.GONE
                        mBinding.linImg3.visibility = View.GONE
                    }

                    3 -> {
                        mBinding.ivCover.visibility = View.GONE
                        mBinding.recyclerview.visibility = View.GONE
                        mBinding.linImg3.visibility = View.VISIBLE
                        ImageLoader.load(this, imgList[0], mBinding.iv1)
                        ImageLoader.load(this, imgList[1], mBinding.iv2)
                        ImageLoader.load(this, imgList[2], mBinding.iv3)
                        // Splits the screen width minus 86dp into three. For example, on a 1080px
                        // screen at 3x density, 86dp is 258px, so (1080 - 258) / 3 gives inew =
                        // 274. iv1 is then 548 × 554 px (2dp = 6px added to its height), and iv2
                        // and iv3 are each 274 × 274.
                        val width =
                            (ScreenUtils.getScreenWidth(this)-SizeUtils.dp2px(86f)) / 3.0
                        val inew = (width).toInt()
                        mBinding.iv1.layoutParams =
                            LinearLayout.LayoutParams((inew * 2), (inew * 2) + SizeUtils.dp2px(2f))
                        mBinding.iv2.layoutParams = LinearLayout.LayoutParams(inew, inew)
                        mBinding.iv3.layoutParams = LinearLayout.LayoutParams(inew, inew)
                    }

                    else -> {
                        mBinding.ivCover.visibility = View.GONE
                        mBinding.recyclerview.visibility = View.VISIBLE
                        mBinding.linImg3.visibility = View.GONE
                        // Returning false leaves scrolling to the RecyclerView, while performClick
                        // on ACTION_UP fires the click listener set further down, so taps on the
                        // grid reach onBeanAction.
                        mBinding.recyclerview.setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                v.performClick()
                            }
                            false
                        }
                        mBinding.recyclerview.setHasFixedSize(true)
                        // Two or four images use 2 columns, so four form a 2×2 block; every other
                        // count uses 3 columns.
                        mBinding.recyclerview.layoutManager =
                            GridLayoutManager(this, if (imgList.size == 2 || imgList.size == 4) 2 else 3)
                        val adapter = DynamicPicAdapter()
                        adapter.setNewData(imgList.toMutableList())
                        mBinding.recyclerview.adapter = adapter
                    }
                }
            } else {
                mBinding.ivCover.visibility = View.GONE
                mBinding.recyclerview.visibility = View.GONE
                mBinding.linImg3.visibility = View.GONE
            }
        }

        // All four media views open the same detail route, passing the whole item.
        mBinding.ivCover.setOnClickListener {
            onBeanAction()
        }
        mBinding.recyclerview.setOnClickListener {
            onBeanAction()
        }
        mBinding.ivVideoCover.setOnClickListener {
            onBeanAction()
        }
        mBinding.linImg3.setOnClickListener {
            onBeanAction()
        }
        // Reports the visit once per initView; its result is ignored.
        visitReport()
    }

    /**
     * Builds a bottom dialog from item_conver_more with the delete entry hidden. The block label
     * is worked out each time the dialog opens, so after addBlack changes is_black, the next
     * opening shows the opposite action.
     */
    private fun showMoreDialog() {
        val dialog = DialogManager.instance.createDialog(
            this,
            R.layout.item_conver_more, Gravity.BOTTOM
        )
        val tvInfo = dialog.findViewById<TextView>(R.id.tv_info)
        val tvReport = dialog.findViewById<TextView>(R.id.tv_report)

        tvInfo.text = if (dynamicItem?.is_black == 1) "移除黑名单" else "拉黑"
        tvReport.text = "举报"

        tvInfo.setOnClickListener {
            // Passes the current block flag; addBlack sends the opposite action and flips the flag
            // on success.
            addBlack(dynamicItem?.uid ?: "", dynamicItem?.is_black ?: 0)
            dialog.dismiss()
        }

        tvReport.setOnClickListener {
            dialog.dismiss()
            AppRouter.toReport(dynamicItem?.uid ?: "")
        }
        dialog.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * The right-hand text is set only for the owner's moment. Confirming the dialog calls
     * deleteDynamic with m_id, or with an empty id when m_id is null.
     */
    override fun setToolbarRightTextClick() {
        super.setToolbarRightTextClick()
        //删除动态
        DialogUtil.showTowVerticalCommonDialog(
            content = "确定要删除此动态吗？",
            confirmText = "确定删除",
            listener = object : ConfirmListener {
                override fun sure() {
                    deleteDynamic(dynamicItem?.m_id ?: "")
                }

                override fun cancel() {
                }
            },
            cancelAble = true
        )
    }

    /**
     * On success, adds one to states, records stateId as the reaction, and broadcasts the new
     * counts; the on-screen counter and icon are then updated by the animation's end handler. On
     * failure nothing is changed and a toast shows the error.
     */
    private fun sendStateMoment(stateId: Int, view: ImageView) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("StateMoments")
                    .add("moments_id", dynamicItem?.m_id)
                    .add("state_id", stateId)
                    .toAwaitResponse<String>()
                    .await()
            }.onSuccess {
                // For example, states 5 becomes 6, and a null count becomes 1.
                dynamicItem?.states = (dynamicItem?.states ?: 0) + 1
                dynamicItem?.is_state = stateId
                EventBus.getDefault().post(
                    DynamicStateOrLikeEvent(
                        dynamicItem?.m_id ?: "",
                        dynamicItem?.states ?: 0,
                        stateId,
                        dynamicItem?.isLike ?: 0,
                        dynamicItem?.likes ?: 0
                    )
                )
                // The animation creates and moves views, so it is run through the UI-thread
                // helper.
                ThreadUtils.runOnUiThread {
                    startFlyAnimation(
                        stateId,
                        mBinding.root as ConstraintLayout,
                        view,
                        mBinding.ivComment,
                        mBinding.tvComment,
                        dynamicItem?.states ?: 0,
                        mBinding.linEmoji
                    )
                }
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Index 0 gives the reaction tab dark bold text and its underline, and index 1 does the same
     * for the like tab. The other tab is grey, normal weight and without underline, so any other
     * index de-emphasizes both.
     */
    private fun selectTab(index: Int) {
        mBinding.tabState.setTextColor(if (index == 0) ColorUtils.getColor(R.color.color_333333) else ColorUtils.getColor(R.color.color_666666))
        mBinding.tabState.typeface =
            if (index == 0) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
        mBinding.vTabState.visibility = if (index == 0) View.VISIBLE else View.GONE

        mBinding.tabLike.setTextColor(if (index == 1) ColorUtils.getColor(R.color.color_333333) else ColorUtils.getColor(R.color.color_666666))
        mBinding.tabLike.typeface =
            if (index == 1) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )

        mBinding.vTabLike.visibility = if (index == 1) View.VISIBLE else View.GONE
    }

    /**
     * 点赞
     */
    private fun likeMoment(isLike: Boolean) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("LikeMoments")
                    .add("moments_id", dynamicItem?.m_id)
                    .add("type", if (isLike) 1 else 2)
                    .toAwaitResponse<Any>()
                    .await()
            }.onSuccess {
                // The server's type is 1 like / 2 unlike; isLike keeps the lists' 1 liked / 0 not liked.
                dynamicItem?.isLike = if (isLike) 1 else 0
                // For example, 10 likes become 11 after a like and 9 after an unlike; a null count
                // starts from 0.
                dynamicItem?.likes =
                    if (isLike) (dynamicItem?.likes ?: 0) + 1 else (dynamicItem?.likes ?: 0) - 1
                // The event repeats the current reaction unchanged, so receivers update only the
                // like fields in effect.
                EventBus.getDefault().post(
                    DynamicStateOrLikeEvent(
                        dynamicItem?.m_id ?: "",
                        dynamicItem?.states ?: 0,
                        dynamicItem?.is_state ?: 0,
                        dynamicItem?.isLike ?: 0,
                        dynamicItem?.likes ?: 0
                    )
                )
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so views can be changed here. Only an event for
     * the same m_id is applied: all four fields are copied into dynamicItem, and the tab titles,
     * like state, both counters and the reaction icon are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DynamicStateOrLikeEvent) {
        if (dynamicItem?.m_id == event.mid) {
            dynamicItem?.states = event.states
            dynamicItem?.is_state = event.stateId
            dynamicItem?.isLike = event.isLike
            dynamicItem?.likes = event.likes
            mBinding.tabState.text = "表态 ${dynamicItem?.states}"
            mBinding.tabLike.text = "赞 ${dynamicItem?.likes}"
            mBinding.ivDianzan.isSelected = dynamicItem?.isLike == 1
            mBinding.tvDianzan.text = "${dynamicItem?.likes}"
            mBinding.tvComment.text = "${dynamicItem?.states}"

            when (dynamicItem?.is_state) {
                0 -> {
                    mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default)
                }

                1 -> {
                    mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default11)
                }

                2 -> {
                    mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default22)
                }

                3 -> {
                    mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default33)
                }

                4 -> {
                    mBinding.ivComment.setImageResource(R.mipmap.ic_comment_default44)
                }
            }
        }
    }

    /**
     * Reused buffer that getPosTan fills on each animation frame, with x at index 0 and y at index
     * 1, so no array is created per frame.
     */
    private val tmpPosition = FloatArray(2)

    private fun startFlyAnimation(
        stateId: Int, layout: ConstraintLayout,
        view: ImageView, ivComment: ImageView, tvComment: TextView, states: Int, linEmoji: LinearLayout,
    ) {
        // 复制选中的表情图标，沿二次贝塞尔曲线飞到表态按钮的位置
        val flyImage = ImageView(this)
        // The copy shows the tapped emoji's drawable at a fixed 35 × 42 dp.
        flyImage.setImageDrawable(view.drawable)
        val params: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(SizeUtils.dp2px(35f), SizeUtils.dp2px(42f))
        // The added view has no constraints, so it sits at the layout's top-left corner and its
        // translation values act as coordinates inside the layout.
        layout.addView(flyImage, params)
        //父布局坐标
        val startParentLocation = IntArray(2)
        layout.getLocationInWindow(startParentLocation)
        //起始坐标ui对应坐标
        val startLoaction = IntArray(2)
        view.getLocationInWindow(startLoaction)
        //计算起始坐标ui对应布局的相对坐标
        val startLoaction_x = startLoaction[0] - startParentLocation[0] + view.width / 2
        val startLoaction_y = startLoaction[1] - startParentLocation[1] + view.height / 2
        //结束坐标
        //结束按钮的坐标相对于整个页面的
        val endLoaction = IntArray(2)
        ivComment.getLocationInWindow(endLoaction)
        //结束坐标相对于布局的坐标
        val dropLoaction_x: Int = endLoaction[0] - startParentLocation[0]
        val dropLoaction_y: Int = endLoaction[1] - startParentLocation[1]
        // 计算执行路径
        val path = Path()
        path.moveTo(startLoaction_x.toFloat(), startLoaction_y.toFloat())//路径起始点
        // The control point sits halfway across in x at the start's height, so the path leaves
        // sideways and bends down or up toward the target.
        path.quadTo(
            (startLoaction_x + dropLoaction_x) / 2f, startLoaction_y.toFloat(),
            dropLoaction_x.toFloat(), dropLoaction_y.toFloat()
        )
        val mPathMeasure = PathMeasure(path, false)
        // 属性动画
        val valueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            // 获取当前点坐标
            val value: Float = animation.animatedValue as Float
            mPathMeasure.getPosTan(value, tmpPosition, null);
            flyImage.setTranslationX(tmpPosition[0])
            flyImage.setTranslationY(tmpPosition[1])
        })
        valueAnimator.start()
        // Added after start(); it still receives the end callback, which comes one second later.
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Writes the final count into the item and the counter, sets the icon for the chosen
            // stateId, toggles the emoji row (which is open after a pick, so it closes), and
            // removes the flying copy.
            override fun onAnimationEnd(animation: Animator) {
                dynamicItem?.states = states
                tvComment.text = "${states}"
                when (stateId) {
                    0 -> {
                        ivComment.setImageResource(R.mipmap.ic_comment_default)
                    }

                    1 -> {
                        ivComment.setImageResource(R.mipmap.ic_comment_default11)
                    }

                    2 -> {
                        ivComment.setImageResource(R.mipmap.ic_comment_default22)
                    }

                    3 -> {
                        ivComment.setImageResource(R.mipmap.ic_comment_default33)
                    }

                    4 -> {
                        ivComment.setImageResource(R.mipmap.ic_comment_default44)
                    }
                }
                linEmoji.visibility =
                    if (linEmoji.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                //移除view
                layout.removeView(flyImage)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Does nothing when there is no item.
     */
    private fun onBeanAction() {
        if (null != dynamicItem) {
            AppRouter.toVideoDynamicDetailWithItem(dynamicItem!!)
        }
    }

    /**
     * Sends a greeting request for toUid and opens the private chat only if it succeeds; otherwise
     * it shows the error as a toast.
     */
    fun sayChatToUser(toUid: String) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("SayChatToUser")
                    .add("toUid", toUid)
                    .toAwaitResponse<Any>()
                    .await()
            }.onSuccess {
                RongIMUtils.startPrivateChat(this@DynamicDetailActivity, toUid, dynamicItem?.name)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * An i_blacklist of 0 sends type 2 and, on success, sets is_black to 1; any other value sends
     * type 1 and sets it to 0. The success toast names whichever action was taken.
     */
    fun addBlack(toUid: String, i_blacklist: Int) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("AddBlack")
                    .add("toUid", toUid)
                    .add("type", if (i_blacklist == 0) 2 else 1)
                    .toAwaitResponse<Any>()
                    .await()
            }.onSuccess {
                dynamicItem?.is_black = if (i_blacklist == 0) 1 else 0
                ErrorUtils.showShortToast(if (i_blacklist == 0) "拉黑成功" else "移除黑名单成功")
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * On success, shows a toast and closes the page. No DynamicStateOrLikeEvent is posted here, so
     * this method sends other screens no change.
     */
    private fun deleteDynamic(momentId: String) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("DeleteMoments")
                    .add("moments_id", momentId)
                    .toAwaitResponse<Any>()
                    .await()
            }.onSuccess {
                ErrorUtils.showShortToast("删除成功")
                finish()
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * 浏览记录
     */
    fun visitReport() {
        // Sends the author's uid with visitType "moments"; both the success and failure handlers
        // are empty, so the page never shows the outcome.
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.postForm("VisitReport")
                    .add("toUid", dynamicItem?.uid)
                    .add("visitType", "moments")
                    .toAwaitResponse<Any>()
                    .await()
            }.onSuccess {
            }.onFailure {
            }
        }
    }

}
