/*
 * Second step of setting the teen-mode password: the user types it again, and the SetYoungModel
 * request is sent only if it matches the pwd extra from the first step. The stored mode value is
 * read once in initView and reused for the request. On success, that value is flipped in
 * SPStaticUtils, and the password screens and SettingActivity are closed.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySetAgentPwd2Binding
import app.util.ErrorUtils
import app.util.UserStore
import navigation.ActivityNavigator
import network.RxHttpExecutor
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ui.base.BaseActivity

@Route(path = "/mine/SetAgentPwdTwoActivity")
class SetAgentPwdTwoActivity : BaseActivity<ActivitySetAgentPwd2Binding>() {

    /**
     * The password typed on the first screen, filled from the route extra named pwd. It is empty
     * by default.
     */
    @JvmField
    @Autowired(name = "pwd")
    var pwd: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_set_agent_pwd2
    }

    override fun initView() {
        setCenterTitle("确认密码")
        binding.pwdView.setOnTextChangeListener { string, complete ->
            updateButtonState(
                string, complete
            )
        }
        // Read once here, so the request uses the value stored when the screen opened. If nothing
        // is stored, it is 0.
        val type = SPStaticUtils.getInt(UserStore.youngModelKey, 0)
        binding.tvGo.setOnClickListener {
            onConfirmClick(type, it)
        }
    }

    private fun onConfirmClick(type: Int, v: View) {
        // 两次输入密码一致
        if (pwd == binding.pwdView.getText().toString()) {
            setYoungModel(pwd, type)
        } else {
            ErrorUtils.showShortToast("两次输入的密码不一致!")
        }
    }

    /**
     * Enables the button only on complete input, and switches its background between the active
     * drawable and the grey one.
     */
    private fun updateButtonState(str: String?, complete: Boolean) {
        if (complete) {
            binding.tvGo.setEnabled(true)
            binding.tvGo.setBackgroundResource(R.drawable.select_login_btn)
        } else {
            binding.tvGo.setEnabled(false)
            binding.tvGo.setBackgroundResource(R.drawable.shape_dddddd_24)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun setYoungModel(pwd: String, type: Int) {
        lifecycleScope.launch {
            val param =
                RxHttpFactory.newRequest("SetYoungModel").addParam("model_pwd", pwd)
                    .addParam("model_type", if (type == 1) 2 else 1)
            val request = RxHttpExecutor.toAwait(
                param,
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType),
            )
            runCatching {
                request.await()
            }.onSuccess {
                SPStaticUtils.put(
                    UserStore.youngModelKey, if (type == 1) 2 else 1
                )
                ActivityNavigator.getInstance().finishActivity(SetAgentPwdActivity::class.java)
                ActivityNavigator.getInstance().finishActivity(SettingActivity::class.java)

                finish()
            }.onFailure { throwable ->
                ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable))
            }
        }
    }

}
