// Stands for RxHttp's rxhttp.RxHttpPlugins: the OkHttpClient and the Gson converter every request shares.
package rxhttp

import com.google.gson.Gson
import okhttp3.OkHttpClient

object RxHttpPlugins {
    var okHttpClient: OkHttpClient = OkHttpClient()
    var gson: Gson = Gson()
}
