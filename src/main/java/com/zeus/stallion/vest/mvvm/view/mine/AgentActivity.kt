/*
 * Shows the adolescent-mode entry screen. Tapping go closes it and opens the agent password
 * screen, passing whether the stored mode flag equals 1.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityAgentBinding
import app.util.AppRouter
import app.util.UserStore
import com.blankj.utilcode.util.SPStaticUtils
import ui.base.BaseActivity

@Route(path = "/mine/AgentActivity")
class AgentActivity : BaseActivity<ActivityAgentBinding>() {
    override fun getLayout() = R.layout.activity_agent

    override fun initView() {
        setCenterTitle(getString(R.string.adolescent_mode))
        binding.tvGo.setOnClickListener {
            finish()
            // A flag that was never stored reads as 0, so the password screen gets false until it
            // has been saved as 1.
            AppRouter.toSetAgentPwd(SPStaticUtils.getInt(UserStore.youngModelKey, 0) == 1)
        }
    }
}
