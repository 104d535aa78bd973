/*
 * Extends the Rong conversation list with a header that holds a sort/filter label, a visitor
 * counter and shortcut rows, and keeps one filterType in step with that label. onCreate inflates
 * the header and wires its clicks to onClick. initView then attaches the header, marks the view
 * ready, reads the stored sort type and paints the label and visit info. Tapping the label opens a
 * dimmed popup whose entries set filterType and call updateFilterLabel, which passes the type to
 * setFilterOrSortType and rewrites the label. loadFilterType lets outside code push in a newer
 * stored type, but it repaints only after initView has run.
 */
package app.lover.zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.example.libbase.widget.RoundedImageView
import com.zeus.stallion.vest.R

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

import app.resources2.ResourceIds

import app.util.AppState
import app.util.ErrorUtils
import app.util.UdeskHelper
import app.util.UserStore
import app.util.AppRouter

class ConversationFilterFragment : ConversationListFragment(), View.OnClickListener {
    /**
     * Created in onCreate and attached in initView; later lookups go through safe calls, so a
     * method that runs while it is null leaves the UI unchanged.
     */
    private var headerView: View? = null
    // 0 = by time, 1 = by intimacy, 2 = awaiting my reply, 3 = awaiting the other side's reply
    private var filterType = 0
    /**
     * Set in initView after the header is attached; loadFilterType checks it before repainting.
     */
    private var viewReady = false

    /**
     * Picks the male or female stored sort type, which is one-based, and stores it zero-based, so
     * a stored 3 becomes filterType 2. It repaints only when the value changed and the view is
     * ready; before that point, initView reads the same setting itself.
     */
    fun loadFilterType() {
        val sortType = if (AppState.isMale()) AppState.msgListSortType else AppState.msgListSortWomanType
        val nextType = sortType - 1
        if (filterType != nextType) {
            filterType = nextType
            if (viewReady) {
                updateFilterLabel()
            }
        }
    }

    fun refreshList() {
        autoRefresh()
    }

    /**
     * Dims or restores the whole host activity; the attributes object must be assigned back to the
     * window for the new alpha to take effect. It returns without effect when the fragment is
     * detached.
     */
    fun setWindowAlpha(alpha: Float) {
        val activity = activity ?: return
        val window = activity.window
        val layoutParams = window.attributes
        layoutParams.alpha = alpha
        window.attributes = layoutParams
        window.addFlags(2)
    }

    /**
     * Builds a new 161×203 dp popup on every call and dims the activity to 0.45 until dismissal
     * restores 1.0. The first entry only resets to time order, while each of the other three sets
     * its type, repaints the label, restyles its own row and closes the popup.
     */
    fun showFilterPopup() {
        val popView = layoutInflater.inflate(R.layout.menu_msg_filter, null, true)
        val width = SizeUtils.dp2px(161.0f)
        val height = SizeUtils.dp2px(203.0f)
        val window = PopupWindow(popView, width, height, true)
        setWindowAlpha(0.45f)

        // Icon edge in pixels; setCompoundDrawablesRelative uses a drawable's existing bounds, so
        // each icon gets explicit bounds before it is set.
        val dimen = SizeUtils.dp2px(22.0f)
        popView.findViewById<TextView>(R.id.tv1).setOnClickListener {
            filterType = 0
            ErrorUtils.showShortToast("消息已按时间排序")
            updateFilterLabel()
            window.dismiss()
        }

        val labelIntimacy = popView.findViewById<TextView>(R.id.tv2)
        labelIntimacy.setOnClickListener {
            filterType = 1
            ErrorUtils.showShortToast("消息已按亲密度排序")
            updateFilterLabel()
            labelIntimacy.setTextColor(
                if (filterType == 1) ColorUtils.getColor(R.color.color_CA75FF) else ColorUtils.getColor(R.color.color_333333)
            )
            val drawable = if (filterType == 1) {
                resources.getDrawable(R.mipmap.ic_sort_by_score_selected, null)
            } else {
                resources.getDrawable(R.mipmap.ic_sort_by_score, null)
            }
            drawable.setBounds(0, 0, dimen, dimen)
            labelIntimacy.setCompoundDrawablesRelative(drawable, null, null, null)
            window.dismiss()
        }

        val labelWaitMe = popView.findViewById<TextView>(R.id.tv3)
        labelWaitMe.setOnClickListener {
            filterType = 2
            ErrorUtils.showShortToast("已筛选出待你回复的消息")
            updateFilterLabel()
            labelWaitMe.setTextColor(
                if (filterType == 2) ColorUtils.getColor(R.color.color_CA75FF) else ColorUtils.getColor(R.color.color_333333)
            )
            val drawable = if (filterType == 2) {
                resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_me_selected, null)
            } else {
                resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_me, null)
            }
            drawable.setBounds(0, 0, dimen, dimen)
            labelWaitMe.setCompoundDrawablesRelative(drawable, null, null, null)
            window.dismiss()
        }

        val labelWaitPeer = popView.findViewById<TextView>(R.id.tv4)
        labelWaitPeer.setOnClickListener {
            filterType = 3
            ErrorUtils.showShortToast("已筛选出待对方回复的消息")
            updateFilterLabel()
            labelWaitPeer.setTextColor(
                if (filterType == 3) ColorUtils.getColor(R.color.color_CA75FF) else ColorUtils.getColor(R.color.color_333333)
            )
            val drawable = if (filterType == 3) {
                resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_reply_selected, null)
            } else {
                resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_reply, null)
            }
            drawable.setBounds(0, 0, dimen, dimen)
            labelWaitPeer.setCompoundDrawablesRelative(drawable, null, null, null)
            window.dismiss()
        }

        // Restores full opacity whichever way the popup closes.
        window.setOnDismissListener {
            setWindowAlpha(1.0f)
        }

        // Before the popup is shown, the one row among two to four that matches filterType gets
        // the accent colour and selected icon, and the others get the plain colour and icon; the
        // time row is not styled.
        labelIntimacy.setTextColor(
            if (filterType == 1) ColorUtils.getColor(R.color.color_CA75FF) else ColorUtils.getColor(R.color.color_333333)
        )
        val drawableIntimacy = if (filterType == 1) {
            resources.getDrawable(R.mipmap.ic_sort_by_score_selected, null)
        } else {
            resources.getDrawable(R.mipmap.ic_sort_by_score, null)
        }
        drawableIntimacy.setBounds(0, 0, dimen, dimen)
        labelIntimacy.setCompoundDrawablesRelative(drawableIntimacy, null, null, null)

        labelWaitMe.setTextColor(
            if (filterType == 2) ColorUtils.getColor(R.color.color_CA75FF) else ColorUtils.getColor(R.color.color_333333)
        )
        val drawableWaitMe = if (filterType == 2) {
            resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_me_selected, null)
        } else {
            resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_me, null)
        }
        drawableWaitMe.setBounds(0, 0, dimen, dimen)
        labelWaitMe.setCompoundDrawablesRelative(drawableWaitMe, null, null, null)

        labelWaitPeer.setTextColor(
            if (filterType == 3) ColorUtils.getColor(R.color.color_CA75FF) else ColorUtils.getColor(R.color.color_333333)
        )
        val drawableWaitPeer = if (filterType == 3) {
            resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_reply_selected, null)
        } else {
            resources.getDrawable(R.mipmap.ic_filter_msg_by_wait_reply, null)
        }
        drawableWaitPeer.setBounds(0, 0, dimen, dimen)
        labelWaitPeer.setCompoundDrawablesRelative(drawableWaitPeer, null, null, null)

        val anchor = headerView?.findViewById<TextView>(ResourceIds.tv_filter_or_sort_type)
        if (anchor != null) {
            window.showAsDropDown(anchor, 15, -10, 8388613)
        } else {
            window.showAsDropDown(null, 15, -10, 8388613)
        }
    }

    /**
     * Hands the current type to the superclass, then shows its text; any value outside 1 to 3,
     * including 0, reads as time order.
     */
    fun updateFilterLabel() {
        setFilterOrSortType(filterType, true)
        val label = when (filterType) {
            1 -> "按亲密度排序"
            2 -> "待我回复"
            3 -> "待对方回复"
            else -> "按时间排序"
        }
        headerView?.findViewById<TextView>(ResourceIds.tv_filter_or_sort_type)?.text = label
    }

    /**
     * Writes to the same header field that updateVisitInfo later overwrites from stored
     * preferences.
     */
    fun setSubtitle(subtitle: String) {
        headerView?.findViewById<TextView>(ResourceIds.tv3)?.text = subtitle
    }

    /**
     * A stored count of zero shows the default prompt and arrow and hides the time and new-visit
     * marker. A positive count, for example 3, goes into the title and shows the new-visit marker.
     */
    fun updateVisitInfo() {
        val count = SPStaticUtils.getInt(UserStore.beVisitedAddCntKey, 0)
        if (count == 0) {
            headerView?.findViewById<TextView>(ResourceIds.tv4)?.text = "谁看过我"
            headerView?.findViewById<ImageView>(ResourceIds.iv_go_see_me)?.visibility = View.VISIBLE
            headerView?.findViewById<TextView>(ResourceIds.tv_last_visit_time)?.visibility = View.GONE
            headerView?.findViewById<ImageView>(ResourceIds.view_new_visit)?.visibility = View.GONE
        } else {
            headerView?.findViewById<TextView>(ResourceIds.tv4)?.text = "刚刚有${count}人来看过你"
            headerView?.findViewById<ImageView>(ResourceIds.iv_go_see_me)?.visibility = View.GONE
            // The stored time is a seconds string, and "0" is also the default when nothing is
            // stored, so a missing value hides the time line. Otherwise it is scaled to
            // milliseconds for a relative label, so 1500 becomes 1500000.
            val timeStr = SPStaticUtils.getString(UserStore.beVisitedTimeKey, "0")
            if (timeStr == "" || timeStr == "0") {
                headerView?.findViewById<TextView>(ResourceIds.tv_last_visit_time)?.visibility = View.GONE
            } else {
                headerView?.findViewById<TextView>(ResourceIds.tv_last_visit_time)?.visibility = View.VISIBLE
                headerView?.findViewById<TextView>(ResourceIds.tv_last_visit_time)?.text =
                    TimeUtils.getFriendlyTimeSpanByNow(timeStr.toLong() * 1000)
            }
            headerView?.findViewById<ImageView>(ResourceIds.view_new_visit)?.visibility = View.VISIBLE
        }
        // Refreshed from preferences on every call, whichever branch ran.
        headerView?.findViewById<TextView>(ResourceIds.tv3)?.text =
            SPStaticUtils.getString(UserStore.beVisitedSubtitleKey, "")
    }

    /**
     * The header is attached before updateFilterLabel writes to it. filterType is derived the same
     * way as in loadFilterType, so a stored 1 gives 0.
     */
    override fun initView() {
        super.initView()
        addHeaderView(headerView)
        viewReady = true
        filterType = (if (AppState.isMale()) AppState.msgListSortType else AppState.msgListSortWomanType) - 1
        updateFilterLabel()
        updateVisitInfo()
    }

    /**
     * Dispatches the header clicks registered in onCreate: support chat, the visitors page, the
     * stranger sub-list, or the sort popup.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraint_layout2 -> UdeskHelper.startChat()
            R.id.constraint_layout3 -> AppRouter.toSeeMine()
            R.id.constraint_layout4 -> RouteUtils.routeToSubConversationListActivity(
                context,
                Conversation.ConversationType.PRIVATE,
                "陌生搭讪"
            )
            R.id.tv_filter_or_sort_type -> showFilterPopup()
        }
    }

    /**
     * Turns on read receipts for private chats, then builds the header once for each fragment
     * instance, so its click listeners exist before initView attaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RongConfigCenter.conversationConfig()
            .setSupportReadReceiptConversationType(Conversation.ConversationType.PRIVATE)
        val inflater = LayoutInflater.from(context)
        headerView = inflater.inflate(R.layout.view_head_news, null)
        DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(headerView!!)
        headerView?.findViewById<ConstraintLayout>(ResourceIds.constraint_layout2)?.setOnClickListener(this)
        headerView?.findViewById<ConstraintLayout>(ResourceIds.constraint_layout3)?.setOnClickListener(this)
        headerView?.findViewById<ConstraintLayout>(ResourceIds.constraint_layout4)?.setOnClickListener(this)
        headerView?.findViewById<TextView>(ResourceIds.tv_filter_or_sort_type)?.setOnClickListener(this)
        val strangerLayout = headerView?.findViewById<ConstraintLayout>(ResourceIds.constraint_layout4)
        // The stranger row starts hidden, so its onClick branch fires only if something later
        // makes it visible.
        strangerLayout?.visibility = View.GONE
        // The placeholder avatar depends on isMale(): female for a male user, male otherwise.
        if (AppState.isMale()) {
            headerView?.findViewById<RoundedImageView>(ResourceIds.iv_see)?.setImageResource(R.mipmap.ic_default_female_m)
        } else {
            headerView?.findViewById<RoundedImageView>(ResourceIds.iv_see)?.setImageResource(R.mipmap.ic_default_male_m)
        }
    }
}
