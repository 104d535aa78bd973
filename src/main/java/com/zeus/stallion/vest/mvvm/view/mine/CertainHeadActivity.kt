/*
 * Shows the user's cached head image as a circle under a real-person authentication title and
 * offers two routes: change the picture through the profile editor, or continue to real
 * certification.
 */
package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityCertainHeadBinding

import ui.base.BaseActivity

import image.ImageLoader

import app.util.AppRouter
import app.util.UserStore

@Route(path = "/mine/CertainHeadActivity")
class CertainHeadActivity : BaseActivity<ActivityCertainHeadBinding>() {

    override fun getLayout(): Int = R.layout.activity_certain_head

    override fun initView() {
        mBinding.run {
            setCenterTitle(getString(R.string.real_person_authentication))
            // The image URL comes from UserStore.userData, so it shows whatever user data was last
            // saved there.
            ImageLoader.loadCircleHead(this@CertainHeadActivity, UserStore.userData.headUrl, imgHead)
            btnChange.setOnClickListener(this@CertainHeadActivity)
            btnNext.setOnClickListener(this@CertainHeadActivity)
        }
    }

    /**
     * The activity is the listener for both buttons; super.onClick runs before dispatching on the
     * view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_change -> {
                AppRouter.toEditUserInfo()
            }

            R.id.btn_next -> {
                AppRouter.toRealCertification()
            }
        }
    }
}
