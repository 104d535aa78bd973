/*
 * Shows a form for binding an Alipay account. On open it asks the server which account is already
 * bound and locks the form if that account is certified or in review. Otherwise the user fills in
 * an account under a name prefilled from the stored ID-card name, and submits both to the server.
 * The two text watchers keep the next button's enabled state in step with the two fields. The
 * status query runs again on retry.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zeus.stallion.vest.mvvm.view.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityBindAlipayBinding
import app.util.AppLog
import app.util.UserStore
import app.util.getErrorCode
import app.util.getErrorMessage
import app.util.showShortToast
import network.RxHttpExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import http.RxHttpFactory
import org.json.JSONException
import org.json.JSONObject
import rxhttp.wrapper.param.BaseRxHttp

/**
 * ARouter resolves this activity from the path string, so callers navigating here must use it
 * exactly.
 */
@Route(path = "/splash/BindAlipayActivity")
class BindAlipayActivity : BaseActivity<ActivityBindAlipayBinding>()  {

    override fun initView() {
        setCenterTitle("绑定支付宝")
        getBindPayAccountData()
        // Without a stored ID-card name, the name stays empty and the watchers and click listener
        // are not attached here.
        var idName: String = SPStaticUtils.getString(UserStore.ID_CARD_NAME, "")
        if (ObjectUtils.isNotEmpty(idName)) {
            mBinding.editName.setText(idName)
            mBinding.editAccount.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    updateNextButton()
                }
            })
            mBinding.editName.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    updateNextButton()
                }
            })
            mBinding.btnNext.setOnClickListener(this)
        }
    }

    /**
     * Shows loading, then moves the base page to content or retry depending on the outcome, and
     * may lock the form from the response.
     */
    fun getBindPayAccountData(){

        showLoading()
        lifecycleScope.launch {
            // runCatching turns network and parse errors from await into onFailure instead of
            // crashing the coroutine.
            runCatching {
                RxHttpExecutor.execute(
                    RxHttpFactory.newGetRequest("GetBindBankAccount"),
                    BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)
                ).await()
            }.onSuccess {
                showContent()
                try {
                    // The response is a JSON object keyed by account type; only key "1" is read,
                    // matching the type 1 sent when binding, and its value is itself parsed as
                    // JSON for account and status.
                    val jsonObject = JSONObject(it)
                    val keys: Iterator<String> = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        if (key.equals("1")) {
                            val paymentMethodJson = jsonObject.getString(key)
                            val account = JsonUtils.getString(paymentMethodJson, "account")
                            val status = JsonUtils.getInt(paymentMethodJson, "status")
                            // 1: certified, 0: still in review; the account can no longer be edited
                            if (status==1) {
                                // setText can fire the account watcher, which calls
                                // updateNextButton and re-enables the button, so the lock lines
                                // must stay after it.
                                mBinding.editAccount.setText(account)
                                mBinding.editAccount.isEnabled = false
                                mBinding.btnNext.isClickable = false
                                mBinding.btnNext.setBackgroundResource(R.drawable.select_login_btn)
                                mBinding.btnNext.setText(getString(R.string.text_certified))
                            }else if (status==0){
                                // Here the button is disabled after setText, overriding whatever
                                // the watcher set, and the name field is also locked.
                                mBinding.editAccount.setText(account)
                                mBinding.editAccount.isEnabled = false
                                mBinding.editName.isEnabled = false
                                mBinding.btnNext.isEnabled = false
                                mBinding.btnNext.setBackgroundResource(R.drawable.shape_dddddd_24)
                                mBinding.btnNext.setText(getString(R.string.in_review))
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed body is only logged; the page stays as content with the form
                    // left editable.
                    AppLog.e("异常：${e.message}")
                }
            }.onFailure {
                // error code 4065 still shows the page instead of the retry view
                if (it.getErrorCode()=="4065"){
                    showContent()
                } else{
                    showRetry()
                }
            }
        }

    }
    /**
     * Enables the button only when both fields are non-empty, for example account "a" with an
     * empty name keeps it disabled with the grey background.
     */
    fun updateNextButton() {
        if (ObjectUtils.isNotEmpty(mBinding.editAccount.text) && ObjectUtils.isNotEmpty(mBinding.editName.text)) {
            mBinding.btnNext.isEnabled = true
            mBinding.btnNext.setBackgroundResource(R.drawable.select_login_btn)
        } else {
            mBinding.btnNext.isEnabled = false
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_dddddd_24)
        }
    }
    /**
     * super.onClick runs first so that base click handling is kept.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.btn_next){
            // These checks repeat updateNextButton's rule, because the button can be tapped before
            // any watcher has run.
            if (ObjectUtils.isEmpty(mBinding.editAccount.text)){
                showShortToast("支付宝账号不能为空")
                return
            }
            if (ObjectUtils.isEmpty(mBinding.editName.text)){
                showShortToast("姓名不能为空或请先进行实名认证")
                return
            }

            lifecycleScope.launch{
                runCatching {
                    // Sends type 1 with the trimmed name and account, and ignores the body;
                    // success or failure is all that matters.
                    RxHttpExecutor.execute(
                    RxHttpFactory.newGetRequest("BindBankAccount")
                        .add("type", 1)
                        .add("name",mBinding.editName.text.trim().toString())
                        .add("account",mBinding.editAccount.text.trim().toString()),
                    BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType)
                    ).await()
                }.onSuccess {
                    showShortToast("绑定成功")
                    // Closing the screen after success means the form is not shown again with
                    // stale state.
                    finish()
                }.onFailure {
                    showShortToast(it.getErrorMessage())
                }
            }
        }
    }

    /**
     * Retrying simply repeats the status query, including its loading state.
     */
    override fun onRetry() {
        getBindPayAccountData()
    }

    /**
     * Supplies the layout, which must contain edit_name, edit_account and btn_next for the binding
     * used above.
     */
    override fun getLayout(): Int {
        return R.layout.activity_bind_alipay
    }
}
