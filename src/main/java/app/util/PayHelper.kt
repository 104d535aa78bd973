/*
 * Starts Alipay and WeChat payments. payAlipayAsync runs the blocking PayTask.payV2 call on a new
 * thread and hands its result map to a main-looper Handler as a message with what = 1. The handler
 * wraps the map in a PayResult and shows a toast. Only on status "9000" does it post PayState(1)
 * on the default EventBus. payWeChat copies the server-issued order fields into a PayReq and sends
 * it through the WeChat API.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zeus.stallion.vest.mvvm.model.PayResult
import com.zeus.stallion.vest.mvvm.model.ThirdPayData
import com.zeus.stallion.vest.mvvm.model.event.PayState
import org.greenrobot.eventbus.EventBus

object PayHelper {

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only what == 1 is handled, which is the code payAlipayAsync sets; any other message
            // is ignored.
            if (msg.what == 1) {
                val payResult = PayResult(msg.obj as Map<String?, String?>)
                AppLog.printer.debug("print", "handleMessage: " + payResult.result)
                val result = payResult.result
                val resultStatus = payResult.resultStatus
                AppLog.printer.info("resultStatus = $resultStatus")

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ErrorUtils.showShortToast("\u652f\u4ed8\u6210\u529f")
                    EventBus.getDefault().post(PayState(1))
                } else {
                    // Every status other than "9000" shows the failure toast with the memo
                    // appended and posts no event, so subscribers hear only of success.
                    ErrorUtils.showShortToast("\u652f\u4ed8\u5931\u8d25," + payResult.memo)
                }
            }
        }
    }

    fun payAlipayAsync(activity: Activity?, payInfo: String?) {
        val payRunnable = Runnable {
            // payV2 blocks until the user leaves the payment flow, which is why it runs on the
            // thread started below; the true argument asks the SDK to show its loading indicator.
            val alipay = PayTask(activity)
            val result: Map<String, String> =
                alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            AppLog.printer.info("result = $result")
            msg.obj = result
            handler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun payWeChat(activity: Activity?, thirdPayData: ThirdPayData) {
        val msgApi =
            WXAPIFactory.createWXAPI(activity, null)
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        // Each field is copied unchanged from thirdPayData, because sign is computed over these
        // values and any change here would make the request fail verification.
        val request = PayReq()
        request.appId = thirdPayData.appid
        request.partnerId = thirdPayData.partnerid
        request.prepayId = thirdPayData.prepayid
        request.packageValue = thirdPayData.packagex
        request.nonceStr = thirdPayData.noncestr
        request.timeStamp = thirdPayData.timestamp
        request.sign = thirdPayData.sign
        msgApi.sendReq(request)
    }
}
