/*
 * Gives callers logging entry points such as AppLogger.Logger.debug(tag, msg), but every message
 * passed in is dropped with no output.
 */
package app.util

// 日志方法均为空实现
class AppLogger {
    companion object Logger {
        fun verbose(msg: String?) {
        }

        fun debug(tag: String, msg: String?) {
        }

        fun info(msg: String?) {
        }

        fun warn(tag: String, msg: String?) {
        }

        fun error(tag: String, msg: String?) {
        }

        fun wtf(msg: String?) {
        }
    }
}
