// Stands for RxHttp's rxhttp.wrapper.param.JsonParam: fields sent as one JSON object body.
package rxhttp.wrapper.param

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins

open class JsonParam(url: String, method: Method) : Param<JsonParam>(url, method) {
    var bodyParam: MutableMap<String, Any?>? = null
        private set

    override fun add(key: String, value: Any?): JsonParam {
        (bodyParam ?: linkedMapOf<String, Any?>().also { bodyParam = it })[key] = value
        return this
    }

    /**
     * Always Gson here, whereas RxHttp serializes through its configured converter.
     */
    override fun getRequestBody(): RequestBody =
        RxHttpPlugins.gson.toJson(bodyParam ?: emptyMap<String, Any?>())
            .toRequestBody("application/json; charset=utf-8".toMediaType())
}
