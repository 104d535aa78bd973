package app.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's cipher for the `param` field and sensitive values: AES/CBC/PKCS5Padding with the app's own key,
 * text in UTF-8, cipher bytes in Base64. The API server replacement (stubs/server) uses the same key.
 * encodeBase64/decodeBase64 only wrap the text in Base64.
 */
object AesCipher {
    private const val KEY = "zsv-api-param-k1"
    private const val IV = "zsv-api-param-iv"

    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
    }

    fun encrypt(text: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray()), Base64.NO_WRAP)

    fun decrypt(text: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)))

    fun encryptToBase64(text: String): String = encrypt(text)

    fun encodeBase64(text: String): String = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)

    fun decodeBase64(text: String): String = String(Base64.decode(text, Base64.NO_WRAP))
}
