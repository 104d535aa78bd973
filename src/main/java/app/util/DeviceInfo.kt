/*
 * Reads device identity values from android.os.Build: the model, brand, SDK level, release string
 * and a serial number. getSerialNumber chooses its source by API level. On older releases it tries
 * several system properties in turn. It returns an empty string, not null, when nothing is found
 * or an exception is thrown.
 */
package app.util

import android.os.Build
import com.blankj.utilcode.util.StringUtils

/**
 * 设备信息
 */
object DeviceInfo {
    // 手机型号
    fun getModel(): String {
        return Build.MODEL
    }

    // SDK版本号
    fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    // 操作系统版本号
    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    // 手机序列号
    fun getSerialNumber():String{
        var serial: String? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and above getSerial throws SecurityException without the required
                // phone-state permission; the catch then leaves serial null and the method returns
                // "".
                serial = Build.getSerial()
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                serial = Build.SERIAL
            } else {
                // This branch covers API 24 and below (API 25 to 27 take the branch above). It
                // calls the hidden SystemProperties.get by reflection and keeps the first
                // non-empty key, falling back to Build.SERIAL last.
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getMethod("get", String::class.java)
                serial = method.invoke(clazz, "gsm.sn1") as String?
                if (StringUtils.isEmpty(serial)) serial = method.invoke(clazz, "ril.serialnumber") as String?
                if (StringUtils.isEmpty(serial)) serial = method.invoke(clazz, "ro.serialno") as String?
                if (StringUtils.isEmpty(serial)) serial = method.invoke(clazz, "sys.serialnumber") as String?
                if (StringUtils.isEmpty(serial)) serial = Build.SERIAL
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return serial ?: ""
    }

    fun getBrand():String{
        return Build.BRAND
    }
}
