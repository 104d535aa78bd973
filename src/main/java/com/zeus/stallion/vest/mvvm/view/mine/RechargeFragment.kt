/*
 * Shows a recharge screen with a grid of up to six amount tiles from the server, plus WeChat and
 * Alipay buttons whose visibility and payment flow depend on server pay types. loadData fetches
 * the amounts and pay types, then calls loadPayConfig, which uses those stored types to decide
 * which discount badges to show. Tapping a pay button turns the selected tile and pay type into a
 * channel mark for doPayOrder. doPayOrder records the mark in pendingPayType and sends the order
 * response to an app payment helper, a cashier followed by a mini-program launch, or an H5 page.
 * onResume checks H5 orders when the user comes back, EventBus events reload the data, and server
 * error codes lead to limit or risk dialogs.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pay.paytypelibrary.base.OnPayResultListener
import com.pay.paytypelibrary.base.OrderInfo
import com.pay.paytypelibrary.base.PayUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.FragmentRechargeBinding
import com.zeus.stallion.vest.mvvm.model.LastOrderInfoData
import com.zeus.stallion.vest.mvvm.model.PaySysData
import com.zeus.stallion.vest.mvvm.model.PayTypeConfigData
import com.zeus.stallion.vest.mvvm.model.RechargeData
import com.zeus.stallion.vest.mvvm.model.ThirdPayData
import com.zeus.stallion.vest.mvvm.model.event.HomeEvent
import com.zeus.stallion.vest.mvvm.model.event.PayState
import com.zeus.stallion.vest.mvvm.model.event.UpdateAccountEvent
import com.zeus.stallion.vest.mvvm.view.MainActivity
import com.zeus.stallion.vest.mvvm.view.adapter.RechargeDialogAdapter
import com.zeus.stallion.vest.utils.DialogUtil
import decoration.GridSpacingItemDecoration
import app.config.UrlConfig
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.PayHelper
import app.util.UdeskHelper
import app.util.UserStore
import ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import config.FragmentConfig
import navigation.ActivityNavigator
import network.RxHttpExecutor
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.BaseRxHttp

/**
 * Acts as the click listener for grid items and, through BaseFragment, for the pay and VIP
 * buttons.
 */
class RechargeFragment : BaseFragment<FragmentRechargeBinding>(), OnItemClickListener {

    private val viewCache = mutableMapOf<Int, View>()
    private var adapter: RechargeDialogAdapter? = null
    /**
     * Server pay type for WeChat: 0 hides its button, 1 pays in the app, 2 pays through H5, and
     * any other value uses the mini-program cashier; loadData overwrites the default of 1.
     */
    private var wxPayType = 1
    /**
     * Same coding as wxPayType, applied to the Alipay button and marks.
     */
    private var aliPayType = 1
    /**
     * Channel mark of the last order request; onResume reads it once and then clears it, so only
     * the first resume after a pay attempt can start an H5 status check.
     */
    private var pendingPayType: String? = null
    /**
     * Backing list handed to the adapter in initView; loadData refills it with at most six offers.
     */
    private val rechargeList = mutableListOf<RechargeData>()

    /**
     * Single selection: clearing every item's flag before marking the tapped one leaves at most
     * one tile selected, which onClick relies on through firstOrNull. Position 5, the sixth tile,
     * instead clears all selections and opens the separate recharge page, so no amount stays
     * selected.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position == 5) {
            for (data in adapter.data) {
                if (data is RechargeData) {
                    data.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
            AppRouter.toRechargeCoins()
        } else {
            for (data in adapter.data) {
                if (data is RechargeData) {
                    data.isSelect = false
                }
            }
            val item = adapter.data[position]
            if (item is RechargeData) {
                item.isSelect = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun updateFragmentConfig(fragmentConfig: FragmentConfig?) {
        super.updateFragmentConfig(fragmentConfig)
        fragmentConfig?.setEnabled(true)
    }

    private fun showLimitTipDialog(isDaily: Boolean) {
        // The dialog cannot be cancelled, so the user must pick a button; it is shown on the top
        // activity rather than through this fragment.
        CustomDialog.build()
            .setCustomView(RechargeLimitTipDialog(isDaily))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#73000000"))
            .show(ActivityUtils.getTopActivity())
    }

    /**
     * isDaily picks both the message (today's total versus the overall total is over the safe
     * range) and the survey Id sent on confirm.
     */
    private class RechargeLimitTipDialog(private val isDaily: Boolean) :
        OnBindView<CustomDialog>(R.layout.dialog_recharge_limit_tip) {

        override fun onBind(dialog: CustomDialog, v: View) {
            val tvContent = v.findViewById<TextView>(R.id.tv_content)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
            tvContent.text = if (isDaily) {
                "您今日的充值数额已超出安全交易的范围，为保护您的资金安全，在充值前，请花几秒钟参与安全评估问答，可有效降低被欺诈风险"
            } else {
                "您总计的充值数额已超出安全交易的范围，为保护您的资金安全，在充值前，请花几秒钟参与安全评估问答，可有效降低被欺诈风险"
            }
            tvConfirm.setOnClickListener { v3 -> onConfirmClick(isDaily, dialog, v3) }
            tvCancel.setOnClickListener { v2 -> onCancelClick(dialog, v2) }
        }

        private fun onCancelClick(dialog: CustomDialog, v: View) {
            dialog.dismiss()
        }

        private fun onConfirmClick(tag: Boolean, dialog: CustomDialog, v: View) {
            // Example: tag true gives questionSurveyUrl plus "?Id=1", and false gives "?Id=2"; the
            // dialog is dismissed only after the page is opened.
            val url = StringBuilder()
                .append(UrlConfig.instance.questionSurveyUrl)
                .append(if (tag) "?Id=1" else "?Id=2")
                .toString()
            AppRouter.toH5(url)
            dialog.dismiss()
        }
    }

    /** 查单，处理支付结果 */
    private fun checkH5Order() {
        // Asks the server for the latest order state after an H5 payment. Status 2 shows a failure
        // toast and 3 opens the success page; any other status does nothing, so a still-pending
        // order shows no message.
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.get("CheckPayStatus"),
                    BaseRxHttp.wrapResponseParser<LastOrderInfoData>(LastOrderInfoData::class.java)
                ).await()
            }.onSuccess { resp ->
                when (resp.status) {
                    2 -> ErrorUtils.showShortToast("充值失败，请稍后再试")
                    3 -> AppRouter.toRechargeSuccess()
                }
            }.onFailure { t ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(t))
            }
        }
    }

    /**
     * On success it shows the content, stores both pay types, hides any pay button whose type is 0
     * and refills the offers. On failure it shows the retry state, plus a toast when a message
     * exists.
     */
    override fun loadData() {
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.get("GetSysPayData"),
                    BaseRxHttp.wrapResponseParser<PaySysData>(PaySysData::class.java)
                ).await()
            }.onSuccess { resp ->
                showContent()
                rechargeList.clear()
                wxPayType = resp.wx_pay_type
                aliPayType = resp.ali_pay_type
                binding.constraintLayoutWechat.visibility =
                    if (wxPayType == 0) View.GONE else View.VISIBLE
                binding.constraintLayoutAli.visibility =
                    if (aliPayType == 0) View.GONE else View.VISIBLE
                resp.sysRechargeData?.forEach { rechargeData ->
                    if (rechargeData.foffer != 2 && rechargeList.size <= 5) {
                        rechargeList.add(rechargeData)
                    }
                }
                adapter?.setList(rechargeList)
                // Runs only after the pay types are stored, because loadPayConfig reads them to
                // decide which badges to show.
                loadPayConfig()
            }.onFailure { t ->
                showRetry()
                ErrorUtils.getErrorMessage(t)?.let { ErrorUtils.showShortToast(it) }
            }
        }
    }

    /**
     * timePayTypeMark in ["weixin", "alipay", "weixin_h5", "alipay_h5", "alipay_sd", "weixin_sd"]
     */
    fun doPayOrder(payId: String, timePayTypeMark: String) {
        // Stored before the request starts, so onResume sees the attempt even if the response
        // opens a page outside this screen.
        pendingPayType = timePayTypeMark
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.get("DoPayOrder")
                        .add("pf", timePayTypeMark)
                        .add("pay_id", payId),
                    BaseRxHttp.wrapResponseParser<String>(String::class.java)
                ).await()
            }.onSuccess { responseJson ->
                when {
                    // App payment: the body is JSON, parsed into ThirdPayData for the WeChat
                    // helper.
                    timePayTypeMark == "weixin" -> {
                        val thirdPayData = GsonUtils.fromJson(responseJson, ThirdPayData::class.java)
                        PayHelper.payWeChat(activity, thirdPayData)
                    }
                    // The Alipay app path passes the raw response string on unchanged.
                    timePayTypeMark == "alipay" -> {
                        PayHelper.payAlipayAsync(activity, responseJson)
                    }
                    // Covers "alipay_sd" and "weixin_sd": the body goes to the cashier, whose
                    // success result holds the data needed to launch the mini program.
                    timePayTypeMark.endsWith("_sd") -> {
                        PayUtil.CashierPaySingle(
                            activity,
                            responseJson,
                            object : OnPayResultListener {
                                override fun onError(msg: String) {
                                    ErrorUtils.showShortToast(msg)
                                }

                                override fun onSuccess(orderInfo: OrderInfo) {
                                    launchWxMiniProgram(activity, orderInfo)
                                }
                            })
                    }
                    else -> {
                        // The remaining marks, "weixin_h5" and "alipay_h5", treat the body as a
                        // page URL; checkH5Order later checks the outcome from onResume.
                        AppRouter.toH5(responseJson)
                    }
                }
            }.onFailure { t ->
                handlePayError(t)
            }
        }
    }

    private fun handlePayError(t: Throwable) {
        // Maps the server error code to a dialog. 4133 and 4134 open the survey tip (daily and
        // overall), and the other listed codes show blocking notices.
        when (ErrorUtils.getErrorCode(t)) {
            "4105" -> {
                // The listener's cancel opens the support chat, and sure does nothing beyond
                // closing the dialog.
                DialogUtil.showTowVerticalCommonDialog(
                    this@RechargeFragment.getString(R.string.text_tips),
                    "您的累计充值已超出平台设置的安全交易范围，现已限制您的充值行为，请您理性消费，如有疑问，请联系客服",
                    this@RechargeFragment.getString(R.string.contact_service),
                    this@RechargeFragment.getString(R.string.text_confirm),
                    object : ConfirmListener {
                        override fun sure() {}
                        override fun cancel() {
                            UdeskHelper.startChat()
                        }
                    }
                )
            }
            "4106" -> {
                DialogUtil.showOneCommonDialog(
                    this@RechargeFragment.getString(R.string.text_tips),
                    "您当天充值已超出平台设置的单日安全交易的范围，现已限制您今日的充值行为，请您理性消费明日再来！",
                    this@RechargeFragment.getString(R.string.text_confirm),
                    object : ConfirmListener {
                        override fun sure() {}
                        override fun cancel() {}
                    }
                )
            }
            "4133" -> showLimitTipDialog(true)
            "4134" -> showLimitTipDialog(false)
            "4137", "4138" -> {
                val title = this@RechargeFragment.getString(R.string.text_tips)
                DialogUtil.showTowVerticalCommonDialog(
                    title,
                    "系统检测到您的账户存在风险，暂时无法充值",
                    "联系客服",
                    "回到主页",
                    object : ConfirmListener {
                        override fun sure() {
                            EventBus.getDefault().post(HomeEvent(1))
                            ActivityNavigator.instance.returnTo(MainActivity::class.java)
                        }

                        override fun cancel() {
                            UdeskHelper.startChat()
                        }
                    }
                )
            }
            else -> {
                // Unlisted codes show the code and message joined by a space; for example, code
                // 4200 with message "busy" shows "4200 busy".
                val code = ErrorUtils.getErrorCode(t)
                val msg = ErrorUtils.getErrorMessage(t)
                ErrorUtils.showShortToast("$code $msg")
            }
        }
    }

    fun loadPayConfig() {
        // Failures are ignored, so both badges stay as they were.
        lifecycleScope.launch {
            runCatching {
                RxHttpExecutor.toAwait(
                    RxHttpFactory.get("GetSysPayTypeConfig"),
                    BaseRxHttp.wrapResponseParser<PayTypeConfigData>(PayTypeConfigData::class.java)
                ).await()
            }.onSuccess { payTypeConfigData ->
                if (payTypeConfigData.sys_pay_dis_switch.equals("1")) {
                    if (wxPayType != 0 && payTypeConfigData.sys_pay_dis_pfs.contains("weixin")) {
                        binding.tvWechatPayActive.visibility = View.VISIBLE
                        binding.tvWechatPayActive.text = payTypeConfigData.sys_pay_dis_tips
                    }
                    if (aliPayType != 0 && payTypeConfigData.sys_pay_dis_pfs.contains("alipay")) {
                        binding.tvAlipayActive.visibility = View.VISIBLE
                        binding.tvAlipayActive.text = payTypeConfigData.sys_pay_dis_tips
                    }
                }
            }.onFailure { }
        }
    }

    /** 唤起微信小程序支付 */
    fun launchWxMiniProgram(context: Context?, orderInfo: OrderInfo) {
        // The app id comes from the cashier result and is registered with the WeChat API before
        // the launch request is sent.
        val wxpayAppid = orderInfo.wxAppId
        val msgApi =
            WXAPIFactory.createWXAPI(context, wxpayAppid)
        msgApi.registerApp(wxpayAppid)
        val req = WXLaunchMiniProgram.Req()
        req.userName = orderInfo.ghOriId
        // Plain concatenation, so pathUrl must already end with its separator; for example,
        // "pages/pay?" with token "t1" gives "pages/pay?token_id=t1".
        req.path = orderInfo.pathUrl + "token_id=" + orderInfo.tokenId
        req.miniprogramType = orderInfo.miniProgramType.toInt()
        msgApi.sendReq(req)
    }

    /**
     * Called from onDestroyView so the map keeps no views after the view is destroyed.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayout(): Int = R.layout.fragment_recharge

    /**
     * The adapter and click listeners are set up before loadData, so the response fills a grid
     * that already exists.
     */
    override fun initView() {
        binding.recyclerview.setHasFixedSize(true)
        // Three columns with vertical scrolling turned off, so at most six tiles fill two rows
        // inside the page.
        binding.recyclerview.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        adapter = RechargeDialogAdapter(rechargeList)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(3, SizeUtils.dp2px(9f), false))
        adapter?.setOnItemClickListener(this)
        binding.tvGoldNum.text = UserStore.getGoldText()
        binding.ivVip.setOnClickListener(this)
        binding.constraintLayoutAli.setOnClickListener(this)
        binding.constraintLayoutWechat.setOnClickListener(this)
        loadData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.constraint_layout_ali -> {
                // Returns quietly if the adapter does not exist yet; otherwise a selected tile is
                // required before any order is made.
                val items = adapter?.data ?: return
                val rechargeData = items.firstOrNull { it.isSelect }
                if (rechargeData == null) {
                    ErrorUtils.showShortToast("请选择充值金额")
                    return
                }
                // aliPayType 0 never reaches here, because loadData hides the button in that case.
                val timePayTypeMark = when (aliPayType) {
                    1 -> "alipay"
                    2 -> "alipay_h5"  // H5
                    else -> "alipay_sd"  // 微信小程序
                }
                // A null pay_id is sent as an empty string.
                doPayOrder(rechargeData.pay_id ?: "", timePayTypeMark)
            }

            R.id.constraint_layout_wechat -> {
                val items = adapter?.data ?: return
                val rechargeData = items.firstOrNull { it.isSelect }
                if (rechargeData == null) {
                    ErrorUtils.showShortToast("请选择充值金额")
                    return
                }
                // For example, wxPayType 2 gives "weixin_h5", so doPayOrder opens the response as
                // a page.
                val timePayTypeMark = when (wxPayType) {
                    1 -> "weixin"
                    2 -> "weixin_h5" // H5
                    else -> "weixin_sd" // 微信小程序
                }
                doPayOrder(rechargeData.pay_id ?: "", timePayTypeMark)
            }

            R.id.iv_vip -> {
                AppRouter.toH5(UrlConfig.instance.vipUrl, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateAccountEvent) {
        loadData()
        if (event.type == 1) {
            binding.tvGoldNum.text = event.value
        }
    }

    override fun onResume() {
        super.onResume()
        // Only marks containing "_h5" start a status check, and the mark is cleared on every
        // resume. For example, "alipay_h5" starts one check, and a later resume starts none.
        if (!TextUtils.isEmpty(pendingPayType)) {
            if (pendingPayType?.contains("_h5") == true) {
                checkH5Order()
            }
        }
        pendingPayType = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payState: PayState) {
        // A payment state of 1 opens the success page and reloads the data after 800 ms on the
        // main thread; other states are ignored.
        if (payState.states == 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                AppRouter.toRechargeSuccess()
                loadData()
            }, 800L)
        }
    }

    /**
     * The view map is cleared after the base class has handled the view's destruction.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
