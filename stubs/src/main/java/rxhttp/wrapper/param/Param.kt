// Stands for RxHttp's request parameter base (rxhttp.wrapper.param.AbstractParam): a URL, a verb and the
// key/value pairs that make the body. The request itself is built by the caller from getRequestBody().
package rxhttp.wrapper.param

import okhttp3.RequestBody

abstract class Param<P : Param<P>>(val url: String, val method: Method) {
    /** The URL without its query, as RxHttp gives it. */
    val simpleUrl: String get() = url.substringBefore('?')

    abstract fun add(key: String, value: Any?): P

    abstract fun getRequestBody(): RequestBody
}
