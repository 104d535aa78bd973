/*
 * Shows another user's medal grid in a three-column list and offers ending a couple relationship
 * with that user. newInstance sets uid and the host dialog; the target user's uid is sent as
 * to_uid on all three server calls. lazyLoad fetches medals into the adapter that initView
 * creates. The unbind button first fetches relationship data to show day counts in a confirmation
 * dialog. Only after the server confirms the unbind does the code rewrite the cached Rong user
 * extra, post events and close the host dialog.
 */
package com.zeus.stallion.vest.mvvm.view.message

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseFragment
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentAlbumBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.LoverSpaceData
import com.zeus.stallion.vest.mvvm.model.SysLoverSpaceData
import com.zeus.stallion.vest.mvvm.model.SysLoverSpaceMedal
import com.zeus.stallion.vest.mvvm.model.event.CommonEvent
import com.zeus.stallion.vest.mvvm.model.event.VideoEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.dialog.HostDialogFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import org.greenrobot.eventbus.EventBus
import http.RxHttpFactory
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.UserInfo
import kotlinx.coroutines.launch
import app.util.AppPrefs
import app.util.ErrorUtils
import app.util.IntimacyLevelCalculator
import app.util.UserStore

@SuppressLint("SetTextI18n")
class AlbumFragment : BaseFragment<FragmentAlbumBinding>() {

    /**
     * Host dialog holding this fragment, closed after a successful unbind.
     */
    var dialog: HostDialogFragment? = null
    /**
     * Target user's id; it must be set, usually through newInstance, before any request runs.
     */
    var uid = ""

    private var adapter: ItemListAdapter? = null
    /**
     * Backing list handed to the adapter; lazyLoad appends to it rather than replacing it.
     */
    private val medals: MutableList<MultiItemEntity> = mutableListOf()
    override fun getLayout(): Int {
        return R.layout.fragment_album
    }

    /**
     * Relies on initView having created the adapter; if the adapter is null, setList is skipped
     * and the grid stays empty.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        lifecycleScope.launch {
            runCatching {
                // Failure is shown as a toast in onFailure rather than by the request helper.
                RxHttpFactory.uid("GetSysLoverSpaceMedalData").addParam("to_uid", uid)
                    .executeOutDataWithoutToast<SysLoverSpaceData>()
            }.onSuccess { data ->
                medals.addAll(data.sysLoverSpaceMedalList.sortedByDescending { it.is_get })
                // The label counts items with is_get == 1 against the size of the medals list, for
                // example 4 unlocked of 10 gives "已解锁4/10".
                val hasMedal = data.sysLoverSpaceMedalList.filter { it.is_get == 1 }
                binding.tvCount.text = "已解锁" + hasMedal.size + "/" + medals.size
                adapter?.setList(medals)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    override fun initView() {
        adapter = ItemListAdapter()
        // Shown by the adapter whenever the medal list is empty.
        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.base_empty, null)
        adapter?.setEmptyView(emptyView)
        binding.recyclerView.setHasFixedSize(true)
        // Vertical scrolling is turned off, so the grid never scrolls by itself.
        binding.recyclerView.layoutManager = object : GridLayoutManager(binding.recyclerView.context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position]
            // Only medal entries react to a tap, with a toast of their title and content.
            if (data is SysLoverSpaceMedal) {
                ErrorUtils.showShortToast(data.title + "：" + data.content)
            }
        }
        binding.btnUnbind.setOnClickListener {
            // The unbind dialog opens only after this request succeeds and lover_time is positive;
            // otherwise nothing is shown.
            getSignDays()
        }
    }

    companion object {
        fun newInstance(uid: String, dialog: HostDialogFragment) = AlbumFragment().apply {
            this.uid = uid
            this.dialog = dialog
        }
    }

    private fun getSignDays() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.uid("GetLoverSpaceData").addParam("to_uid", uid)
                    .executeOutDataWithoutToast<LoverSpaceData>()
            }.onSuccess { data ->
                // 情侣时间
                if (data.lover_time > 0) {
                    // lover_time is in seconds, so it is scaled to milliseconds; one is added so
                    // the first day counts as day 1. For example, a start 36 hours ago spans 1
                    // whole day and shows 2.
                    val currTime = TimeUtils.getTimeSpan(TimeUtils.getNowMills(), data.lover_time * 1000, TimeConstants.DAY) + 1
                    showUnbindDialog(currTime, data.clock_in_days)
                }
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Fills the day count and clock-in days into a centered dialog.
     */
    private fun showUnbindDialog(currTime: Long, setSignDays: Int) {
        val signDialog = DialogManager.getInstance()
            .createDialog(requireContext(), R.layout.dialog_unbind_lover, Gravity.CENTER)

        val tvCancel: TextView = signDialog.findViewById(R.id.tv_cancel)
        val tvConfirm: TextView = signDialog.findViewById(R.id.tv_confirm)
        val tvDay: TextView = signDialog.findViewById(R.id.tv_day)
        val tvSignday: TextView = signDialog.findViewById(R.id.tv_signday)


        tvDay.text = currTime.toString()
        tvSignday.text = setSignDays.toString()

        // tv_confirm only closes the dialog.
        tvConfirm.setOnClickListener {
            signDialog.dismiss()
        }
        // tv_cancel is the button that performs the unbind, then closes the dialog.
        tvCancel.setOnClickListener {
            unBindLover()
            signDialog.dismiss()
        }
        signDialog.show()
    }

    private fun unBindLover() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.uid("CloseClearLoverSpaceData").addParam("to_uid", uid)
                    .executeOutAnyWithoutToast()
            }.onSuccess {
                /**
                 * 更新存储的key为uid的用户扩展信息
                 */
                val userInfo: UserInfo = RongUserInfoManager.getInstance().getUserInfo(uid)

                // Old values are read with defaults, so missing keys become 0 or false.
                val oldExtra = userInfo.extra
                val honorDailyOld =
                    UserStore.getIntOrDefault(oldExtra, AppPrefs.KEY_SCORE_TODAY, 0)
                val profilePerfect =
                    UserStore.getBooleanOrDefault(oldExtra, AppPrefs.KEY_PERFECTED, false)
                val authed = UserStore.getBooleanOrDefault(oldExtra, AppPrefs.KEY_AUTHED, false)

                // The intimacy level is recalculated from today's score, while the history score
                // below is reset to 0.
                val level = IntimacyLevelCalculator.getLevel(honorDailyOld)

                // Only these eight keys are written, so any other key in the old extra is lost
                // when extra is replaced.
                val map =
                    hashMapOf(
                        AppPrefs.KEY_SCORE_TODAY to honorDailyOld,
                        AppPrefs.KEY_SCORE_HISTORY to 0,
                        AppPrefs.KEY_PERFECTED to profilePerfect,
                        AppPrefs.KEY_AUTHED to authed,
                        AppPrefs.KEY_INTIMACY_LV to level,
                        AppPrefs.KEY_PHONE_VIP to UserStore.getIntOrDefault(oldExtra, AppPrefs.KEY_PHONE_VIP, 0),
                        AppPrefs.KEY_HOT_VIP to UserStore.getIntOrDefault(oldExtra, AppPrefs.KEY_HOT_VIP, 0),
                        AppPrefs.KEY_VIDEO_PRICE to UserStore.getIntOrDefault(oldExtra, AppPrefs.KEY_VIDEO_PRICE, 0)
                    )

                // The map is serialized to JSON and replaces the old extra before the Rong cache
                // refresh.
                userInfo.extra = GsonUtils.toJson(map)
                // 刷新用户信息缓存
                RongIM.getInstance().refreshUserInfoCache(userInfo)

                // Notifies other screens through EventBus; the posted codes are fixed values.
                EventBus.getDefault().post(CommonEvent(3))
                EventBus.getDefault().post(VideoEvent(100))

                ErrorUtils.showShortToast("您已成功解除情侣关系！")
                // Closes the host dialog that contains this fragment.
                dialog?.dismiss()
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

}
