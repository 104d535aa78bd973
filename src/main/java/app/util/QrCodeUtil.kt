/*
 * Draws a QR code of the text into a bitmap of exactly width by height pixels, one pixel per bit
 * of ZXing's matrix; null text is encoded as an empty string.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** QR code bitmaps drawn from ZXing's bit matrix: black modules on white. */
object QrCodeUtil {

    fun createQrCode(text: String?, width: Int, height: Int): Bitmap {
        val matrix = QRCodeWriter().encode(
            text ?: "", BarcodeFormat.QR_CODE, width, height,
            mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        )
        // Pixel i sits at x = i % width, y = i / width; with width 200, i = 450 is (50, 2).
        val pixels = IntArray(width * height) { i ->
            if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
