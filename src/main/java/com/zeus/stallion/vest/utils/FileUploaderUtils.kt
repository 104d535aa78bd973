/*
 * Uploads a file through FileUploader, making sure an upload domain is known first. If
 * AppState.uploadDomain is empty, upload first requests GetDeviceConfig. That request stores the
 * domain, uuid, version name, shield flag and clock offset, points FileUploader at the domain, and
 * then calls uploadFile. Otherwise uploadFile runs directly. Results reach the caller's
 * ResultCallback through an UploadCallback wrapper.
 */
package com.zeus.stallion.vest.utils

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ObjectUtils
import http.RxHttpFactory
import com.chinanetcenter.wcs.android.api.FileUploader
import app.util.AppLog
import app.util.AppState
import app.util.ErrorUtils
import app.util.ResultCallback
import app.util.UserStore
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * <文件上传>
 *
 */
object FileUploaderUtils {

    /**
     * 上传文件
     * @param file 文件
     * @param uploadListener 上传回调
     */
    fun upload(
        context: Context,
        token: String,
        file: File,
        uploadListener: ResultCallback
    ) {
        // When the check on AppState.uploadDomain fails, the device config is fetched first and the
        // upload continues from its success callback.
        if (!ObjectUtils.isNotEmpty(AppState.uploadDomain)) {
            // The token is passed along so the upload can resume from the config response.
            getDeviceConfig(context, token, file, uploadListener)
        } else {
            uploadFile(context, token, file, uploadListener)
        }
    }

    /**
     * OptIn is needed because typeOf().javaType is an experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @SuppressLint("CheckResult")
    fun getDeviceConfig(
        context: Context?,
        ossUrlPath: String,
        file: File,
        uploadListener: ResultCallback
    ) {


        // The request carries the current UserStore.uuid, which the response may overwrite below.
        val request = RxHttpFactory.get("GetDeviceConfig")
            .add("uuid", UserStore.uuid)
            .toObservable<String>(typeOf<String>().javaType)
        // On error a toast is shown and uploadListener gets onFailure, so callers close their wait.
        request.subscribe({ responseJson ->
            val uuid = JsonUtils.getString(responseJson, "uuid")
            val time = JsonUtils.getLong(responseJson, "serverTime")
            // Local time is taken in seconds to match the offset computed below.
            val now = System.currentTimeMillis() / 1000
            val wsUploadDomain = JsonUtils.getString(
                responseJson,
                "ws_upload_domain"
            )
            // AppState.uploadDomain must be set on FileUploader before uploading.
            AppState.uploadDomain = wsUploadDomain
            // Falls back to "1.4.0" when curr_version is missing.
            val versionName = JsonUtils.getString(
                responseJson,
                "curr_version", "1.4.0"
            )
            // Must run before uploadFile so the upload goes to the domain just received.
            FileUploader.setUploadUrl(AppState.uploadDomain)
            UserStore.versionName = versionName
            UserStore.uuid = uuid
            AppState.shieldLoverSpace = JsonUtils.getLong(
                responseJson,
                "shield_loverspace"
            )
            // Stores server time minus local time. For example, serverTime 1000 with now 990
            // stores 10. This is a seconds offset only if serverTime is also in seconds.
            UserStore.serverTime = (time - now)
            uploadFile(context, ossUrlPath, file, uploadListener)
        }, { throwable: Throwable? ->
            ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(throwable!!))
            uploadListener.onFailure(-1, ErrorUtils.getErrorMessage(throwable))
        })
    }

    /**
     * The fourth FileUploader argument is passed as null. The context may be null when called from
     * the config path.
     */
    private fun uploadFile(
        context: Context?,
        ossUrlPath: String,
        file: File,
        uploadListener: ResultCallback
    ) {
        AppLog.d("====== " + file.absolutePath)
        FileUploader.upload(
            context, ossUrlPath, file, null,
            UploadCallback(uploadListener)
        )
    }
}
