package common

import app.util.ApiUtils

/**
 * Comma-joined image lists (the profile cover), the double-tap guard and the server-push
 * signature (MD5 of the user's token, compared with the push's Tk), over ApiUtils.
 */
object ImageListParser {

    fun parseCover(cover: String?): List<String> = ApiUtils.splitToList(cover)

    fun toUrlList(list: List<String>): List<String> = ApiUtils.filterNotEmpty(list)

    fun isFastClick(): Boolean = ApiUtils.isThrottled()

    fun buildSignature(token: String): String = ApiUtils.md5(token)
}
