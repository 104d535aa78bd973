/*
 * Runs a one-shot, high-accuracy location request through the AMap client and stores a position in
 * shared preferences. startLocation owns the single client held in locationClient, replaces it on
 * each call, and hands results to the caller's listener. saveLocation is a separate step that
 * formats and writes the coordinates and place fields.
 */
package app.util

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.SPStaticUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import app.core.AppHolder

object LocationHelper {
    private var locationClient: AMapLocationClient? = null

    fun saveLocation(
        jd: Double, wd: Double, city: String, province: String, code: String
    ) {
        AppLogger.Logger.debug("location", "开始定位")
        // 保留指定位小数点数
        val df: NumberFormat = DecimalFormat("#.######")
        val longitude: String = df.format(jd)
        val latitude: String = df.format(wd)
        // Values are stored as Strings, so readers must parse them back.
        SPStaticUtils.put(AppPrefs.longitudeKey(), longitude)
        SPStaticUtils.put(AppPrefs.latitudeKey(), latitude)
        SPStaticUtils.put(AppPrefs.provinceKey(),province)
        SPStaticUtils.put(AppPrefs.cityKey(),city)
        SPStaticUtils.put(AppPrefs.codeKey(),code)
        AppLogger.Logger.debug("location", "longitude: " + longitude + "  latitude: " + latitude+"  city: "+city+"  province: "+province+"  code："+code)
    }


    /*开始定位*/
    fun startLocation(mAMapLocationListener: AMapLocationListener) {
        try {//初始化定位
            // Each call releases the previous client before creating a new one.
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
            locationClient = AMapLocationClient(AppHolder.application.getContext())
            //初始化AMapLocationClientOption对象
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // 只定位一次
            option.isOnceLocation = true
            // 给定位客户端对象设置定位参数
            locationClient?.setLocationOption(option)
            locationClient?.setLocationListener(mAMapLocationListener)
            // 启动定位
            locationClient?.startLocation()
        } catch (e: Exception) {
            AppLogger.Logger.info("异常：" + e.message)
            e.printStackTrace()
        }
    }

    /*停止定位*/
    fun stopLocation() {
        // Only stops the request, and the client itself is released when the next startLocation
        // runs.
        locationClient?.stopLocation()
    }

}
