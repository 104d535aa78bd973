// Stands for the BaseRxHttp class that rxhttp-compiler generates into an app: something that makes an OkHttp
// call (toObservable: RxHttp's Observable form of it), plus wrapResponseParser(type), which the compiler generates from the app's @Parser-named response parser.
// That parser is the app's own (com.zeus.stallion.vest.http.ResponseParser); this replacement names it here.
package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type
import okhttp3.Call
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp {
    abstract fun newCall(): Call

    /** RxHttp's Observable form: the call runs on an IO thread once subscribed, read by the app's response parser. */
    fun <T : Any> toObservable(type: Type): Observable<T> =
        Observable.fromCallable { newCall().execute().use { wrapResponseParser<T>(type).onParse(it) } }.subscribeOn(Schedulers.io())

    companion object {
        private const val RESPONSE_PARSER = "com.zeus.stallion.vest.http.ResponseParser"

        @Suppress("UNCHECKED_CAST")
        fun <T> wrapResponseParser(type: Type): Parser<T> =
            Class.forName(RESPONSE_PARSER).getConstructor(Type::class.java).newInstance(type) as Parser<T>
    }
}
