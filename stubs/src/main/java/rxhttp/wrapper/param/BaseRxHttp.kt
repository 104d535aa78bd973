// Stands for the BaseRxHttp class that rxhttp-compiler generates into an app: something that makes an OkHttp
// call, plus wrapResponseParser(type), which the compiler generates from the app's @Parser-named response parser.
// That parser is the app's own (com.zeus.stallion.vest.http.ResponseParser); this replacement names it here.
package rxhttp.wrapper.param

import java.lang.reflect.Type
import okhttp3.Call
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp {
    abstract fun newCall(): Call

    companion object {
        private const val RESPONSE_PARSER = "com.zeus.stallion.vest.http.ResponseParser"

        @Suppress("UNCHECKED_CAST")
        fun <T> wrapResponseParser(type: Type): Parser<T> =
            Class.forName(RESPONSE_PARSER).getConstructor(Type::class.java).newInstance(type) as Parser<T>
    }
}
