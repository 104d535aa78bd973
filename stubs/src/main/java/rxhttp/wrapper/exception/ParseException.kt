// Stands for RxHttp's rxhttp.wrapper.exception.ParseException: a response that parsed but reports a failure code.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException(val errorCode: String, message: String?, val response: Response?) : IOException(message)
