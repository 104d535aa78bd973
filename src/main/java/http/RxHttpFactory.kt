package http

import app.util.ApiConfig
import app.util.ErrorUtils
import com.google.gson.GsonBuilder
import com.zeus.stallion.vest.http.PostEncryptFormParam
import com.zeus.stallion.vest.http.PostEncryptJsonParam
import com.zeus.stallion.vest.utils.NullTypeToEmptyAdapterFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Call
import okhttp3.Request
import rxhttp.RxHttpPlugins
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser

/**
 * The app's HTTP facade. Each factory name (create, post, postForm, get, request, ...) makes the same request:
 * a POST of the endpoint's fields plus the common params and `sig` (PostEncryptFormParam, or
 * PostEncryptJsonParam for the JSON names) to ApiConfig.baseUrl + endpoint, read through ResponseParser
 * with a Gson that turns JSON null into ""/0 and an object read as String into its JSON text.
 */
class RxHttpFactory private constructor(val param: Param<*>) : BaseRxHttp() {

    fun add(key: String, value: Any?): RxHttpFactory = apply { param.add(key, value) }

    fun addParam(key: String, value: Any?) = add(key, value)

    fun addPair(key: String, value: Any?) = add(key, value)

    fun appendBodyParam(key: String, value: Any?) = add(key, value)

    fun addAll(map: Map<String, Any?>) = apply { map.forEach { add(it.key, it.value) } }

    override fun newCall(): Call {
        // The body is made first, while the param still holds the bare endpoint name it signs.
        val body = param.getRequestBody()
        val url = ApiConfig.baseUrl.trimEnd('/') + "/" + param.url.trimStart('/')
        return RxHttpPlugins.okHttpClient.newCall(Request.Builder().url(url).post(body).build())
    }

    fun <T> toAwait(parser: Parser<T>): Await<T> = (this as BaseRxHttp).toAwait(parser)

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toAwait(): Await<T> = toAwait(wrapResponseParser<T>(typeOf<T>().javaType))

    inline fun <reified T> toClass(): Await<T> = toAwait()

    inline fun <reified T> to(): Await<T> = toAwait()

    inline fun <reified T> toAwaitResponse(): Await<T> = toAwait()

    suspend inline fun <reified T> awaitResult(): Result<T> = runCatching { toAwait<T>().await() }

    suspend inline fun <reified T> executeOutDataWithoutToast(): T = toAwait<T>().await()

    suspend fun executeOutAnyWithoutToast(): Any = toAwait<Any>().await()

    companion object {
        init {
            RxHttpPlugins.gson = GsonBuilder().registerTypeAdapterFactory(NullTypeToEmptyAdapterFactory()).create()
        }

        val instance get() = Companion

        private fun form(name: String) = RxHttpFactory(PostEncryptFormParam(name))

        private fun json(name: String) = RxHttpFactory(PostEncryptJsonParam(name))

        fun create(name: String) = form(name)
        fun post(name: String) = form(name)
        fun postForm(name: String) = form(name)
        fun get(name: String) = form(name)
        fun request(name: String) = form(name)
        fun newRequest(name: String) = form(name)
        fun newGetRequest(name: String) = form(name)
        fun uid(name: String) = form(name)
        fun init(name: String) = form(name)
        fun url(name: String) = form(name)
        fun buildUrl(name: String) = form(name)
        fun buildRequest(name: String) = form(name)
        fun createRequest(name: String) = form(name)
        fun getCommonRequest(name: String) = form(name)
        fun session(name: String) = form(name)
        fun forMethod(name: String) = form(name)
        fun postJson(name: String) = json(name)
        fun getJson(name: String) = json(name)
        fun postObj(name: String) = json(name)
    }

    object Api {
        fun create(name: String) = RxHttpFactory.create(name)
    }

    object Builder {
        fun get(name: String) = RxHttpFactory.get(name)
    }
}

inline fun <reified T> RxHttpFactory.asObject(): Await<T> = toAwait()

inline fun <reified T> RxHttpFactory.toResultParser(): Await<T> = toAwait()

inline fun <reified T> RxHttpFactory.execute(): Await<T> = toAwait()

inline fun <reified T> RxHttpFactory.executeAwait(): Await<T> = toAwait()

fun <T> RxHttpFactory.executeAs(parser: Parser<T>): Await<T> = toAwait(parser)

/** The parsed Data, or null when the call or the response failed (its message shown as a toast). */
suspend inline fun <reified T> RxHttpFactory.awaitResponse(): T? =
    runCatching { toAwait<T>().await() }.onFailure { ErrorUtils.showShortToast(ErrorUtils.getErrorMessage(it)) }.getOrNull()
