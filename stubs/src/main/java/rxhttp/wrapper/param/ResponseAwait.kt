// Stands for the toAwaitResponse/toResponse extensions that rxhttp-compiler generates from the app's
// @Parser(name = "Response") parser: the body is read through that parser.
package rxhttp.wrapper.param

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> BaseRxHttp.toAwaitResponse(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParser(typeOf<T>().javaType))

inline fun <reified T> BaseRxHttp.toResponse(): Await<T> = toAwaitResponse()
