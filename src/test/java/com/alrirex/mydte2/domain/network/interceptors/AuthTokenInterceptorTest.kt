/*
 * Each call builds a new OkHttpClient whose second interceptor records the request and makes up a
 * 200 reply, so AuthTokenInterceptor sees both the outgoing request and the response without a
 * network. The token store is a real AuthTokenInteractor over the encrypted preferences, so a
 * token kept by one call is still there for the next call in the same test.
 */
package com.alrirex.mydte2.domain.network.interceptors

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alrirex.mydte2.domain.di.SharedPrefModule
import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SAML token: read from a response header, kept in the app's encrypted preferences, and sent
 * on the requests after it until logout. The last interceptor answers in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTokenInterceptorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val tokens = AuthTokenInteractor(SharedPrefModule().provideEncryptedSharedPreference(context))
    /**
     * Requests in the order they reached the fake server. Index n is the test's n-th call.
     */
    private val sent = mutableListOf<Request>()

    private fun call(tokenInResponse: String? = null) {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthTokenInterceptor(tokens))
            .addInterceptor { chain ->
                sent += chain.request()
                // The header is added only when a token is given, so call() with no argument
                // stands for a response without one.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .apply { tokenInResponse?.let { header("dteSAML", it) } }
                    .body("{}".toResponseBody())
                    .build()
            }
            .build()
        // The URL is never contacted. Closing the response releases it.
        client.newCall(Request.Builder().url("https://mobile.alrirex.com/MobileCustomer/user/v2").build()).execute().close()
    }

    @Test
    fun tokenFromAResponseIsKeptAndSentOnLaterRequests() {
        call(tokenInResponse = "saml-1")
        // The first request goes out with no token because none is stored yet. The token is only
        // taken from the response.
        assertNull(sent[0].header("dteSAML"))
        assertEquals("saml-1", tokens.getToken())
        assertTrue(tokens.isSecuredLogin())

        call()
        assertEquals("saml-1", sent[1].header("dteSAML"))
    }

    @Test
    fun emptyTokenIsIgnoredAndLogoutStopsSendingIt() {
        call(tokenInResponse = "")
        assertFalse(tokens.hasToken())

        call(tokenInResponse = "saml-2")
        // After logout the next request carries no header, even though saml-2 was stored just
        // before.
        tokens.logout()
        call()
        assertFalse(tokens.hasToken())
        assertNull(sent.last().header("dteSAML"))
    }
}
