/*
 * Shows the user's coin and score balances, lists recharge items supplied through
 * RechargeViewModel, and runs a bottom payment dialog for the item the user picks. Tapping an item
 * stores its price, title and pay id in fields and asks the view model for the pay type config.
 * The payTypeConfig observer then builds the dialog from those fields and the returned data.
 * Choosing WeChat or Alipay maps the view model's pay type number to a platform string and calls
 * doPayOrder. Account events, pay state events and onResume later refresh the data or check an H5
 * order.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import config.ActivityConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityRechargeCoinsBinding
import com.zeus.stallion.vest.manager.DialogManager
import com.zeus.stallion.vest.mvvm.model.PayTypeConfigData
import com.zeus.stallion.vest.mvvm.model.RechargeData
import com.zeus.stallion.vest.mvvm.model.event.PayState
import com.zeus.stallion.vest.mvvm.model.event.UpdateAccountEvent
import com.zeus.stallion.vest.mvvm.view.adapter.ItemListAdapter
import com.zeus.stallion.vest.mvvm.viewmodel.RechargeViewModel
import app.util.AppRouter
import app.util.UserStore
import app.config.UrlConfig
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/mine/RechargeCoinsActivity")
class RechargeCoinsActivity : BaseActivity<ActivityRechargeCoinsBinding>(), OnItemClickListener {

    /**
     * Injected by Koin, it holds the list adapter, both pay type numbers and payPf, which
     * initView, the dialog, onResume and the event handlers all read.
     */
    private val viewModel: RechargeViewModel by viewModel()

    override fun getLayout(): Int {
        return R.layout.activity_recharge_coins
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.constraintLayoutTitle)

        binding.tvGoldNum.text = UserStore.getGoldText()

        // Only the exact string "0" hides the score group, so any other text, including an empty
        // string, shows it.
        val score = UserStore.getScoreText()
        if (score == "0") {
            binding.groupScore.visibility = View.GONE
        } else {
            binding.groupScore.visibility = View.VISIBLE
            binding.tvScoreNum.text = score
        }

        // Each clickable span sets its own purple colour and underline in updateDrawState, and
        // each opens a separate H5 page.
        SpanUtils.with(binding.tvBottom)
            .append("充值即表示同意")
            .setForegroundColor(ColorUtils.getColor(R.color.color_6F6F6F))
            .append("《充值协议》")
            .setUnderline()
            .setClickSpan(RechargeAgreementSpan())
            .append("、")
            .setForegroundColor(ColorUtils.getColor(R.color.color_6F6F6F))
            .append("《平台收费规则》")
            .setUnderline()
            .setClickSpan(PlatformRulesSpan())
            .setForegroundColor(ColorUtils.getColor(R.color.color_CA75FF))
            .create()

        // The adapter is stored on the view model so the view model can fill it, and the click
        // listener routes item taps to onItemClick.
        viewModel.adapter = ItemListAdapter()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter?.setOnItemClickListener(this)

        // Loading starts before initData, so finishState or retryState must later replace it with
        // content or the retry view.
        showLoading()
        viewModel.initData()

        // A true value from finishState ends the loading state started before initData. False
        // leaves the loading view in place.
        viewModel.finishState.observe(this) {
            if (it == true) {
                showContent()
            }
        }
        viewModel.retryState.observe(this) {
            if (it == true) {
                showRetry()
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        binding.tvRecord.setOnClickListener { AppRouter.toExpendDetail() }

        // Every payTypeConfig emission builds and shows a new dialog using the price, title and payId
        // fields, so onItemClick must assign them before calling loadPayConfig.
        viewModel.payTypeConfig.observe(this) {
            showRechargeDialog(price, title, payId, it)
        }
    }

    /**
     * Written by onItemClick and read only when payTypeConfig emits, these fields carry the chosen
     * item into showRechargeDialog.
     */
    var price: String = ""
    var title: String = ""
    private var payId: String = ""
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast assumes every adapter item is RechargeData, and any other type throws
        // ClassCastException.
        val data = adapter.data[position] as RechargeData

        // Items with foffer 2 go to payment only when SPStaticUtils.getInt of the VIP state key is 1.
        // Otherwise the VIP page opens instead. Any other foffer value always goes to payment.
        if (data.foffer == 2) {
            // An item with foffer 2 and any stored value other than 1 opens vipUrl and leaves
            // price, title and payId unchanged from the previous selection.
            if (SPStaticUtils.getInt(UserStore.getVipStateKey()) == 1) {
                // Null item fields become empty strings, so the dialog shows an empty price or
                // title rather than "null".
                price = data.pay_rmb ?: ""
                title = data.title ?: ""
                payId = data.pay_id ?: ""
                viewModel.loadPayConfig()
            } else {
                AppRouter.toH5(UrlConfig.vipUrl, false)
            }
        } else {
            price = data.pay_rmb ?: ""
            title = data.title ?: ""
            payId = data.pay_id ?: ""
            viewModel.loadPayConfig()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRechargeDialog(
        price: String,
        title: String,
        pay_id: String,
        data: PayTypeConfigData?
    ) {
        // Each call creates a fresh dialog, and all views below are looked up in dialog_recharge.
        val builder = DialogManager.getInstance().createBottomCancelDialog(
            this, R.layout.dialog_recharge, 80
        )

        val tvPrice = builder.findViewById<TextView>(R.id.tv_price)
        val tvRechargeTitle = builder.findViewById<TextView>(R.id.tv_recharge_title)
        val tvClose = builder.findViewById<ImageView>(R.id.tv_close)
        val constraintWechatPay = builder.findViewById<ConstraintLayout>(R.id.constraint_layout_wechat)
        val constraintAliPay = builder.findViewById<ConstraintLayout>(R.id.constraint_layout_ali)
        if (viewModel.wxPayType == 0) {//0=禁用
            constraintWechatPay.visibility = View.GONE
        } else {
            constraintWechatPay.visibility = View.VISIBLE
            // The discount tip and recommend label appear only when sys_pay_dis_switch equals "1"
            // and sys_pay_dis_pfs contains "weixin". A null data makes the equals check false, so
            // both stay hidden.
            if (data?.sys_pay_dis_switch.equals("1")) {
                if (data?.sys_pay_dis_pfs?.contains("weixin") == true) {
                    val payActive =
                        builder.findViewById<TextView>(R.id.tv_wechat_pay_active)
                    payActive.visibility = View.VISIBLE
                    SpanUtils.with(payActive)
                        .append("专属活动 ")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_6D6D6D))
                        .append(data.sys_pay_dis_tips)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF4242))
                        .create()
                    val payRecommend = builder.findViewById<TextView>(R.id.tv_wechat_pay_recommend)
                    payRecommend.visibility = View.VISIBLE
                }
            }
        }

        if (viewModel.aliPayType == 0) {//0=禁用
            constraintAliPay.visibility = View.GONE
        } else {
            constraintAliPay.visibility = View.VISIBLE

            // This mirrors the WeChat branch but checks sys_pay_dis_pfs for "alipay" and uses the
            // Alipay views.
            if (data?.sys_pay_dis_switch.equals("1")) {
                if (data?.sys_pay_dis_pfs?.contains("alipay") == true) {
                    val payActive =
                        builder.findViewById<TextView>(R.id.tv_alipay_active)
                    payActive.visibility = View.VISIBLE
                    SpanUtils.with(payActive)
                        .append("专属活动 ")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_6D6D6D))
                        .append(data.sys_pay_dis_tips)
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF4242))
                        .create()
                    val payRecommend = builder.findViewById<TextView>(R.id.tv_alipay_recommend)
                    payRecommend.visibility = View.VISIBLE
                }
            }
        }

        tvClose.setOnClickListener { builder.dismiss() }

        // The currency sign gets its own font size, and the price follows it in the view's default
        // size.
        SpanUtils.with(tvPrice).append("￥").setFontSize(17, true).append(price).create()

        // The dialog title is the item title followed by the coin text resource.
        tvRechargeTitle.text = title + getString(R.string.text_coin)

        //微信支付
        constraintWechatPay.setOnClickListener {
            // Type 1 sends "weixin", type 2 sends "weixin_h5", and every other value sends
            // "weixin_sd". Type 0 never reaches here because it hides the row. The "_h5" suffix is
            // what onResume looks for in payPf.
            val payType = when (viewModel.wxPayType) {
                1 -> "weixin"
                2 -> "weixin_h5"
                else -> "weixin_sd"
            }
            // The dialog is dismissed after the order request starts, so a second tap cannot reach
            // it.
            viewModel.doPayOrder(this, pay_id, payType)
            builder.dismiss()
        }

        //支付宝支付
        constraintAliPay.setOnClickListener {
            // Type 1 sends "alipay", type 2 sends "alipay_h5", and every other nonzero value sends
            // "alipay_sd".
            val payType = when (viewModel.aliPayType) {
                1 -> "alipay"
                2 -> "alipay_h5"
                else -> "alipay_sd"
            }
            viewModel.doPayOrder(this, pay_id, payType)
            builder.dismiss()
        }

        builder.setCancelable(true)
        builder.setCanceledOnTouchOutside(true)
        builder.show()
    }

    /**
     * These are nested, not inner, classes, so the spans hold no reference to the activity and
     * only route to H5 pages.
     */
    class RechargeAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            AppRouter.toH5(UrlConfig.goldCoinUrl)
        }

        override fun updateDrawState(paint: TextPaint) {
            paint.color = ColorUtils.getColor(R.color.color_CA75FF)
            paint.isUnderlineText = true
        }
    }

    class PlatformRulesSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            AppRouter.toH5(UrlConfig.chargeUrl)
        }

        override fun updateDrawState(paint: TextPaint) {
            paint.color = ColorUtils.getColor(R.color.color_CA75FF)
            paint.isUnderlineText = true
        }
    }

    /**
     * The status bar becomes transparent once the window is attached. updateActivityConfig turns
     * off the base status bar, and the title is pushed below the bar in initView.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateAccountEvent) {
        // Every account event reloads the data, but only type 1 writes event.value into the gold
        // count.
        viewModel.initData()
        if (event.type == 1) {
            binding.tvGoldNum.text = event.value
        }
    }

    override fun onResume() {
        super.onResume()

        // Only a non-empty payPf containing "_h5" triggers checkH5Order. For example, "alipay_h5"
        // checks the order, while "alipay" does nothing. Clearing payPf afterwards limits each
        // pending platform to one check.
        if (!TextUtils.isEmpty(viewModel.payPf)) {
            val platFrom = viewModel.payPf
            if (platFrom?.indexOf("_h5") != -1) {
                viewModel.checkH5Order()
            }
        }
        viewModel.payPf = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayState) {
        if (event.states == 1) {
            // On states 1, after 800 ms the success page opens and the data reloads. Other states
            // are ignored.
            Handler(mainLooper).postDelayed({
                AppRouter.toRechargeSuccess()
                viewModel.initData()
            }, 800)
        }
    }

    /**
     * Retrying repeats the same initData call that initView started, so finishState or retryState
     * switch the view again.
     */
    override fun onRetry() {
        super.onRetry()
        viewModel.initData()
    }

    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.isNeedStatusBar = false
        activityConfig.isNeedLightStatusBar = true
        // Enables EventBus for this activity, which is how the two @Subscribe handlers above
        // receive UpdateAccountEvent and PayState.
        activityConfig.setUseEventBus(true)
    }
}
