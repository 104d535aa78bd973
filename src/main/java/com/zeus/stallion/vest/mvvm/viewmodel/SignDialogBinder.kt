/*
 * Binds the daily sign-in dialog from a SignData. A grid of four columns shows the reward days.
 * Days before the current one are flagged as signed and the current day is selected. The sign
 * button sends the current day to the view model. Any exception during binding is logged rather
 * than thrown, which can leave the dialog partly bound.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.model.SignData
import com.zeus.stallion.vest.mvvm.model.SignSysData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import kotlin.jvm.internal.Ref
import app.util.AppRouter
import app.util.AppLog

class SignDialogBinder(private val data: SignData, private val model: MainViewModel) :
    OnBindView<CustomDialog>(R.layout.layout_sign_dialog) {

    /**
     * View lookups and list indexing are inside the try, so a missing view or a short reward list
     * stops binding at that point.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            v.findViewById<ImageView>(R.id.img_close).setOnClickListener {
                dialog.dismiss()
            }

            //已连续签到0天
            v.findViewById<TextView>(R.id.tv_content).text =
                "已连续签到" + data.signState.minus(1) + "天"

            val btnSign: Button = v.findViewById(R.id.btn_sign)
            // Holds the current day's reward. It is filled further down, after the click listener
            // is created, and is read only when the button is tapped.
            val signDataCurrent =
                Ref.ObjectRef<SignSysData?>() //当前签到的数据
            btnSign.setOnClickListener {
                // Once the button shows the success text, a tap only closes the dialog instead of
                // signing again.
                if (btnSign.text.toString() == "已领取成功") {
                    //领取成功关闭弹窗即可
                    dialog.dismiss()
                } else {
                    // Requires signSysData to have been present; otherwise element is still null
                    // and the tap does nothing.
                    signDataCurrent.element?.let { model.signDataNow(dialog, it) }
                }
            }


            v.findViewById<TextView>(R.id.tv_get_more).setOnClickListener {
                AppRouter.toMyTaskCenter()
            }

            val rvList: RecyclerView = v.findViewById(R.id.recycler_view)
            rvList.layoutManager = GridLayoutManager(ActivityUtils.getTopActivity(), 4)
            val itemListAdapter = ItemListAdapter()
            rvList.adapter = itemListAdapter

            val showData: MutableList<SignSysData> = mutableListOf()
            // signState counts from 1. For example, signState 3 gives currentSign 2, so items 0
            // and 1 are marked signed and item 2 is selected.
            val currentSign: Int = data.signState.minus(1)
            showData.apply {
                // When signSysData is null, the grid stays empty and the current reward is never
                // set.
                data.signSysData?.let {
                    for (index in 0 until currentSign) {
                        it[index].sign = true
                    }
                    // A signState of 0 or one above the list size makes this index invalid. The
                    // catch below then logs it, and the grid stays unfilled.
                    it[currentSign].select = true
                    signDataCurrent.element = it[currentSign]
                    addAll(it)
                    itemListAdapter.setList(showData)
                }
            }

        } catch (e: Exception) {
            AppLog.e("异常：" + e.message)
        }

    }

}
