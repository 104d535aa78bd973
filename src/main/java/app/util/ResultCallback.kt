/*
 * Callback contract for an operation's result, byte progress and failure status.
 */
package app.util

interface ResultCallback {

    fun onResult(errorCode: Int, msg: String, desc: String?)

    fun onProgress(bytesWritten: Long, totalSize: Long, tag: String?)

    fun onFailure(statusCode: Int, responseString: String?)
}
