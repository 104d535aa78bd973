/*
 * Forwards each log call to LogConfig.logger only while LogConfig.enabled is true, and a null
 * logger drops the message. Both values are read on every call, so changes take effect at once.
 */
package app.log

/**
 * 日志帮助类
 */
object LogHelper {

    fun debug(tag:String, msg:String) {
        if (LogConfig.enabled) LogConfig.logger?.debug(tag,msg)
    }

    fun warn(tag:String, msg:String) {
        if (LogConfig.enabled) LogConfig.logger?.warn(tag,msg)
    }

    fun error(tag:String, msg:String) {
        if (LogConfig.enabled) LogConfig.logger?.error(tag,msg)
    }

    fun error(tag:String, msg:String, error:Throwable) {
        if (LogConfig.enabled) {
            LogConfig.logger?.error(tag,msg, error)
        }
    }

    fun info(tag:String, msg:String) {
        if (LogConfig.enabled) LogConfig.logger?.info(tag,msg)
    }
}
