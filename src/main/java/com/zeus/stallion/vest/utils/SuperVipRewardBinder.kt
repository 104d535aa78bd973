/*
 * Binds the super-VIP reward dialog from a list of award records. Records of type 1, 2 or 3 are
 * currency awards, and only the last one is shown as a two-colour "received today" line; every
 * other record fills a horizontal list through SuperVipAwardAdapter. The confirm and close views
 * both dismiss the dialog.
 */
package com.zeus.stallion.vest.utils

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.UserStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.SysDataListBean
import com.zeus.stallion.vest.mvvm.view.adapter.SuperVipAwardAdapter

class SuperVipRewardBinder(private val awards: List<SysDataListBean>) : OnBindView<CustomDialog>(R.layout.dialog_super_vip_reward) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // Earlier currency records are dropped: they are not shown in the line, and the list below
        // takes only other types. For types [1, 3, 5], the line uses the type-3 record and the
        // list holds only the type-5 record.
        val diamondAward = awards.lastOrNull { it.award_type == 1 || it.award_type == 2 || it.award_type == 3 }
        val propAwards = awards.filter { it.award_type != 1 && it.award_type != 2 && it.award_type != 3 }
        val tvCoinAward = v.findViewById<TextView>(R.id.tv_coin_award)
        if (diamondAward == null) {
            // With no currency record, the line is removed from the layout rather than left blank.
            tvCoinAward.visibility = View.GONE
        } else {
            tvCoinAward.visibility = View.VISIBLE
            // Maps 1 to gold coins, 2 to points and 3 to diamonds; the else branch is never
            // reached because diamondAward can only have type 1 to 3.
            val unit = when (diamondAward.award_type) {
                1 -> "金币"
                2 -> "积分"
                3 -> "钻石"
                else -> ""
            }
            // The "received today" prefix is drawn in app_white and the amount with its unit in
            // color_FFE200; every currency type is formatted with formatCentsValue.
            SpanUtils.with(tvCoinAward)
                    .append("今日到账")
                    .setForegroundColor(ColorUtils.getColor(R.color.app_white))
                    .append("+${UserStore.formatCentsValue(diamondAward.award_cnt)}${unit}")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FFE200))
                    .create()
        }
        //展示道具礼物
        var rvGiftList = v.findViewById<RecyclerView>(R.id.rv_award)
        val layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvGiftList.layoutManager = layoutManager
        val giftlListAdapter = SuperVipAwardAdapter()
        rvGiftList.adapter = giftlListAdapter
        // filter builds a new list, so the adapter does not share the caller's awards list; with
        // no non-currency records the row is empty.
        giftlListAdapter.setList(propAwards as MutableList<SysDataListBean>)

        v.findViewById<View>(R.id.tv_sure).setOnClickListener { dialog.dismiss() }
        v.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
    }

}
