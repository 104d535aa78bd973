// Stands for RxHttp's coroutine extensions in package rxhttp (toAwait, toClass, await, retry, timeout,
// awaitResult): each request runs on OkHttp off the main thread and is parsed by the given parser.
package rxhttp

import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

fun <T> BaseRxHttp.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        newCall().execute().use { parser.onParse(it) }
    }
}

/** The app's API answers in one envelope, so a plain class is read through the app's response parser. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toClass(): Await<T> = toAwait(BaseRxHttp.wrapResponseParser(typeOf<T>().javaType))

suspend fun <T> Await<T>.await(): T = await()

fun <T> Await<T>.retry(
    times: Long = Long.MAX_VALUE,
    period: Long = 0,
    test: suspend (Throwable) -> Boolean = { true },
): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Throwable) {
                if (left-- <= 0 || !test(e)) throw e
                delay(period)
            }
        }
    }
}

fun <T> Await<T>.timeout(timeMillis: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T = withTimeout(timeMillis) { this@timeout.await() }
}

suspend fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }
