/*
 * Builds a task center screen that loads the task lists and the sign-in calendar in two
 * independent lifecycle-bound coroutines. Task data goes into a TaskPagerAdapter behind the tab
 * layout, while sign data fills a reward row and sets todaySignItem. The sign button reads
 * todaySignItem and passes it to signDataNow, whose success dialog refetches sign data on confirm.
 * initView and onRetry both call showLoading and then start both requests; only a failed task
 * request leads to showRetry.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityTaskCenterBinding
import com.zeus.stallion.vest.mvvm.model.SignData
import com.zeus.stallion.vest.mvvm.model.SignSysData
import com.zeus.stallion.vest.mvvm.model.SysTaskData
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import app.ui.LevelConfigLookup
import app.util.ErrorUtils
import app.util.UserStore
import config.ActivityConfig
import image.ImageLoader
import rxhttp.toClass
import http.RxHttpFactory
import kotlinx.coroutines.launch
import ui.base.BaseActivity

@Route(path = "/mine/MyTaskCenterActivity")
class MyTaskCenterActivity : BaseActivity<ActivityTaskCenterBinding>() {

    /**
     * Its size sets the pager's page count and its entries become the tab labels, so the order
     * must match TaskPagerAdapter, where position 0 is the first list and every other position is
     * the daily one.
     */
    val tabTitles = arrayOf("新手任务", "每日任务")

    var avatarUrl: String? = null
    /**
     * Null until sign data first binds with a non-null list; while it is null, tapping the sign
     * button does nothing.
     */
    private var todaySignItem: SignSysData? = null

    /**
     * The only path that calls showContent; each success replaces the pager adapter with a new
     * one.
     */
    private fun getTaskData() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.getJson("GetSysTaskData")
                    .toClass<SysTaskData>().await()
            }.onSuccess {
                showContent()
                binding.viewPager.adapter = TaskPagerAdapter(it, this@MyTaskCenterActivity, supportFragmentManager)
            }.onFailure {
                showRetry()
            }
        }
    }

    /**
     * Has no failure branch, so a failed request leaves the sign row as it was and never triggers
     * the retry view.
     */
    private fun getSignData() {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.getJson("GetSignData")
                    .toClass<SignData>().await()
            }.onSuccess {
                bindSignData(it)
            }
        }
    }

    private fun bindSignData(it: SignData) {
        // The streak is one less than nextSignDay; for example, nextSignDay 4 shows 3.
        binding.tvContent.text = "已连续签到${it.nextSignDay - 1}天"

        // signState 0 disables the button and shows the signed label; any other value enables it.
        binding.btnSign.isEnabled = it.signState != 0
        binding.btnSign.text = if (it.signState != 0) "签到" else "已签到"

        // A new adapter is attached on every bind, which replaces the previous rows.
        val adapter = ItemListAdapter()
        binding.recyclerView.adapter = adapter

        val list = ArrayList<SignSysData>()

        // This is the zero-based index of today's entry. With nextSignDay 4, entries 0 to 2 are
        // marked signed and entry 3 is selected and stored, so the list needs more than
        // todayPosition entries.
        val todayPosition = it.nextSignDay - 1
        // When the list is null, nothing is marked, todaySignItem keeps its old value and the new
        // adapter stays empty.
        it.signSysData?.let { itemList ->
            for (i in 0 until todayPosition) {
                itemList[i].sign = true
            }

            itemList[todayPosition].select = true
            todaySignItem = itemList[todayPosition]

            list.addAll(itemList)

            adapter.setList(list)
        }
    }

    /**
     * Picks the reward text by type: 2 is score, 3 is diamonds converted from cents, 4 and 5 are
     * gift and prop lookups, and anything else is gold. When a lookup returns null, the layout's
     * own text stays. The dialog cannot be cancelled, so only confirm closes it.
     */
    private fun showSignSuccessDialog(it: SignSysData) {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_sign_success) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val img = v.findViewById<ImageView>(R.id.img)
                    val tvContent = v.findViewById<TextView>(R.id.tv_content)
                    val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)

                    ImageLoader.load(this@MyTaskCenterActivity, it.image, img)

                    when (it.type) {
                        2 -> tvContent.text = "积分x" + UserStore.formatScoreValue(it.cnt)
                        3 -> tvContent.text = "钻石x" + UserStore.formatCentsToYuan(it.cnt)
                        4 -> {
                            val data = LevelConfigLookup.findGiftItem(it.id)
                            if (data != null) {
                                tvContent.text = "${data.gift_name ?: ""}x${it.cnt}"
                            }
                        }
                        5 -> {
                            val data = LevelConfigLookup.findProp(it.id)
                            if (data != null) {
                                tvContent.text = "${data.prop_name}x${it.cnt}"
                            }
                        }
                        else -> tvContent.text = "金币x" + UserStore.formatCentsValue(it.cnt)
                    }

                    tvConfirm.setOnClickListener {
                        // Refetches so the button state and marks reflect the sign-in that just
                        // happened.
                        getSignData()
                        dialog.dismiss()
                    }
                }
            })
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * The request does not send the item and its response body is discarded; the item is used only
     * to fill the success dialog.
     */
    private fun signDataNow(item: SignSysData) {
        lifecycleScope.launch {
            runCatching {
                RxHttpFactory.getJson("SignDataNow")
                    .toClass<Any>().await()
            }.onSuccess {
                showSignSuccessDialog(item)
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    override fun getLayout() = R.layout.activity_task_center

    override fun initView() {

        // The status bar is disabled in updateActivityConfig, so the title is pushed down by the
        // status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvTitle)

        avatarUrl = SPStaticUtils.getString(UserStore.headUrlKey, "")
        ImageLoader.load(this, avatarUrl, binding.ivHead)


        // The exact string "0" hides the score group.
        val score = UserStore.getScoreText()
        if (score == "0") {
            binding.groupScore.visibility = View.GONE
        } else {
            binding.groupScore.visibility = View.VISIBLE
            binding.tvScoreNum.text = score
        }

        binding.tvGoldNum.text = UserStore.getGoldText()

        // Tabs are linked before any adapter exists; getTaskData sets the adapter later.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnSign.setOnClickListener {
            todaySignItem?.let {
                signDataNow(it)
            }
        }

        showLoading()
        getTaskData()
        getSignData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(
            this,
            ColorUtils.getColor(
                R.color.transparent
            )
        )
        // Turns off light mode for the navigation bar.
        BarUtils.setNavBarLightMode(this, false)
    }

    override fun onRetry() {
        super.onRetry()
        showLoading()
        getTaskData()
        getSignData()
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setStatusBarEnabled(false)
    }
}
