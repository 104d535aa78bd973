package utils

import android.content.Context

/**
 * Reads a text file from the app's assets (e.g. "province.json") into one string; a missing or
 * unreadable file gives an empty string.
 */
class GetJsonDataUtil {

    fun getJson(context: Context, fileName: String): String =
        runCatching { context.assets.open(fileName).bufferedReader().use { it.readText() } }.getOrDefault("")
}
