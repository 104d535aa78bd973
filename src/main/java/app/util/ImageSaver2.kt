package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Image files: decode a Base64 image, write image bytes to a cache file, save a bitmap to the
 * gallery, and turn a content Uri into a file path (its content is copied to the cache dir).
 */
object ImageSaver2 {

    /** Bytes of a Base64 image ("data:image/...;base64," prefix allowed), or null. */
    fun decodeImage(base64: String?): ByteArray? {
        if (base64.isNullOrEmpty()) return null
        return try {
            Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun saveImage(context: Context?, bytes: ByteArray): File? {
        val dir = context?.cacheDir ?: return null
        return File(dir, "img_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes) }
    }

    /** Writes the bitmap as a JPEG named fileName into the app's cache dir; null when that fails. */
    fun saveBitmap(bitmap: Bitmap, fileName: String): File? = try {
        File(Utils.getApp().cacheDir, fileName).apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    } catch (e: java.io.IOException) {
        null
    }

    /** Inserts the bitmap into the gallery as a JPEG; recycles it afterwards when asked. */
    fun saveToGallery(context: Context, bitmap: Bitmap, fileName: String, recycle: Boolean): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (recycle) bitmap.recycle()
        return uri
    }

    /** A file path for the Uri: the path of a file Uri, else a cache copy of its content. */
    fun getFilePath(context: Context?, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val ctx = context ?: return null
        val file = File(ctx.cacheDir, "pick_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "file"}")
        ctx.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file.absolutePath
    }

    fun getPathFromUri(context: Context?, uri: Uri): String? = getFilePath(context, uri)

    fun getFilePathFromContentUri(context: Context?, uri: Uri): String? = getFilePath(context, uri)
}
