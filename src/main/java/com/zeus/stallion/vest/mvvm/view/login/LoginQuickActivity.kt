/*
 * Login screen that offers one-key carrier verification, WeChat authorization and phone login. All
 * three paths are gated on the selected state of ivProtocol, which acts as the agreement checkbox.
 * On start, initView builds the agreement text, asks the view model to try one-key login, wires
 * the click handlers and observes the loading state. WeChat auth replies come back as a
 * WechatCodeEvent through EventBus, which updateActivityConfig turns on; the code is then handed
 * to viewModel.login.
 */
package com.zeus.stallion.vest.mvvm.view.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import ui.base.BaseActivity
import config.ActivityConfig
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityLoginQuickBinding
import com.zeus.stallion.vest.mvvm.model.event.WechatCodeEvent
import com.zeus.stallion.vest.mvvm.viewmodel.LoginViewModel
import app.util.AppRouter
import app.util.ErrorUtils
import app.util.UserStore
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.hjq.xtoast.XToast
import app.config.UrlConfig

@Route(path = "/login/LoginQuickActivity")
class LoginQuickActivity : BaseActivity<ActivityLoginQuickBinding>() {

    /**
     * Marked for ARouter to fill from the extra "inviteCode". It stays an empty string otherwise
     * and is passed unchanged to every login route.
     */
    @JvmField
    @Autowired(name = "inviteCode")
    var inviteCode: String = ""

    override fun getLayout(): Int = R.layout.activity_login_quick

    val viewModel: LoginViewModel by viewModel()

    /**
     * The empty updateDrawState keeps the ClickableSpan default underline and link color from
     * being applied, so the foreground color set in setProtocolText is what shows.
     */
    class UserProtocolSpan : ClickableSpan() {
        override fun onClick(view: View) {
            AppRouter.toWeb(UrlConfig.userUrl, true)
        }

        override fun updateDrawState(ds: TextPaint) {
        }
    }

    /**
     * Same as UserProtocolSpan, but opens the privacy page.
     */
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(view: View) {
            AppRouter.toWeb(UrlConfig.privacyUrl, true)
        }

        override fun updateDrawState(ds: TextPaint) {
        }
    }

    /**
     * Builds four segments in one color; only the two bracketed titles get click spans.
     */
    fun setProtocolText() {
        SpanUtils.with(binding.tvProtocol)
            .append("登录即代表您同意")
            .setForegroundColor(ColorUtils.getColor(R.color.color_262626))
            .append("《用户协议》")
            .setForegroundColor(ColorUtils.getColor(R.color.color_262626))
            .setClickSpan(UserProtocolSpan())
            .append("和")
            .setForegroundColor(ColorUtils.getColor(R.color.color_262626))
            .append("《隐私协议》")
            .setForegroundColor(ColorUtils.getColor(R.color.color_262626))
            .setClickSpan(PrivacyPolicySpan())
            .create()
    }

    /**
     * Shows the agree-first hint for 2500 ms at bottom center, raised 98dp from the bottom edge.
     */
    fun showRuleTip() {
        val layout = R.layout.layout_window_rule_tip
        val tip = XToast<XToast<*>>(this)
        tip.setContentView(layout)
        tip.setDuration(2500)
        tip.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        tip.setYOffset(SizeUtils.dp2px(98f))
        tip.show()
    }

    override fun initData() {
        // true shows the progress dialog and false hides it, so every view model request that
        // toggles loadingState drives the dialog.
        viewModel.loadingState.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    override fun initView() {
        setProtocolText()
        // Requested as soon as the view is set up, without checking ivProtocol.
        viewModel.tryOneKeyLogin(this, inviteCode)
        binding.tvQuicklyLogin.setOnClickListener(this)
        binding.ivPhoneLogin.setOnClickListener(this)
        binding.ivWechatLogin.setOnClickListener(this)
        binding.ivProtocol.setOnClickListener(this)
        initData()
    }

    /**
     * Registering EventBus here is what lets onEventMainThread receive WeChat codes.
     */
    override fun updateActivityConfig(activityConfig: ActivityConfig) {
        super.updateActivityConfig(activityConfig)
        activityConfig.setShowTitleBar(false)
        activityConfig.setRegisterEventBus(true)
    }

    /**
     * Runs after the window exists so the transparent status bar color takes effect.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_quickly_login -> {
                // Without agreement, only the hint shows and nothing is recorded.
                if (!binding.ivProtocol.isSelected) {
                    showRuleTip()
                    return
                }
                // Consent is recorded in the SDK and in UserStore before any verification call.
                // The WeChat and phone branches repeat this step.
                JCollectionAuth.setAuth(this, true)
                UserStore.setAgreePlatformRule(true)

                // Without one-key verification, fall back to phone login
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    ErrorUtils.showShortToast("当前网络环境不支持认证,请打开数据网络")
                    AppRouter.toLoginByPhone(inviteCode)
                    finish()
                    return
                }

                // Init failure falls back to phone login the same way, but with no toast.
                if (!JVerificationInterface.isInitSuccess()) {
                    AppRouter.toLoginByPhone(inviteCode)
                    finish()
                    return
                }
                // The auth UI is configured before the auth page is requested.
                viewModel.configureAuthUi(this)
                viewModel.requestLoginAuth(this, inviteCode)
            }

            R.id.iv_protocol -> {
                // Toggles the consent flag that the three login branches read.
                binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
            }

            R.id.iv_wechat_login -> {
                if (!binding.ivProtocol.isSelected) {
                    showRuleTip()
                    return
                }
                JCollectionAuth.setAuth(this, true)
                UserStore.setAgreePlatformRule(true)
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "acme_wx_login"
                // If getWxApi returns null, the request is skipped without feedback. Otherwise the
                // result arrives later as a WechatCodeEvent.
                ProApp.getWxApi()?.sendReq(req)
            }

            R.id.iv_phone_login -> {
                if (!binding.ivProtocol.isSelected) {
                    showRuleTip()
                    return
                }
                JCollectionAuth.setAuth(this, true)
                UserStore.setAgreePlatformRule(true)
                AppRouter.toLoginByPhone(inviteCode)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the cached JVerification pre-login result when this screen goes away.
        JVerificationInterface.clearPreLoginCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WechatCodeEvent) {
        // Null or empty codes are ignored, so the !! below only runs on a present code.
        if (ObjectUtils.isNotEmpty(event.code)) {
            viewModel.login(this, event.code!!, 2, inviteCode)
        }
    }

}
