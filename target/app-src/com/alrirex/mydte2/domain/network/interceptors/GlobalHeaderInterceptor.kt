package com.alrirex.mydte2.domain.network.interceptors

import android.os.Build
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Interceptor for adding global common headers to all the requests.
 */
class GlobalHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a header of the same name added earlier in the chain is kept
        // alongside this one rather than replaced.
        val request: Request = chain.request()
            .newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", USER_AGENT)
            .build();
        Timber.d("Sending request: %s", request.url.toString());
        return chain.proceed(request);
    }

    companion object {

        /**
         * The SDK level is read once, when the companion is initialized.
         */
        val USER_AGENT =
            "android, Version Code: 227, Version Name: 6.21.0, OS Version: ${Build.VERSION.SDK_INT}"
    }
}
