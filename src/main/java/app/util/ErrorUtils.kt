/*
 * Turns failures into text for the user and shows short or long toasts. Exceptions are mapped in
 * two steps: getErrorString picks a string resource for connection-level failures, and
 * getErrorMessage starts from that text and overrides it for HTTP 416, Gson parse errors and
 * rxhttp ParseException messages. A toast is shown by filling a RequestBuilder with text, duration
 * and a ToastViewFactory and passing it to RequestSender. The ErrorUtils object and the last two
 * extensions only forward to these top-level functions under other names.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.zeus.stallion.vest.R

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import app.core.AppHolder

import app.util.RequestBuilder
import app.util.RequestSender

import app.gift.view.ToastViewFactory

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

/**
 * A null message shows nothing, but an empty string is still passed on.
 */
fun showShortToast(message: String?) {
    message ?: return
    RequestBuilder().apply {
        this.message = message
        this.duration = android.widget.Toast.LENGTH_SHORT
        viewFactory = ToastViewFactory()
    }.let {
        RequestSender.show(it)
    }
}

fun showLongToast(message: String?) {
    message ?: return
    RequestBuilder().apply {
        this.message = message
        this.duration = android.widget.Toast.LENGTH_LONG
        viewFactory = ToastViewFactory()
    }.let {
        RequestSender.show(it)
    }
}

/**
 * Gives the HTTP status as text, the ParseException's own code, or "-1" for any other throwable.
 */
fun Throwable.getErrorCode(): String {
    return when (this) {
        is HttpStatusCodeException -> this.statusCode.toString()
        is ParseException -> this.errorCode
        else -> "-1"
    }
}

/**
 * Returns the second comma-separated part of a ParseException message, so "Failed,detail" gives
 * "detail". A message with no comma, or a null message, gives null, and other throwables give an
 * empty string.
 */
fun Throwable.getParseErrorDetail(): String? {
    return when (this) {
        is ParseException -> this.message?.run {
            split(",")
        }?.getOrNull(1)
        else -> ""
    }
}

/**
 * The result is null when no case below applies and getErrorString found no resource.
 */
fun Throwable.getErrorMessage(): String? {
    var message: String? = this.getErrorString()
    when (this) {
        is HttpStatusCodeException -> if (416 == this.statusCode) {
            message = "请求范围不符合要求"
        }
        is JsonSyntaxException, is JsonParseException -> message = "数据解析失败,请稍后再试"
        is ParseException -> this.message?.let {
            message = if (it.endsWith(",")) {
                it.substring(0, it.length - 1)
            } else {
                it.split(",")[0]
            }
        }
    }
    return message
}

/**
 * Only the listed exception types map to a resource, and anything else returns null. For
 * UnknownHostException it shows the no-network text when the device has no connection, and a
 * general network error otherwise.
 */
fun <T> T.getErrorString(): String? {
    val strId = when(this) {
        is UnknownHostException ->
            if (!AppHolder.instance.getContext()!!.isNetworkConnected())
                R.string.notify_no_network
            else
                R.string.network_error
        is SocketTimeoutException -> R.string.time_out_please_try_again_later
        is TimeoutException -> R.string.time_out_please_try_again_later
        is ConnectException -> R.string.esky_service_exception
        else -> -1
    }

    return if (strId != -1) {
        AppHolder.instance.getContext()?.getString(strId)
    } else {
        null
    }
}

/**
 * Treats the receiver as seconds, multiplies by 1000 to get milliseconds, and formats in the
 * default time zone.
 */
fun Long.formatTimestamp(): String {
    return TimeUtils.millis2String(
        this * 1000,
        "yyyy-MM-dd HH:mm"
    )
}

/**
 * On API 23 and later, the device counts as connected when the active network has a Wi-Fi,
 * cellular or Ethernet transport. The return inside that branch leaves the function, so
 * mNetworkInfo is only assigned on older versions, where the deprecated NetworkInfo.isConnected
 * decides.
 */
fun Context.isNetworkConnected(): Boolean {
    val mConnectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mNetworkInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network =
            mConnectivityManager.activeNetwork ?: return false
        val networkCapabilities = mConnectivityManager.getNetworkCapabilities(network)
            ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        @Suppress("DEPRECATION")
        mConnectivityManager.activeNetworkInfo
    }
    @Suppress("DEPRECATION")
    return mNetworkInfo != null && mNetworkInfo.isConnected
}

fun getResColor(resId: Int): Int {
    return ColorUtils.getColor(resId)
}

/** The functions above as most callers name them: ErrorUtils.showShortToast(msg), ErrorUtils.getErrorMessage(t)... */
object ErrorUtils {
    @JvmStatic fun showShortToast(message: String?) = app.util.showShortToast(message)
    @JvmStatic fun toast(message: String?) = app.util.showShortToast(message)
    @JvmStatic fun show(message: String?) = app.util.showShortToast(message)
    @JvmStatic fun showToast(message: String?) = app.util.showShortToast(message)
    @JvmStatic fun showShortToastError(message: String?) = app.util.showShortToast(message)
    @JvmStatic fun report(message: String?) = app.util.showShortToast(message)
    @JvmStatic fun getErrorMessage(t: Throwable?): String? = t?.getErrorMessage()
    @JvmStatic fun errorMessage(t: Throwable?): String? = t?.getErrorMessage()
    @JvmStatic fun describe(t: Throwable?): String? = t?.getErrorMessage()
    /**
     * A null throwable gives "-1", the same code getErrorCode returns for unknown types.
     */
    @JvmStatic fun getErrorCode(t: Throwable?): String = t?.getErrorCode() ?: "-1"
    @JvmStatic fun getParseErrorDetail(t: Throwable?): String? = t?.getParseErrorDetail()
    @JvmStatic fun formatTimestamp(seconds: Long): String = seconds.formatTimestamp()
}

/**
 * Lets a nullable string show itself as a short toast.
 */
fun String?.toast() = showShortToast(this)

fun Throwable.errorMessage(): String? = getErrorMessage()
