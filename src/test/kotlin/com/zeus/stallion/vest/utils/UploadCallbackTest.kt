/*
 * Drives FileUploader and UploadCallback against an ApiServer on a free port. Signed calls fetch
 * the upload host and a user's upload token. Four bytes are then uploaded and fetched back from
 * the URL the callback reports, and a second upload with the same token must fail.
 */
package com.zeus.stallion.vest.utils

import app.util.ResultCallback
import com.chinanetcenter.wcs.android.api.FileUploader
import com.zeus.stallion.vest.server.ApiServer
import com.zeus.stallion.vest.server.Crypto
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** An upload as FileUploaderUtils makes it: token from GetWsUploadSign, host from GetDeviceConfig. */
@RunWith(RobolectricTestRunner::class)
class UploadCallbackTest {
    private val server = ApiServer.start(0)
    private val http = OkHttpClient()
    private val results = mutableListOf<String>()
    private val callback = object : ResultCallback {
        override fun onResult(errorCode: Int, msg: String, desc: String?) { results += "result $errorCode $msg" }
        override fun onProgress(bytesWritten: Long, totalSize: Long, tag: String?) {}
        override fun onFailure(statusCode: Int, responseString: String?) { results += "failure $statusCode" }
    }

    @After fun stop() = server.stop()

    /**
     * Posts one API call as the app signs it: t=0 plus the given pairs, then sig over all of them
     * with the given secret; returns the parsed envelope.
     */
    private fun call(name: String, secret: String, vararg kv: String): JSONObject {
        val params = linkedMapOf("t" to "0")
        // Pairs the varargs as key, value; an odd count leaves a one-item chunk, and it[1] throws.
        kv.toList().chunked(2).forEach { params[it[0]] = it[1] }
        params["sig"] = Crypto.sign(name, params, secret)
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        return JSONObject(http.newCall(Request.Builder().url(server.url() + name).post(form).build()).execute().body!!.string())
    }

    private fun upload(token: String, file: File) {
        FileUploader.upload(RuntimeEnvironment.getApplication(), token, file, null, UploadCallback(callback))
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Callbacks posted to the main looper run only when the test idles it; the loop stops
            // at the first result or after 10 seconds.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test fun uploadedFileIsServedAtTheUrlTheCallbackReportsAndTheTokenIsSpent() {
        val secret = "YOUR_SIGN_SECRET"
        // Points FileUploader at the upload host that GetDeviceConfig names, which is why the
        // reported URL starts with the server's base.
        FileUploader.setUploadUrl(call("GetDeviceConfig", secret, "uuid", "").getJSONObject("Data").getString("ws_upload_domain"))
        val phone = Crypto.encodeBase64("13800000001")
        call("VerifyCode", secret, "Phone2", phone)
        val user = call("login", secret, "account2", phone, "code2", Crypto.encodeBase64(server.smsCode("13800000001")), "pf", "1")
            .getJSONObject("Data")
        // Signed with the new Token and naming the uid, so the server checks that user's secret;
        // Data is the upload token.
        val token = call("GetWsUploadSign", user.getString("Token"), "uid", user.getString("Uid"), "uploadType", "3", "file_name", "a.jpg")
            .getString("Data")
        val file = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        upload(token, file)
        // A success reads "result 0 <url>"; any other code keeps the prefix, and the checks below
        // fail.
        val url = results.single().removePrefix("result 0 ")
        assertEquals(server.url(), url.substringBefore("file/"))
        assertArrayEquals(file.readBytes(), http.newCall(Request.Builder().url(url).build()).execute().body!!.bytes())

        results.clear()
        upload(token, file)
        // Reusing the spent token is reported through onFailure with status 401.
        assertEquals(listOf("failure 401"), results)
    }
}
