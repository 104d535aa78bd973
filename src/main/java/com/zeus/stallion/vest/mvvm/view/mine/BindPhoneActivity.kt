/*
 * Lets the user bind a phone number to the account. Watchers on the phone and code fields keep the
 * confirm button enabled only while the trimmed phone has 11 characters and the trimmed code has
 * 4. The get-code tap checks the phone length, requests a verification SMS and, on success, runs a
 * countdown on the shared RxTimer that disables that button. The confirm tap sends phone and code,
 * stores a bind flag under UserStore's key and closes the screen. The file-level opt-in covers the
 * typeOf().javaType calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityBindPhoneBinding
import com.zeus.stallion.vest.utils.RxTimer
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.BaseRxHttp
import app.util.AesCipher
import app.util.ErrorUtils
import app.util.UserStore
import rxhttp.toAwait
import http.RxHttpFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ui.base.BaseActivity

@Route(path = "/mine/BindPhoneActivity")
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {

    /**
     * Created in initView and cancelled in onDestroy; the safe calls make any use before initView
     * a no-op.
     */
    private var timer: RxTimer? = null

    override fun getLayout(): Int {
        return R.layout.activity_bind_phone
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no further tick touches the views of a destroyed
        // activity.
        timer?.cancelTimer()
        super.onDestroy()
    }

    override fun initView() {
        setCenterTitle("绑定手机")
        timer = RxTimer()

        // 初始化输入框监听
        mBinding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Whitespace-only text counts as non-empty here, so the clear icon shows even though
            // the trimmed length is zero.
            override fun afterTextChanged(s: Editable) {
                if (ObjectUtils.isNotEmpty(s.toString())) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.GONE
                }
                updateSureButton()
            }
        })

        mBinding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateSureButton()
            }
        })

        mBinding.tvGetCode.setOnClickListener(this)
        mBinding.tvSure.setOnClickListener(this)
        mBinding.ivClear.setOnClickListener(this)
    }

    /**
     * Only lengths are checked, not digits, so an 11-character value with a letter still enables
     * the button.
     */
    private fun updateSureButton() {
        mBinding.tvSure.isEnabled = mBinding.editPhone.text.toString().trim().length == 11 &&
                mBinding.editCode.text.toString().trim().length == 4
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_get_code -> {
                val phone = mBinding.editPhone.text.toString().trim()
                // Same 11-character rule as updateSureButton; on failure a toast is shown and no
                // request is sent.
                if (phone.length != 11) {
                    ErrorUtils.showShortToast("请输入正确的手机号码")
                    return
                }
                sendSmsCode()
            }
            R.id.tv_sure -> {
                bindPhone()
            }
            R.id.iv_clear -> {
                // Clearing the text also fires the phone watcher, which hides the icon and
                // disables the confirm button.
                mBinding.editPhone.setText("")
                mBinding.ivClear.visibility = View.GONE
            }
        }
    }

    fun sendSmsCode() {
        lifecycleScope.launch {
            // The phone is read from the field at tap time and passed through
            // AesCipher.encodeBase64; any exception from await is caught by runCatching and shown
            // as a toast.
            val request = RxHttpFactory.request("VerifyCode")
                .add("Phone2", AesCipher.encodeBase64(mBinding.editPhone.text.toString().trim()))
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                ErrorUtils.showShortToast("发送成功，请注意查收")
                // 开始倒计时
                timer?.startTimer(1000, object : RxTimer.TickListener {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(times: Long) {
                        // Countdown value is 60 minus the tick count, e.g. tick 15 shows "45s";
                        // from 60 on, the button is restored and re-enabled.
                        if (times < 60) {
                            mBinding.tvGetCode.isEnabled = false
                            mBinding.tvGetCode.text = "${60 - times}s"
                        } else {
                            mBinding.tvGetCode.text = getString(R.string.text_resend)
                            mBinding.tvGetCode.isEnabled = true
                            // Stops ticking, so the restore branch runs once per countdown.
                            timer?.cancelTimer()
                        }
                    }
                })
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }

    fun bindPhone() {
        lifecycleScope.launch {
            val request = RxHttpFactory.request("BindPhone")
                .add("phone2", AesCipher.encodeBase64(mBinding.editPhone.text.toString().trim()))
                .add("vcode2", AesCipher.encodeBase64(mBinding.editCode.text.toString().trim()))
                .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
            runCatching {
                request.await()
            }.onSuccess {
                ErrorUtils.showShortToast("绑定成功")
                // The flag is written only on success; on failure the screen stays open so the
                // user can retry.
                SPStaticUtils.put(UserStore.getBindPhoneKey(), 1)
                finish()
            }.onFailure {
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
            }
        }
    }
}
