package com.alrirex.mydte2.domain.network.interceptors

import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor that appends the Auth Token to the request headers.
 */
class AuthTokenInterceptor @Inject constructor(private val authTokenInteractor: AuthTokenInteractor) :
    Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The header is added only when a token is stored and secured login is set. Otherwise the
        // request goes out unchanged and the response is checked for a token.
        if (authTokenInteractor.hasToken() && authTokenInteractor.isSecuredLogin()) {
            val requestWithAuthorizationHeader: Request =
                originalRequest.newBuilder().addHeader(SAML_TOKEN, authTokenInteractor.getToken())
                    .build()
            return chain.proceed(requestWithAuthorizationHeader)
        } else {
            val response = chain.proceed(originalRequest)
            // A token found here moves later requests onto the header branch, which no longer
            // reads tokens from responses.
            checkForNewSamlToken(response)
            return response
        }
    }

    /**
     * Checking to see if response contains new saml token. If yes then will save it.
     */
    private fun checkForNewSamlToken(response: Response) {
        val newSamlToken = response.headers[SAML_TOKEN]
        // A missing or empty header is ignored, so an empty value never replaces the stored token.
        if (!newSamlToken.isNullOrEmpty()) {
            Timber.d("Found token")
            authTokenInteractor.saveToken(newSamlToken)
            authTokenInteractor.setSecuredLogin(true)
        }
    }

    companion object {
        /**
         * Identifier for SAML token
         */
        private const val SAML_TOKEN = "dteSAML"
    }
}
