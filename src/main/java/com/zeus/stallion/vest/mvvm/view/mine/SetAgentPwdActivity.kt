/*
 * First step of setting the teen-mode password, and the only step when turning the mode off. The
 * isClose extra chooses the texts and the button action. When false, the entered password is
 * passed to AppRouter.toSetAgentPwdTwo for confirmation. When true, it is sent at once in a
 * SetYoungModel request; on success the stored mode value is flipped, and the password screens and
 * SettingActivity are closed.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPStaticUtils
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivitySetAgentPwdBinding
import app.util.AppRouter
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

@Route(path = "/mine/SetAgentPwdActivity")
class SetAgentPwdActivity : BaseActivity<ActivitySetAgentPwdBinding>() {
    /**
     * Filled from the route extra named isClose. It is false by default, which selects the
     * set-password flow.
     */
    @JvmField
    @Autowired(name = "isClose")
    var isClose: Boolean = false

    override fun getLayout(): Int {
        return R.layout.activity_set_agent_pwd
    }

    override fun initView() {
        if (isClose) {

            setCenterTitle("输入密码")
            binding.tv1.text = "关闭青少年模式，请先输入密码"
            binding.tvGo.text = getString(R.string.text_be_sure)
        } else {
            setCenterTitle("设置密码")
            binding.tv1.text = "启动青少年模式，请先设置密码"
        }
        binding.pwdView.setOnTextChangeListener { string, complete ->
            updateButtonState(string, complete)
        }
        binding.tvGo.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    private fun onConfirmClick(v: View) {
        if (isClose) {
            // The stored mode value decides which model_type is sent. If nothing is stored, 0 is
            // used.
            val type: Int = SPStaticUtils.getInt(UserStore.youngModelKey, 0)
            setYoungModel(binding.pwdView.getText().toString(), type)
        } else {
            AppRouter.toSetAgentPwdTwo(binding.pwdView.getText().toString())
        }

    }

    private fun updateButtonState(str: String?, complete: Boolean) {
        // The confirm button is enabled only once the password view reports complete input; the
        // text itself is not checked.
        binding.tvGo.setEnabled(complete)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun setYoungModel(pwd: String, type: Int) {
        lifecycleScope.launch {
            val param =
                RxHttpFactory.newRequest("SetYoungModel")
                    .addParam("model_pwd", pwd)
                    .addParam("model_type", if (type == 1) 2 else 1)
            val request = RxHttpExecutor.toAwait(
                param,
                BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType),
            )
            // runCatching turns a failed await into onFailure, so a network or server error shows
            // a toast and the screen stays open.
            runCatching {
                request.await()
            }.onSuccess {
                SPStaticUtils.put(
                    UserStore.youngModelKey, if (type == 1) 2 else 1
                )

                ActivityNavigator.getInstance().finishActivity(
                    SetAgentPwdActivity::class.java
                )
                ActivityNavigator.getInstance().finishActivity(SettingActivity::class.java)
                finish()
            }.onFailure { throwable ->
                val errorMsg: String? = ErrorUtils.getErrorMessage(throwable)
                ErrorUtils.showShortToast(errorMsg)
            }
        }
    }
}
