/*
 * Binds each DynamicListBean into a layout_dynamic_item row: the author header, text, like count,
 * a summary of the post's state reactions, and a media area chosen by whether there is a video and
 * how many images there are. Tapping one of the four emoji buttons sends a StateMoments request on
 * an IO coroutine. On success it posts a DynamicStateOrLikeEvent and, on the UI thread, flies a
 * copy of the emoji to the summary icon before updating the icon and count. The row root's tag
 * holds the bound moment id, and both async steps compare against it so that a recycled row is not
 * changed for a different moment.
 */
package com.zeus.stallion.vest.mvvm.view.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.DynamicListBean
import com.zeus.stallion.vest.mvvm.model.event.DynamicStateOrLikeEvent

import http.RxHttpFactory
import image.ImageLoader

import io.rong.imkit.picture.tools.ScreenUtils

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp

import app.user.UserSession

import app.util.ErrorUtils
import app.util.ApiUtils

/**
 * Taps on the ids registered in init reach the base adapter's child-click callback, while the
 * summary toggle and the four emoji buttons get listeners set directly in convert.
 */
class DynamicListAdapter :
    BaseQuickAdapter<DynamicListBean, BaseViewHolder>(R.layout.layout_dynamic_item) {

    init {
        // lin_comment and ll_comment1 to ll_comment4 are left out here because convert attaches
        // its own click listeners to them on every bind.
        addChildClickViewIds(
            R.id.iv_conversation, R.id.lin_dianzan, R.id.iv_head, R.id.iv_video_cover,
            R.id.recyclerview, R.id.iv_cover, R.id.linImg3, R.id.iv_more, R.id.tv_delete,
        )
    }

    /**
     * Only read inside convert, so a change shows on rows only when they are next bound.
     */
    var showMore: Boolean = false
    override fun convert(holder: BaseViewHolder, item: DynamicListBean) {
        val imgVip = holder.getView<ImageView>(R.id.img_vip)
        //头像
        ImageLoader.load(context, item.headUrl, holder.getView(R.id.iv_head))

        //昵称
        holder.setText(R.id.tv_nick, item.name)

        //年龄
        holder.setText(R.id.tv_age, "${item.age}岁")

        //性别
        holder.setImageResource(
            R.id.iv_sex,
            if (item.sex == 1)
                R.mipmap.ic_gender_male
            else
                R.mipmap.ic_gender_female
        )
        //是否是咨询师
        holder.setGone(R.id.img_counselor, item.counselorStatus != 1)
        //是否是真人
        holder.setGone(R.id.iv_real, item.humanStatus != 1)
        //是否是vip--设置昵称颜色
        if(1 == item.superVipState || 1 == item.vipState) {
            imgVip.visibility = View.VISIBLE
            // When both flags are 1, the super VIP state wins: the icon is selected and the
            // nickname colour is the same as for plain VIP.
            imgVip.isSelected = 1 == item.superVipState
            holder.setTextColor(R.id.tv_nick,ColorUtils.getColor(R.color.color_CA75FF))
        }else{
            imgVip.visibility = View.GONE
            holder.setTextColor(R.id.tv_nick,ColorUtils.getColor(R.color.color_333333))
        }
        // setVisible toggles between VISIBLE and INVISIBLE, so a hidden more or delete button
        // still keeps its space. More shows only for other users' posts when showMore is on.
        // Delete shows only in the personal-center list for the user's own posts.
        holder.setVisible(R.id.iv_more, showMore && item.uid != UserSession.getUserId())
        holder.setVisible(R.id.tv_delete, item.isPersonCenter && item.uid == UserSession.getUserId())
        //私信
        if (UserSession.getUserId() != item.uid && !item.isPersonCenter) {
            // The private-message button appears only for another user's post outside the personal
            // center. Its selected state reflects whether chatStatus is 1.
            holder.setVisible(R.id.iv_conversation, true)
            val isOpenChat = item.chatStatus == 1
            holder.getView<ImageView>(R.id.iv_conversation).isSelected = isOpenChat
        } else {
            holder.setVisible(R.id.iv_conversation, false)
        }
        //发表时间
        holder.setText(
            R.id.tv_publish_time, TimeUtils.getFriendlyTimeSpanByNow(item.pub_time * 1000)
        )

        //文本
        if (ObjectUtils.isNotEmpty(item.text)) {
            // The view is made visible again on every bind, because a recycled row may have hidden
            // it for an earlier post with no text.
            holder.setGone(R.id.expand_tv, false)
            val expandTv = holder.getView<ExpandableTextView>(R.id.expand_tv)
            expandTv.content = item.text
        } else {
            holder.setGone(R.id.expand_tv, true)
        }
        //点赞
        val dianzan = holder.getView<ImageView>(R.id.iv_dianzan)
        //是否点赞
        val isLiked = item.isLike == 1
        // The heart's selected state comes from isLike being 1. The count is shown exactly as the
        // bean holds it.
        dianzan.isSelected = isLiked
        holder.setText(R.id.tv_dianzan, item.likes.toString())

        //表态
        val ivComment = holder.getView<ImageView>(R.id.iv_comment)
        val tvComment = holder.getView<TextView>(R.id.tv_comment)
        tvComment.text = item.states.toString()
        // is_state picks the summary icon for values 0 to 4. Any other value leaves the icon that
        // the recycled view already showed.
        when (item.is_state) {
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
        //表态
        val linEmoji = holder.getView<LinearLayout>(R.id.lin_emoji)
        // The emoji panel toggles only while is_state is 0, using the value captured when the row
        // was bound. Otherwise a toast says a post can take only one reaction.
        holder.getView<LinearLayout>(R.id.lin_comment).setOnClickListener {
            if (item.is_state == 0) {
                val vis = linEmoji.visibility == View.VISIBLE
                linEmoji.visibility = if (vis) View.GONE else View.VISIBLE
            } else {
                ErrorUtils.showShortToast("对同一条动态只可以表态一次")
            }
        }
        val root = holder.getView<ConstraintLayout>(R.id.root)
        // The moment id, or an empty string when it is null, tags the row so that callbacks
        // arriving later can tell whether the row still shows this moment.
        root.tag = item.m_id ?: ""
        holder.getView<LinearLayout>(R.id.ll_comment1).setOnClickListener {
            val ivCommen1 = holder.getView<ImageView>(R.id.iv_comment1)
            // Each emoji button sends its own state id from 1 to 4, and its icon is the source of
            // the flying copy. states, isLike and likes are the values captured at bind time.
            postStateMoment(
                item.m_id ?: "", 1, root, ivCommen1, ivComment, tvComment,
                item.states, linEmoji, item.isLike, item.likes
            )
        }
        holder.getView<LinearLayout>(R.id.ll_comment2).setOnClickListener {
            val ivCommen2 = holder.getView<ImageView>(R.id.iv_comment2)
            postStateMoment(
                item.m_id ?: "", 2, root, ivCommen2, ivComment, tvComment,
                item.states, linEmoji, item.isLike, item.likes
            )
        }
        holder.getView<LinearLayout>(R.id.ll_comment3).setOnClickListener {
            val ivCommen3 = holder.getView<ImageView>(R.id.iv_comment3)
            postStateMoment(
                item.m_id ?: "", 3, root, ivCommen3, ivComment, tvComment,
                item.states, linEmoji, item.isLike, item.likes
            )
        }
        holder.getView<LinearLayout>(R.id.ll_comment4).setOnClickListener {
            val ivCommen4 = holder.getView<ImageView>(R.id.iv_comment4)
            postStateMoment(
                item.m_id ?: "", 4, root, ivCommen4, ivComment, tvComment,
                item.states, linEmoji, item.isLike, item.likes
            )
        }
        // A video post uses the first entry of images as its cover and hides every picture layout.
        // With no images the cover is cleared.
        if (ObjectUtils.isNotEmpty(item.video)) {
            holder.setVisible(R.id.iv_video_cover, true)
            holder.setVisible(R.id.iv_video_play, true)
            val images = ApiUtils.splitToList(item.images)
            if (images.isNotEmpty()) {
                //视频封面
                ImageLoader.loadWithRadius(
                    context, images[0], holder.getView(R.id.iv_video_cover), 248f
                )
            } else {
                // Clearing the view cancels any pending load, so a recycled row does not keep
                // showing the previous post's cover.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_video_cover))
            }
            holder.setGone(R.id.iv_cover, true)
            holder.setGone(R.id.recyclerview, true)
            holder.setGone(R.id.linImg3, true)
        } else {
            holder.setGone(R.id.iv_video_cover, true)
            holder.setGone(R.id.iv_video_play, true)
            //封面
            if (ObjectUtils.isNotEmpty(item.images)) {
                val images = ApiUtils.splitToList(item.images)
                // The image count sets the layout: one image uses the single cover, three use one
                // large tile plus two small ones, and any other count (2, 4 or more) uses the
                // grid.
                when (images.size) {
                    1 -> {
                        holder.setGone(R.id.iv_cover, false)
                        holder.setGone(R.id.recyclerview, true)
                        holder.setGone(R.id.linImg3, true)
                        ImageLoader.load(context, images[0], holder.getView<ImageView>(R.id.iv_cover))
                    }

                    3 -> {
                        holder.setGone(R.id.iv_cover, true)
                        holder.setGone(R.id.recyclerview, true)
                        holder.setGone(R.id.linImg3, false)
                        ImageLoader.load(context, images[0], holder.getView<ImageView>(R.id.iv1))
                        ImageLoader.load(context, images[1], holder.getView<ImageView>(R.id.iv2))
                        ImageLoader.load(context, images[2], holder.getView<ImageView>(R.id.iv3))
                        // Each small tile is a third of the screen width minus 86dp. For example,
                        // a 1080px screen at density 3 gives (1080 - 258) / 3 = 274, so iv1 is
                        // 548×554, iv2 and iv3 are 274×274, and the container is 822×554.
                        val width =
                            ((ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(86f)) / 3.0).toInt()
                        holder.getView<ImageView>(R.id.iv1).layoutParams =
                            LinearLayout.LayoutParams(
                                width * 2,
                                width * 2 + SizeUtils.dp2px(2f)
                            )
                        holder.getView<ImageView>(R.id.iv2).layoutParams =
                            LinearLayout.LayoutParams(width, width)
                        holder.getView<ImageView>(R.id.iv3).layoutParams =
                            LinearLayout.LayoutParams(width, width)

                        holder.getView<LinearLayout>(R.id.linImg3).layoutParams =
                            LinearLayout.LayoutParams(
                                ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(86f),
                                width * 2 + SizeUtils.dp2px(2f)
                            )
                    }

                    else -> {
                        holder.setGone(R.id.iv_cover, true)
                        holder.setGone(R.id.recyclerview, false)
                        holder.setGone(R.id.linImg3, true)
                        // The listener returns false, so the grid still handles the touch itself.
                        // performClick on ACTION_UP fires the child-click listener registered for
                        // recyclerview, so a tap on the grid counts as a tap on the post.
                        holder.getView<RecyclerView>(R.id.recyclerview).setOnTouchListener { v, event ->
                            if (event.action == MotionEvent.ACTION_UP) {
                                v.performClick()
                            }
                            false
                        }
                        holder.getView<RecyclerView>(R.id.recyclerview).setHasFixedSize(true)
                        // Two or four images are laid out two per row, and every other count three
                        // per row.
                        holder.getView<RecyclerView>(R.id.recyclerview).setLayoutManager(
                            GridLayoutManager(
                                context,
                                if (images.size == 2 || images.size == 4) 2 else 3
                            )
                        )
                        // A fresh DynamicPicAdapter is made on each bind and filled with the split
                        // image list.
                        val picAdapter =
                            DynamicPicAdapter()
                        picAdapter.setList(images)
                        holder.getView<RecyclerView>(R.id.recyclerview).setAdapter(picAdapter)
                    }
                }
            } else {
                // Images present but empty after the check, or absent, hide all three picture
                // layouts.
                holder.setGone(R.id.iv_cover, true)
                holder.setGone(R.id.recyclerview, true)
                holder.setGone(R.id.linImg3, true)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun postStateMoment(
        moments_id: String,
        state_id: Int,
        root: ConstraintLayout,
        ivCommen1: ImageView,
        ivCommen: ImageView,
        tvComment: TextView,
        states: Int,
        linEmoji: LinearLayout,
        isLike: Int,
        likes: Int
    ) {
        // The request runs on the IO dispatcher. runCatching wraps await so that network and parse
        // errors go to onFailure instead of escaping the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            RxHttpFactory.request("StateMoments")
                .add("moments_id", moments_id)
                .add("state_id", state_id)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                .runCatching { await() }
                .onSuccess {
                    // The event is posted before any UI work. It carries the incremented count and
                    // the chosen state id so that subscribers can update their own copies of this
                    // moment.
                    EventBus.getDefault().post(
                        DynamicStateOrLikeEvent(
                            id = moments_id, states = states+1, is_state = state_id,
                            isLike = isLike, likes = likes
                        )
                    )
                    ThreadUtils.runOnUiThread {
                        // If the row has since been rebound to another moment, only the success
                        // toast is shown and no animation runs.
                        if (root.tag != moments_id) {
                            ErrorUtils.showShortToast("表态成功,此动态将会被推荐给更多人~")
                            return@runOnUiThread
                        }
                        animateFlyToComment(
                            state_id, root, ivCommen1, ivCommen, tvComment,
                            states, linEmoji
                        )
                    }
                }
                .onFailure {
                    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
                }
        }
    }

    /**
     * Flies a copy of the tapped emoji from its centre to the top-left corner of the row's summary
     * icon, in root coordinates. When it lands, the summary icon, count and panel are updated if
     * the row still shows the same moment.
     */
    private fun animateFlyToComment(
        state_id: Int,
        root: ConstraintLayout,
        ivCommen1: ImageView,
        ivCommen: ImageView,
        tvComment: TextView,
        states: Int,
        linEmoji: LinearLayout,
    ) {
        // This snapshot of the tag is compared again when the one-second flight ends, because the
        // row may be rebound while the animation runs.
        val boundTag = root.tag
        val flyView = ImageView(context)
        // The flying view reuses the tapped icon's drawable instead of loading the resource again.
        flyView.setImageDrawable(ivCommen1.drawable)

        // 添加到根容器
        root.addView(flyView, RelativeLayout.LayoutParams(
            SizeUtils.dp2px(35f),
            SizeUtils.dp2px(42f)))

        // 计算起始位置（窗口坐标转相对根布局的坐标）
        val rootLocation = IntArray(2).apply { root.getLocationInWindow(this) }
        // Both locations are window coordinates. Subtracting the root's window location turns them
        // into root-relative offsets.
        val startLoc = IntArray(2).apply { ivCommen1.getLocationInWindow(this) }
        val endLoc = IntArray(2).apply { ivCommen.getLocationInWindow(this) }

        // The start point is the centre of the tapped icon, and the end point is the summary
        // icon's top-left corner. For example, with the root at window (0, 400) and a 90×90 icon
        // at (300, 900), the start is (345, 545).
        val startX = (startLoc[0] - rootLocation[0] + ivCommen1.width / 2).toFloat()
        val startY = (startLoc[1] - rootLocation[1] + ivCommen1.height / 2).toFloat()

        val endX = (endLoc[0] - rootLocation[0]).toFloat()
        val endY = (endLoc[1] - rootLocation[1]).toFloat()

        // 创建路径动画
        val path = Path().apply {
            moveTo(startX, startY)
            // 控制点
            val controlX = (startX + endX) / 2
            // With the control point at the horizontal midpoint and the start's height, the curve
            // leaves the start horizontally and then bends toward the end.
            val controlY = startY
            quadTo(controlX, controlY, endX, endY)
        }

        val pathMeasure = PathMeasure(path, false)
        // The animated value is the distance along the path, from 0 to its full length, over
        // 1000ms at constant speed. Each frame looks up the point at that distance and applies it
        // as the view's translation from its laid-out position.
        val animator = ValueAnimator.ofFloat(0f, pathMeasure.length).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                pathMeasure.getPosTan(value, tempPosition, null)
                flyView.translationX = tempPosition[0].toFloat()
                flyView.translationY = tempPosition[1].toFloat()
            }
        }
        // Adding the listener after start still catches the end, because the end comes on a later
        // frame.
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // The summary icon changes only if the row still shows the same moment. The icon
                // is chosen by state_id in the same way convert maps is_state.
                if (root.tag == boundTag) when (state_id) {
                    0 -> {
                        ivCommen.setImageResource(R.mipmap.ic_comment_default)
                    }
                    1 -> {
                        ivCommen.setImageResource(R.mipmap.ic_comment_default11)
                    }

                    2 -> {
                        ivCommen.setImageResource(R.mipmap.ic_comment_default22)
                    }

                    3 -> {
                        ivCommen.setImageResource(R.mipmap.ic_comment_default33)
                    }

                    4 -> {
                        ivCommen.setImageResource(R.mipmap.ic_comment_default44)
                    }
                }
                if (root.tag == boundTag) {
                    // The new count is the bind-time states plus one, matching the value sent in
                    // the event.
                    tvComment.text = (states + 1).toString()
                    linEmoji.visibility = View.GONE
                }
                // The toast and the removal of the flying view happen even when the row was
                // rebound. This way the temporary view never stays in the layout.
                ErrorUtils.showShortToast("表态成功,此动态将会被推荐给更多人~")
                root.removeView(flyView)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
    }

    /**
     * One buffer serves every running animation of this adapter. Each update fills it and then
     * reads it right away on the main thread.
     */
    private val tempPosition = FloatArray(2)
}
