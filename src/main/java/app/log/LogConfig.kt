/*
 * Holds the global on/off switch and the sink that LogHelper reads on every call.
 */
package app.log

/**
 * 日志开关控制
 */
object LogConfig {
    var enabled = false
    var logger:Logger? = AndroidLogger()
}
