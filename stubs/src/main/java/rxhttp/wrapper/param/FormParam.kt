// Stands for RxHttp's rxhttp.wrapper.param.FormParam: fields sent as an x-www-form-urlencoded body.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.RequestBody
import rxhttp.wrapper.entity.KeyValuePair

open class FormParam(url: String, method: Method) : Param<FormParam>(url, method) {
    var bodyParam: MutableList<KeyValuePair>? = null
        private set

    override fun add(key: String, value: Any?): FormParam {
        (bodyParam ?: mutableListOf<KeyValuePair>().also { bodyParam = it }).add(KeyValuePair(key, value))
        return this
    }

    /**
     * Always url-encoded in this stub; RxHttp's FormParam can also send multipart.
     */
    override fun getRequestBody(): RequestBody {
        val builder = FormBody.Builder()
        bodyParam?.forEach { builder.add(it.key, it.value.toString()) }
        return builder.build()
    }
}
