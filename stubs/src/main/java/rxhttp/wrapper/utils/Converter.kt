// Stands for RxHttp's rxhttp.wrapper.utils.convertTo: reads a response body as rawType<types...> with the
// shared Gson (primitive type arguments boxed); a status outside 2xx throws HttpStatusCodeException first.
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException

fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    // A primitive type argument (typeOf<Int>().javaType) stands for its boxed class.
    val boxed = types.map { if (it is Class<*> && it.isPrimitive) it.kotlin.javaObjectType else it }
    val type = TypeToken.getParameterized(rawType.java, *boxed.toTypedArray()).type
    val text = body?.string() ?: ""
    @Suppress("UNCHECKED_CAST")
    return RxHttpPlugins.gson.fromJson<Any>(text, type) as R
}
