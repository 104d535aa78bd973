/*
 * Runs the report screen's two server flows. An image upload starts at getWsUploadSign, which
 * opens the wait dialog, fetches an upload signature and passes it to uploadPic. uploadPic hands
 * the file to FileUploaderUtils and, on success, posts the returned data into uploadResult for the
 * screen to observe. The report itself goes through submit, which sends the report fields and then
 * either closes ReportActivity or shows a message chosen by the error code.
 */
package com.zeus.stallion.vest.mvvm.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.R
import com.zeus.stallion.vest.mvvm.view.mine.ReportActivity
import com.zeus.stallion.vest.utils.DialogUtil
import com.zeus.stallion.vest.utils.FileUploaderUtils
import navigation.ActivityNavigator
import common.ObservableValue
import http.RxHttpFactory
import rxhttp.toAwait
import app.util.ApiUtils
import app.util.ConfirmListener
import app.util.ResultCallback
import app.util.getErrorCode
import app.util.getErrorMessage
import app.util.showShortToast
import ui.base.BaseViewModel
import kotlinx.coroutines.launch
import java.io.File

class ReportViewModel : BaseViewModel() {

    /**
     * 上传结果
     */
    val uploadResult = ObservableValue<String>().apply { post("") }

    /**
     * Expects the wait dialog opened by getWsUploadSign to be showing; every callback branch
     * closes it, and only a zero result code reaches uploadResult.
     */
    fun uploadPic(activity: Activity, file: File, signKey: String) {
        FileUploaderUtils.upload(activity, signKey, file, object : ResultCallback {
            override fun onResult(code: Int, data: String, key: String?) {
                // The result is handled in viewModelScope, which runs on the main dispatcher, so
                // the dialog and the observable are touched on the main thread while this
                // ViewModel is alive.
                viewModelScope.launch {
                    if (code == 0) {
                        WaitDialog.dismiss()
                        uploadResult.post(data)
                    } else {
                        showShortToast(key)
                        WaitDialog.dismiss()
                    }
                }
            }

            override fun onProgress(total: Long, progress: Long, key: String?) {}

            // Failure shows the message and closes the dialog.
            override fun onFailure(code: Int, msg: String?) {
                showShortToast(msg)
                WaitDialog.dismiss()
            }

        })
    }

    /**
     * 获取上传签名
     */
    fun getWsUploadSign(activity: Activity, file: File) {
        // This dialog is closed only by the failure branch below or by one of uploadPic's
        // callbacks.
        WaitDialog.show(activity, R.string.wait_for_upload)
        viewModelScope.launch {
            // The signature request carries the file's name, and the returned string is passed
            // unchanged to uploadPic as the upload key.
            val request = RxHttpFactory.get("GetWsUploadSign")
                .add("uploadType", "9")
                .add("file_name", file.name)
                .toAwait<String>()
            // only the request itself is guarded; errors from the upload step are not caught here
            runCatching { request.await() }
                .onSuccess { result ->
                    uploadPic(activity, file, result)
                }
                .onFailure { e ->
                    showShortToast(e.getErrorMessage())
                    WaitDialog.dismiss()
                }
        }
    }

    /**
     * 提交举报
     */
    fun submit(activity: Activity, desc: String, userId: String, content: String, picUrls: List<String>) {
        viewModelScope.launch {
            // All picture URLs travel in a single report_image parameter, joined by
            // ApiUtils.joinWithComma.
            val request = RxHttpFactory.get("CommitReportData")
                .add("report_type", desc)
                .add("report_dstUid", userId)
                .add("report_content", content)
                .add("report_image", ApiUtils.joinWithComma(picUrls))
                .toAwait<String>()
            // A failed await lands in onFailure with the thrown error, and its code picks the
            // reaction below.
            runCatching { request.await() }
                .onSuccess {
                    showShortToast("举报成功,等待官方核实处理")
                    // Closes the report screen through the navigator by class, not through the
                    // passed activity.
                    ActivityNavigator.getInstance().finishActivity(ReportActivity::class.java)
                }
                .onFailure { e ->
                    when (e.getErrorCode()) {
                        "4095" -> {
                            // Both listed codes show a one-button dialog whose callbacks do
                            // nothing, so confirming only dismisses it; any other code falls back
                            // to a toast of the error message.
                            DialogUtil.showOneCommonDialog(activity.getString(R.string.text_tips), "举报失败，今日举报频次过多，请明天再来", activity.getString(R.string.text_confirm), object : ConfirmListener {
                                override fun sure() {}
                                override fun cancel() {}
                            })
                        }

                        "4096" -> {
                            DialogUtil.showOneCommonDialog(activity.getString(R.string.text_tips), "你今天已经举报过该用户，请明天再来", activity.getString(R.string.text_confirm), object : ConfirmListener {
                                override fun sure() {}
                                override fun cancel() {}
                            })
                        }

                        else -> showShortToast(e.getErrorMessage())
                    }
                }
        }
    }

}
