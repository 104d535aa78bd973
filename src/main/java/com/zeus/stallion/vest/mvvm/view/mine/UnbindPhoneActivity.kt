/*
 * Screen that checks a phone number with an SMS code and then submits an account-deletion request
 * with the injected reason. The phone field is prefilled from the injected phone. The get-code
 * button sends the phone to "VerifyCode" and starts a countdown on the button. The OK button
 * becomes enabled once both fields have the right length, then posts the reason and code to
 * "logoff". The server's integer reply decides between logging out at once and showing a notice
 * that sends the user back toward settings.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityUnbindPhoneBinding
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.mvvm.model.event.MatchEvent
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.RxTimer
import com.zeus.stallion.vest.utils.dialog_task.TaskManger
import io.rong.imkit.RongIM
import kotlinx.coroutines.launch
import ui.base.BaseActivity
import navigation.ActivityNavigator
import app.user.UserSession
import app.util.AesCipher
import app.util.AppRouter
import app.util.ConfirmListener
import app.util.ErrorUtils
import app.util.UserStore
import http.execute
import http.RxHttpFactory
import org.greenrobot.eventbus.EventBus

/**
 * 验证手机号并提交注销申请
 */
@Route(path = "/mine/UnbindPhoneActivity")
class UnbindPhoneActivity : BaseActivity<ActivityUnbindPhoneBinding>() {

    /**
     * Sent unchanged as the "reason" parameter of the logoff request, and stays empty if no extra
     * was supplied.
     */
    @JvmField
    @Autowired(name = "reason")
    var reason: String = ""

    /**
     * Only copied into editPhone inside initView, so it must already be injected when initView
     * runs for the prefill to appear.
     */
    @JvmField
    @Autowired(name = "phone")
    var phone: String = ""

    /**
     * Created in initView, started by a successful code request and cancelled either when the
     * countdown ends or in onDestroy.
     */
    private var timer: RxTimer? = null

    override fun initView() {
        timer = RxTimer()

        //初始化控件
        mBinding.editPhone.setText(phone)
        mBinding.tvGetCode.setOnClickListener(::onGetCodeClick)
        mBinding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = updateButtonState()
        })
        mBinding.editPhone.doAfterTextChanged { updateButtonState() }
        mBinding.tvOk.setOnClickListener(::onOkClick)
    }

    override fun getLayout(): Int = R.layout.activity_unbind_phone

    //更新确定按钮状态
    private fun updateButtonState() {
        // Enabled only with an 11-character phone and a 4-character code. Edits to either field
        // refresh it.
        mBinding.tvOk.isEnabled = mBinding.editPhone.text.length == 11 &&
                mBinding.editCode.text.length == 4
    }

    /**
     * Stops the countdown so later ticks do not write to this screen's views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * 获取验证码
     */
    private fun onGetCodeClick(view: View) {
        //验证手机号
        if (mBinding.editPhone.text.length != 11) {
            // Only the length is checked, so any 11 characters pass, and nothing is sent when the
            // check fails.
            ErrorUtils.showShortToast("请输入正确的手机号码")
            return
        }

        //发送验证码
        sendSmsCode()
    }

    //确定
    private fun onOkClick(view: View) {
        logoff()
    }

    /**
     * 发送短信验证码
     */
    private fun sendSmsCode() {
        // The coroutine runs in lifecycleScope and is cancelled along with the activity's
        // lifecycle.
        lifecycleScope.launch {
            //请求验证码
            val request = RxHttpFactory.instance.create("VerifyCode")
                .add("Phone2",
                    AesCipher.encodeBase64(mBinding.editPhone.text.trim().toString())
                )
                .execute<Any>()
            runCatching {
                request.await()
            }.onSuccess {
                //发送成功
                ErrorUtils.showShortToast("发送成功，请注意查收")
                // Ticks every 1000 ms. For l = 15 the label reads "45s" and stays disabled. Once l
                // reaches 60, the resend text is restored, the button is re-enabled and the timer
                // stops.
                timer?.start(1000L, object : RxTimer.TickListener {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(l: Long) {
                        if (l < 60L) {
                            mBinding.tvGetCode.isEnabled = false
                            mBinding.tvGetCode.text = "${60 - l}s"
                        } else {
                            mBinding.tvGetCode.text = getString(R.string.text_resend)
                            mBinding.tvGetCode.isEnabled = true
                            timer?.cancel()
                        }
                    }
                })
            }.onFailure {
                //发送失败
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * 请求注销
     */
    private fun logoff() {
        // Runs without further checks beyond the OK button's enabled state, which requires 11
        // phone characters and 4 code characters.
        lifecycleScope.launch {
            //请求注销
            val request = RxHttpFactory.instance.create("logoff")
                .add("reason", reason)
                .add("vcode", mBinding.editCode.text.trim().toString())
                .execute<Int>()
            runCatching {
                request.await()
            }.onSuccess {
                // For example, a reply of 3 leads straight to logout3 after confirmation, while 2,
                // 0 or a negative value shows the three-day notice instead.
                if (it > 2) {
                    // 返回值大于2时，确认后直接退出登录
                    DialogUtil.showOneCommonDialog(
                        content = "已成功申请注销！",
                        listener = object : ConfirmListener {
                            override fun sure() {
                                logout3()
                            }

                            override fun cancel() {
                                // none
                            }
                        },
                        cancelAble = false
                    )
                } else {
                    DialogUtil.showOneCommonDialog(
                        "已成功申请注销！",
                        "您的账号将在3天后注销。这期间若您想撤回注销，可以点击取消账号进行撤销。",
                        listener = object : ConfirmListener {
                            override fun sure() {
                                // Finishes this screen, hands LoginOutReasonActivity to
                                // ActivityNavigator.returnTo, then opens settings through
                                // AppRouter.
                                finish()
                                ActivityNavigator.getInstance()
                                    .returnTo(LoginOutReasonActivity::class.java)
                                AppRouter.toSetting()
                            }

                            override fun cancel() {
                                // none
                            }
                        },
                        cancelAble = false
                    )
                }
            }.onFailure {
                //注销失败
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    /**
     * Resets the stored user to an empty UserData, ends the session, clears pending dialog tasks,
     * logs out of RongIM and posts MatchEvent(7). Only after that does it close every activity
     * through ActivityNavigator and open the login screen last.
     */
    private fun logout3() {
        // 退出登录
        UserStore.saveUserData(UserData())
        UserSession.logout()
        TaskManger.getInstance().clearTasks()
        RongIM.getInstance().logout()
        EventBus.getDefault().post(MatchEvent(7))

        ActivityNavigator.getInstance().finishAll()
        AppRouter.toLogin()
    }
}
