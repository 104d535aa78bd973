/*
 * Collects helpers for network requests and small UI tasks. buildRequestParams puts device and app
 * details into a query string, encrypts it into the "param" entry, and adds the user id and server
 * time. signParams then sorts a parameter map, joins it behind the URL name, appends the session
 * token or a fixed key, and returns the uppercase MD5 from md5. The object's only mutable state is
 * lastCallTime, which throttle and isThrottled share. The rest are standalone formatters, parsers
 * and a view-to-bitmap capture.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ObjectUtils

import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Locale
import java.util.TreeMap

import kotlin.math.pow

import app.user.UserSession

import okhttp3.internal.and

object ApiUtils {

    /**
     * Epoch milliseconds of the last throttle call, whether or not that call was throttled;
     * because it starts at 0, the first call is never throttled.
     */
    private var lastCallTime: Long = 0
    /**
     * Comma-separated field names, returned unchanged by USER_PROFILE_FIELDS and
     * getUserProfileFields.
     */
    val userProfileFields = "Name,HeadUrl,Sex,Age,Cover,Desc,MaritalStatus,Height,IDStatus,HumanStatus,FollowedCnt,FansCnt," +
            "BeVisitedCnt,BeVisitedAddCnt,Young_model,Phone2,VipState,Gold,Diamond,Score,Wealth,Charm,BindPhone,IdCardName,AlipayAccount,Name_verst,HeadUrl_verst," +
            "Desc_verst,AudioDesc_verst,AudioDesc,Cover_wait,CityName,CreateTime,SuperVipState,HideWealth,HideCharm,HomeCity,CloseLocation,CounselorStatus,CounselorVerify,Labels," +
            "Langs,OnlineTypeManual,OnlineTypeBusiness,HideVip,HideMatchmaker,BeVisitedTime,BeVisitedSubtitle,VideoUrl,VideoStatus,HideSpeedVideoQuickConnect"
    val logoffFields = "logoff_cnt,logoff_time"

    val USER_PROFILE_FIELDS get() = userProfileFields

    /**
     * The JvmName annotations give these functions their own JVM names, so they do not clash with
     * the getters generated for the properties of the same name.
     */
    @JvmName("userProfileFieldList")
    fun getUserProfileFields() = userProfileFields

    @JvmName("logoffFieldList")
    fun getLogoffFields() = logoffFields

    val bindPhoneFields = "BindPhone,Phone2"

    val redDotFields = "moments_notice_dot,BagDot,CallVideoRedCnt,OnlineTypeManual,OnlineTypeBusiness"

    fun filterNotEmpty(list: List<String>) = list.filter { it.isNotEmpty() }

    /**
     * Rounds half up to one decimal place, so 1.25 gives "1.3". The pattern uses the default
     * locale's symbols, so the separator may be a comma.
     */
    fun formatDecimal1(value: Double): String = DecimalFormat("0.0").apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(value)

    fun formatDecimal2(value: Double): String = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(value)

    fun formatDecimal3(value: Double): String = DecimalFormat("0.000").apply {
        roundingMode = RoundingMode.HALF_UP
    }.format(value)

    /**
     * Returns a map with the encrypted device string under "param", "uid" only when a user id is
     * set, and "t" from the server time. If building or encrypting the string throws, the map
     * holds only an empty "param".
     */
    fun buildRequestParams(url: String): MutableMap<String, String> {
        val params: MutableMap<String, String> = mutableMapOf()
        // Maps the connection type to a code: Wi-Fi is 1, 2G to 5G are 2 to 5, and anything else
        // is 9.
        val net: Int = when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> 1
            NetworkUtils.NetworkType.NETWORK_2G -> 2
            NetworkUtils.NetworkType.NETWORK_3G -> 3
            NetworkUtils.NetworkType.NETWORK_4G -> 4
            NetworkUtils.NetworkType.NETWORK_5G -> 5
            else -> 9
        }
        try {
            // Builds key=value pairs joined by & in a fixed order; values are appended as they
            // are, without URL encoding.
            val requestParams = StringBuffer().apply {
                append("vendor=")
                append(DeviceInfo.getBrand())
                append("&")

                append("model=")
                append(DeviceInfo.getModel())
                append("&")

                append("opera=")
                append("Android_${DeviceInfo.getOsVersion()}")
                append("&")

                append("versionCode=")
                append(DeviceInfo.getSdkVersion())
                append("&")

                append("appVersionName=")
                append("1.4.0")
                append("&")

                append("appVersionCode=")
                append(20240108)
                append("&")

                append("packageName=")
                append("com.zeus.stallion.vest")
                append("&")

                append("ch=")
                append("1006")
                append("&")

                append("zch=")
                append("")
                append("&")

                append("net=")
                append(net)
                append("&")

                append("deviceId=")
                append(DeviceUtils.getUniqueDeviceId())
                append("&")

                append("oaid=")
                append(AppState.oaid)
                append("&")

                append("opcnt=${UserStore.opCount}")
                append("&")

                // For the GetDeviceConfig call the key is still written but with an empty value,
                // so the string always ends with androidId=.
                append("androidId=")
                if (url != "GetDeviceConfig") {
                    append(DeviceUtils.getAndroidID())
                }


            }.toString()

            // Only the Base64 form of the encrypted query string is sent.
            params["param"] = AesCipher.encryptToBase64(requestParams)
            if (ObjectUtils.isNotEmpty(UserSession.userId)) {
                params["uid"] = UserSession.userId!!
            }
            // The timestamp comes from UserStore's server time, not the device clock.
            params["t"] = UserStore.serverTime.toString()

        } catch (e: Exception) {
            AppLog.printer.info("异常：" + e.message)
            params["param"] = ""
        }
        return params
    }

    /**
     * Turns a dotted version into a number that gives each part two digits: "1.4.0" gives 1*10^4 +
     * 4*10^2 + 0 = 10400.0. Empty input returns 1.0, and a non-numeric part makes toInt throw
     * NumberFormatException.
     */
    fun parseVersion(verName: String): Double {
        if (verName.isEmpty()) return 1.0

        var version = 0.00
        // each dot-separated part takes two decimal digits
        val versionArr = verName.split(Regex("\\."))
        versionArr.forEachIndexed { index, s ->
            version += s.toInt() * 10.0.pow(((versionArr.size - index - 1) * 2))
        }

        return version
    }


    /**
     * True when the previous throttle call was less than 3000 ms ago.
     */
    fun isThrottled() = this.throttle(3000L)

    /**
     * Returns true if less than duration ms have passed since the previous call. Both branches
     * store the current time, so each call restarts the window: calls every 2000 ms with a
     * duration of 3000 stay throttled after the first.
     */
    fun throttle(duration: Long): Boolean {
        return if (System.currentTimeMillis() - lastCallTime < duration) {
            lastCallTime = System.currentTimeMillis()
            true
        } else {
            lastCallTime = System.currentTimeMillis()
            false
        }
    }

    fun joinWithComma(list: List<String>): String {
        return list.joinToString(separator = ",")
    }

    /**
     * 判断服务是否开启
     */
    fun isServiceRunning(con: Context, serviceClassName: String): Boolean {
        // Compares the exact class name against each running service, and any exception is
        // swallowed, giving false. On Android 8.0 and later getRunningServices reports only the
        // caller's own services.
        try {
            val myManager = con.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningService = myManager
                .getRunningServices(Int.MAX_VALUE)
            for (i in runningService.indices) {
                if (runningService[i].service.className == serviceClassName) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Renders the view into a new bitmap, then releases the view's drawing cache.
     */
    fun captureViewAndClear(view: View): Bitmap {
        val bitmap = captureView(view)
        view.destroyDrawingCache()
        return bitmap
    }

    /**
     * Draws the view at its current size onto a white ARGB_8888 bitmap, and layout(0, 0, w, h)
     * moves the view to the origin before drawing. A view not yet measured has a width or height
     * of 0, and createBitmap then throws IllegalArgumentException.
     */
    private fun captureView(view: View): Bitmap {
        val viewWidth = view.width
        val viewHeight = view.height

        val bitmap = Bitmap.createBitmap(
            viewWidth,
            viewHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.layout(0, 0, viewWidth, viewHeight)
        view.draw(canvas)
        return bitmap
    }


    /**
     * Returns the uppercase hex MD5 of the string's UTF-8 bytes; empty input returns an empty
     * string.
     */
    fun md5(string: String): String {
        if (ObjectUtils.isEmpty(string)) {
            return ""
        }
        val hash: ByteArray

        try {

            hash = MessageDigest.getInstance("MD5").digest(string.toByteArray())

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }

        val hex = StringBuilder()
        for (aHash in hash) {
            // Masking with 0xFF turns the signed byte into 0..255, so -1 becomes "ff". A single
            // digit, such as "a" for 10, is padded to "0a" so that each byte takes two characters.
            val checker = Integer.toHexString(aHash and 0xFF)
            if (checker.length == 1) {
                hex.append("0").append(checker)
            } else {
                hex.append(checker)
            }
        }
        return hex.toString().uppercase(Locale.getDefault())

    }

    /**
     * Splits on commas, and null or blank input gives an empty list. Empty pieces are kept, so
     * "a,,b" yields [a, , b]; filterNotEmpty can drop them.
     */
    fun splitToList(s: String?): List<String> {
        if (s == null || s.isBlank()) return emptyList()
        val list = s.split(",")
        if (list.size == 1 && list[0].isBlank()) {
            return emptyList()
        }
        return list
    }

    /**
     * Builds the request signature from the url, then each parameter as key=value in ascending key
     * order with no separators, then the key, hashed by md5. For example, url "Login" with {b=2,
     * a=1} hashes "Logina=1b=2" followed by the key. Any exception leaves the result empty.
     */
    fun signParams(params: Map<String, String>, url: String): String {
        var md5Sign = ""
        AppLog.printer.verbose("$url ======$params")
        try {
            val stringBuilder = StringBuilder()
            // TreeMap sorts by key, so the signature does not depend on the map's iteration order.
            val treeMap: Map<String, String> = TreeMap(params)
            stringBuilder.append(url)
            for ((key, value) in treeMap) {
                stringBuilder.append(key).append("=").append(value)
            }

            // Uses the session token when one is present, otherwise a fixed key.
            val signKey = if (ObjectUtils.isEmpty(UserSession.userToken)) "YOUR_SIGN_SECRET" else UserSession.userToken
            stringBuilder.append(signKey)

            val utf8 = stringBuilder.toString()

            /**
             * 请求参数
             */

            // the signing key is left out of the log
            AppLog.printer.verbose("请求参数" + utf8.removeSuffix(signKey.toString()))

            md5Sign = md5(utf8)

            AppLog.printer.verbose("md5 = $md5Sign")

        } catch (e: Exception) {
            AppLog.printer.info("异常：" + e.message)
        }

        return md5Sign
    }

}
