/*
 * Shows the result of a recharge: once the screen is built, it asks the server for the order's
 * status and fills in the coin and award details. initView wires the back and done buttons and
 * calls loadData. loadData shows the loading state and runs a "CheckPayStatus" request in
 * lifecycleScope, parsed into LastOrderInfoData. On success it shows the content and calls
 * bindOrderInfo, which fills the views or closes the screen. On failure it shows the retry view
 * and a toast.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityRechargeSuccessBinding
import com.zeus.stallion.vest.mvvm.model.LastOrderInfoData

import app.ui.LevelConfigLookup
import app.util.ErrorUtils
import app.util.UserStore

import config.ActivityConfig

import network.RxHttpExecutor
import http.RxHttpFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.param.BaseRxHttp

import ui.base.BaseActivity

/**
 * ARouter opens this screen by this path, so callers must use the same string.
 */
@Route(path = "/mine/RechargeSuccessActivity")
class RechargeSuccessActivity : BaseActivity<ActivityRechargeSuccessBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_recharge_success
    }

    override fun initView() {
        // Moves the custom title bar down by the status bar's height, because onAttachedToWindow
        // makes the status bar transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.constraintLayoutTitle)
        binding.ivBack.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        loadData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // Passing false asks for light status-bar icons rather than dark ones.
        BarUtils.setStatusBarLightMode(this, false)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Both buttons only close the screen; super.onClick runs first.
            R.id.iv_back, R.id.tv_done -> finish()
        }
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        // The base toolbar is hidden because the layout has its own title bar with a back button.
        activityConfig.setShowToolbar(false)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadData() {
        showLoading()
        // lifecycleScope cancels this coroutine when the activity is destroyed, so a late reply
        // never binds views on a dead screen.
        lifecycleScope.launch {
            val requester = RxHttpFactory.create("CheckPayStatus")
            // javaType needs the OptIn on loadData; the full Java type tells the parser which
            // class to build.
            val type = typeOf<LastOrderInfoData>().javaType
            val call = RxHttpExecutor.toAwait(requester, BaseRxHttp.wrapResponseParser<LastOrderInfoData>(type))
            // Any failure from the request other than cancellation shows the retry view and a toast instead of crashing.
            runCatching {
                call.await()
            }.onSuccess { data ->
                showContent()
                bindOrderInfo(data)
            }.onFailure {
                // Cancellation is rethrown so the scope can finish cancelling instead of showing
                // an error for a closed screen.
                if (it is CancellationException) throw it
                showRetry()
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    fun bindOrderInfo(data: LastOrderInfoData) {
        // Only status 3 fills the screen; any other status closes it at once.
        if (data.status == 3) {
            val spanUtils = SpanUtils.with(binding.tvCoinsSave)
            // The deposited figure adds the bonus to the gold; for example, gold_value 1000 and
            // dis_value 200 pass 1200 to formatCentsValue.
            spanUtils.append(UserStore.formatCentsValue(data.gold_value + data.dis_value) + getString(R.string.text_coin))
                .setForegroundColor(ColorUtils.getColor(R.color.color_F24D6F))
                .append("  已存入余额")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323232))
                .create()
            val awardList = data.award_list
            // A null or empty list leaves tvGetAwards as the layout set it. Otherwise only the
            // first award is shown.
            if (!awardList.isNullOrEmpty()) {
                val info = awardList[0]
                // award types: 1 coins, 2 points, 3 diamonds, 4 gift, 5 prop card
                val str = when (info.awardType) {
                    4 -> {
                        val giftBean = LevelConfigLookup.findGiftItem(info.awardId)
                        // A gift id that is not found gives an empty string, which hides the award
                        // line.
                        if (giftBean != null)"获得礼物: ${giftBean.gift_name}X${info.awardCnt}" else ""
                    }
                    5 -> {
                        val prop = LevelConfigLookup.findProp(info.awardId)
                        if (prop != null)"获得道具卡: ${prop.prop_name}X${info.awardCnt}" else ""
                    }
                    1 -> "获得${UserStore.formatCentsValue(info.awardCnt)}${getString(R.string.text_coin)}"
                    2 -> "获得${UserStore.formatCentsValue(info.awardCnt)}${getString(R.string.text_integral)}"
                    3 -> "获得${UserStore.formatCentsValue(info.awardCnt)}${getString(R.string.text_diamond)}"
                    else -> "获得"
                }
                // Unknown award types still give a non-empty prefix, so the line stays visible.
                if (!TextUtils.isEmpty(str)) {
                    binding.tvGetAwards.text = str
                    binding.tvGetAwards.visibility = View.VISIBLE
                } else {
                    binding.tvGetAwards.visibility = View.GONE
                }
            }
            // Bought coins leave out the first-recharge bonus; for example, gold_value 1000 and
            // fir_value 100 give 900.
            binding.tvBuyCoins.text = UserStore.formatCentsValue(data.gold_value - data.fir_value) + getString(R.string.text_coin)
            // A zero bonus hides its value, label and icon together.
            if (data.fir_value == 0) {
                binding.tvFirstCoins.visibility = View.GONE
                binding.tvLabelFirstCoins.visibility = View.GONE
                binding.ivFirstCoins.visibility = View.GONE
            } else {
                binding.tvFirstCoins.text = "+${UserStore.formatCentsValue(data.fir_value)}${getString(R.string.text_coin)}"
            }
            if (data.dis_value == 0) {
                binding.tvPayCoins.visibility = View.GONE
                binding.tvLabelPayCoins.visibility = View.GONE
                binding.ivPayCoins.visibility = View.GONE
            } else {
                // Any pf other than "weixin", null included, gets the second label.
                binding.tvLabelPayCoins.text = if (data.pf == "weixin") "微信支付增金币：" else "支付宝支付赠金币："
                binding.tvPayCoins.text = "+${UserStore.formatCentsValue(data.dis_value)}${getString(R.string.text_coin)}"
            }
            // The total uses the same sum as the deposited line above.
            binding.tvTotalCoins.text = "${UserStore.formatCentsValue(data.gold_value + data.dis_value)}金币"
        } else {
            finish()
        }
    }
}
