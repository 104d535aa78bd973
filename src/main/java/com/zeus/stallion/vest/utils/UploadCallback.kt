/*
 * Adapts FileUploader listener events into ResultCallback calls. A success carries a nested
 * "response" JSON string whose code, data and err_msg are forwarded through onResult. Failures
 * pass status and message to onFailure, and progress is turned into a percentage string.
 */
package com.zeus.stallion.vest.utils

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chinanetcenter.wcs.android.listener.FileUploaderListener
import com.chinanetcenter.wcs.android.entity.OperationMessage
import org.json.JSONObject
import com.chinanetcenter.wcs.android.internal.UploadFileRequest
import app.util.AppLog
import app.util.ResultCallback

class UploadCallback(private val uploadListener: ResultCallback) : FileUploaderListener() {
    override fun onSuccess(statusCode: Int, responseString: JSONObject) {
        AppLog.d("onSuccess: $responseString")
        // "response" holds a JSON string that is parsed again. If it is missing, the default is
        // null, and the else branch reports code -1.
        val json = JsonUtils.getString(responseString, "response", null)
        if (ObjectUtils.isNotEmpty(json)) {
            // A missing code defaults to -1, so a body without a code is forwarded as an error.
            val code = JsonUtils.getInt(json, "code", -1)
            val data = JsonUtils.getString(json, "data", "")
            // Success passes an empty message. Any nonzero code forwards data together with
            // err_msg, or an empty string if err_msg is absent.
            if (code == 0) {
                uploadListener.onResult(code, data, "")
            } else {
                val errMsg = JsonUtils.getString(
                    json,
                    "err_msg",
                    ""
                )
                uploadListener.onResult(code, data, errMsg)
            }
        } else {
            uploadListener.onResult(-1, "", "返回空数据")
        }
    }

    override fun onFailure(operationMessage: OperationMessage) {
        AppLog.e(
            "onFailure: " + operationMessage.message + " "
                    + operationMessage.status
        )
        uploadListener.onFailure(
            operationMessage.status,
            operationMessage.message
        )
    }

    override fun onProgress(
        request: UploadFileRequest,
        bytesWritten: Long,
        totalSize: Long
    ) {
        // This is float division, so 512 of 2048 gives "25.0%". A totalSize of 0 yields Infinity
        // or NaN in the text rather than throwing.
        val percent = (bytesWritten.toFloat() / totalSize * 100).toString() + "%"
        val message = """
                 当前: ${bytesWritten}, 总: ${totalSize}, 比例: $percent
                 
                 """.trimIndent()
        AppLog.d("progressMsg = $message")
        uploadListener.onProgress(bytesWritten, totalSize, percent)
    }
}
