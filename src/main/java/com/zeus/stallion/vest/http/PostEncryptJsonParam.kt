/*
 * Builds a POST JSON body that carries the common parameters from ApiUtils and a "sig" field
 * signed over those parameters and the caller's fields.
 */
package com.zeus.stallion.vest.http

import okhttp3.RequestBody
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import app.util.ApiUtils

class PostEncryptJsonParam(url: String) : JsonParam(url, Method.POST) {
    override fun getRequestBody(): RequestBody {

        val params =
            ApiUtils.buildRequestParams(simpleUrl.substring(simpleUrl.indexOf("/") + 1))
        //公共参数
        params.forEach { add(it.key, it.value.toString()) }
        // The merge has to come before signing, or the caller's fields would be left out of the
        // signed map; a caller value replaces a common one with the same key.
        bodyParam?.forEach { params[it.key] = it.value.toString() }
        //签名加密
        add(
            "sig",
            ApiUtils.signParams(params, simpleUrl.substring(simpleUrl.indexOf("/") + 1))
        )
        return super.getRequestBody()
    }
}
