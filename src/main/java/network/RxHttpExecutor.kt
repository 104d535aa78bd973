package network

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

/**
 * Runs the app's requests (see http.RxHttpFactory): each name gives the request as an Await read by the given
 * parser, or by the app's ResponseParser for the type argument; await(request) gives the Data itself.
 */
object RxHttpExecutor {
    fun <T> toAwait(request: BaseRxHttp, parser: Parser<T>): Await<T> = request.toAwait(parser)

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toAwait(request: BaseRxHttp): Await<T> =
        toAwait(request, BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType))

    fun <T> execute(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)
    fun <T> request(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)
    fun <T> await(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)
    fun <T> create(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)
    fun <T> awaitFilter(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)
    fun <T> awaitResult(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)
    fun <T> awaitKotlinWithParser(request: BaseRxHttp, parser: Parser<T>) = toAwait(request, parser)

    inline fun <reified T> request(request: BaseRxHttp): Await<T> = toAwait(request)

    suspend inline fun <reified T> await(request: BaseRxHttp): T = toAwait<T>(request).await()
}
