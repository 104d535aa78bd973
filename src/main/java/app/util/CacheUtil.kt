package app.util

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache dirs (internal and external), shown in settings as "1.5M". */
object CacheUtil {

    private fun dirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0L else file.length()

    fun getTotalCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { size(it) }
        return String.format(Locale.US, "%.1fM", bytes / 1024.0 / 1024.0).replace(".0M", "M")
    }

    fun clearCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
