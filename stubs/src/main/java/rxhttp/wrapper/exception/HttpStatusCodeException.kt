// Stands for RxHttp's rxhttp.wrapper.exception.HttpStatusCodeException: an HTTP status outside 2xx.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(response: Response) : IOException("${response.code} ${response.message}") {
    val statusCode: Int = response.code
}
