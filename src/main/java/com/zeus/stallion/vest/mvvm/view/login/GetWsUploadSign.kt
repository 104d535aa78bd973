/*
 * Asks the "GetWsUploadSign" endpoint for an upload signature for a picked head image, then passes
 * the file and that string to the activity's uploadPic. If the request fails, the head image state
 * is reset and the error is shown.
 */
package com.zeus.stallion.vest.mvvm.view.login

import app.util.ErrorUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zeus.stallion.vest.R
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import http.executeAs
import http.RxHttpFactory
import rxhttp.wrapper.param.BaseRxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getWsUploadSign(file: File, activity: ComplementInfoActivity) {
  // Only the await itself is guarded; building the request is not.
  val uploadSign = RxHttpFactory
    .postForm("GetWsUploadSign")
    .add("uploadType", "3")
    .add("file_name", file.name)
    .executeAs(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
  runCatching {
    uploadSign.await()
  }.onSuccess {
    activity.uploadPic(file, it)
  }.onFailure {
    // Clearing headPath and restoring the placeholder keeps the screen from showing an image that
    // was never uploaded.
    activity.headPath = ""
    ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it))
    activity.binding.head.setImageResource(R.mipmap.ic_upload_head)
    // Closes any wait dialog left open from before the upload.
    WaitDialog.dismiss()
  }
}
