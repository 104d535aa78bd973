/*
 * Before each test, starts an in-process ApiServer, points ApiConfig.baseUrl at it and clears the
 * stored user id and token, so every run starts signed out. The server is stopped afterwards. The
 * test walks through a phone login. It requests a code, sees a wrong code rejected with a
 * ParseException that carries the server's error code, and signs in with the code the server
 * issued. Then it stores the returned Uid and Token and reads its own profile with a request
 * signed by that token.
 */
package com.zeus.stallion.vest.http

import app.user.UserSession
import app.util.AesCipher
import app.util.ApiConfig
import app.util.ApiUtils
import com.zeus.stallion.vest.mvvm.model.UserData
import com.zeus.stallion.vest.server.ApiServer
import http.RxHttpFactory
import kotlinx.coroutines.runBlocking
import network.RxHttpExecutor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rxhttp.wrapper.exception.ParseException

/** Phone login through the app's HTTP facade against the API server replacement started here. */
@RunWith(RobolectricTestRunner::class)
class ApiFacadeTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and url() gives the address the app is
        // pointed at.
        server = ApiServer.start(0)
        ApiConfig.baseUrl = server.url()
        UserSession.setUserId("")
        UserSession.setUserToken("")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun phoneLoginThenSignedProfileRead() = runBlocking {
        val phone = "13800000001"
        // The phone number is encoded with AesCipher.encodeBase64 before sending. Only completion
        // of the call is checked, not the reply.
        RxHttpExecutor.toAwait<Any>(RxHttpFactory.post("VerifyCode").add("Phone2", AesCipher.encodeBase64(phone))).await()

        try {
            RxHttpExecutor.await<String>(RxHttpFactory.post("login").add("account2", AesCipher.encodeBase64(phone))
                .add("code2", AesCipher.encodeBase64("wrong")).add("pf", "1"))
            fail("a wrong code must fail")
        } catch (e: ParseException) {
            // The rejected code surfaces from the response parser as a ParseException, with the
            // server's code 4001 as errorCode.
            assertEquals("4001", e.errorCode)
        }

        val login = JSONObject(RxHttpExecutor.await<String>(RxHttpFactory.post("login")
            .add("account2", AesCipher.encodeBase64(phone))
            .add("code2", AesCipher.encodeBase64(server.smsCode(phone)!!)).add("pf", "1")))
        assertEquals(1, login.getInt("RegStatus"))
        UserSession.setUserId(login.getString("Uid"))
        UserSession.setUserToken(login.getString("Token"))

        // Signed with the new Token: the server answers the own profile.
        val user = RxHttpExecutor.await<UserData>(RxHttpFactory.post("GetUserInfo").add("fileds", ApiUtils.userProfileFields))
        assertEquals(1, user.bindPhone)
        // phone2 comes back encoded and is decoded before it is compared with the phone number.
        assertEquals(phone, AesCipher.decodeBase64(user.phone2!!))
    }
}
