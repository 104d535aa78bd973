package app.util

import app.log.LogHelper

/**
 * The app's logger, in the forms its callers use: AppLog.d/e/i/v(msg), log(msg) or log(tag, msg),
 * error/logError/print(msg), and AppLog.printer.debug/info/verbose/error/d/e. Everything goes to
 * app.log.LogHelper, so output follows LogConfig (enabled flag and logger).
 */
object AppLog {

    private const val TAG = "AppLog"

    val printer = Printer

    object Printer {
        fun verbose(msg: String?) = LogHelper.debug(TAG, msg.toString())
        fun debug(msg: String?) = LogHelper.debug(TAG, msg.toString())
        fun debug(tag: String, msg: String?) = LogHelper.debug(tag, msg.toString())
        fun d(msg: String?) = LogHelper.debug(TAG, msg.toString())
        fun info(msg: String?) = LogHelper.info(TAG, msg.toString())
        fun error(msg: String?) = LogHelper.error(TAG, msg.toString())
        fun e(msg: String?) = LogHelper.error(TAG, msg.toString())
    }

    fun v(msg: String?) = LogHelper.debug(TAG, msg.toString())
    fun d(msg: String?) = LogHelper.debug(TAG, msg.toString())
    fun i(msg: String?) = LogHelper.info(TAG, msg.toString())
    fun e(msg: String?) = LogHelper.error(TAG, msg.toString())
    fun error(msg: String?) = LogHelper.error(TAG, msg.toString())
    fun logError(msg: String?) = LogHelper.error(TAG, msg.toString())
    fun print(msg: String?) = LogHelper.info(TAG, msg.toString())
    fun log(msg: String?) = LogHelper.info(TAG, msg.toString())
    fun log(tag: String, msg: String?) = LogHelper.info(tag, msg.toString())
}
