package com.zeus.stallion.vest.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zeus.stallion.vest.ProApp
import com.zeus.stallion.vest.mvvm.model.event.WechatCodeEvent
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's entry into the app (`<package>.wxapi.WXEntryActivity`, where the WeChat SDK delivers answers): a granted
 * sign-in hands its code to LoginQuickActivity as a WechatCodeEvent, which logs in with it (type 2).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProApp.getWxApi()?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WechatCodeEvent(resp.code))
        }
    }
}
