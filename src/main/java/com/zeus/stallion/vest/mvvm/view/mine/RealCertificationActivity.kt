package com.zeus.stallion.vest.mvvm.view.mine

import android.view.View
import app.config.UrlConfig
import app.ui.PermissionRequester
import app.util.AppRouter
import app.util.UserStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.databinding.ActivityRealCertificationBinding
import image.ImageLoader
import ui.base.BaseActivity

/**
 * Real-person certification, after CertainHeadActivity confirmed the avatar: shows the avatar that
 * the face check is held against, and "next" opens the face-verification page once the camera is
 * allowed.
 */
@Route(path = "/mine/RealCertificationActivity")
class RealCertificationActivity : BaseActivity<ActivityRealCertificationBinding>() {

    override fun getLayout(): Int = R.layout.activity_real_certification

    override fun initView() {
        setCenterTitle(getString(R.string.real_person_authentication))
        ImageLoader.loadCircleHead(this, UserStore.getUserData().headUrl, mBinding.img)
        mBinding.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.btn_next) {
            PermissionRequester.requestMediaAndCamera(this, object : PermissionRequester.PermissionCallback {
                override fun onPermissionGranted() {
                    AppRouter.toH5(UrlConfig.faceH5Url)
                    finish()
                }

                override fun onPermissionDenied() {
                }
            })
        }
    }
}
