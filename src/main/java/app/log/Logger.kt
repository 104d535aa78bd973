/*
 * Defines a logging sink: one method per level, plus an error overload that takes a throwable.
 */
package app.log

interface Logger {
    fun debug(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun error(tag: String, msg: String, error: Throwable)
    fun info(tag: String, msg: String)
}
