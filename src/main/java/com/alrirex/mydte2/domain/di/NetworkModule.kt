/*
 * Builds two shared OkHttp clients, a plain one and one that also runs AuthTokenInterceptor, and
 * one Retrofit instance per backend endpoint on top of them. Each Retrofit provider hands
 * RetrofitFactory a base URL from BaseURLS, one of the two clients chosen by @Named qualifier, and
 * the shared Moshi. The clients are singletons but the Retrofit providers are unscoped. Each
 * injection therefore creates a new Retrofit over the same client, with the same connection pool
 * and interceptors.
 */
package com.alrirex.mydte2.domain.di

import com.alrirex.mydte2.domain.network.BaseURLS
import com.alrirex.mydte2.domain.network.interceptors.AuthTokenInterceptor
import com.alrirex.mydte2.domain.network.interceptors.GlobalHeaderInterceptor
import com.alrirex.networking.RetrofitFactory
import com.fullstory.FS
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Duration
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * This one logging interceptor instance is added to both clients.
     */
    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor {
        }.apply {
            // At BODY level the request and response lines, headers and bodies are all passed to
            // the logger lambda above.
            level = HttpLoggingInterceptor.Level.BODY
        }

    @Provides
    @Singleton
    fun providesGlobalHeaderInterceptor(): GlobalHeaderInterceptor = GlobalHeaderInterceptor()


    /**
     * Interceptors run in the order they are added. Anything the FS call registers on the builder
     * comes first, then the global headers, and logging comes last, so it sees the request as the
     * earlier interceptors leave it. Connect and read timeouts are one minute each; write and call
     * timeouts keep OkHttp's defaults.
     */
    @Provides
    @Singleton
    @Named(UNAUTHENTICATED_API_CLIENT)
    fun providesUnauthenticatedOKHTTPClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: GlobalHeaderInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .also { FS.okhttp_addInterceptors(it) }
        .connectTimeout(DEFAULT_DURATION)
        .readTimeout(DEFAULT_DURATION)
        .addInterceptor(headerInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .build()


    /**
     * Shares dteEndPoint with AUTHENTICATED_API. The two differ only in which client they use, and
     * so in whether AuthTokenInterceptor runs.
     */
    @Provides
    @Named(UNAUTHENTICATED_API)
    fun configureUnauthenticatedRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit =
        RetrofitFactory(baseUrl = baseUrls.dteEndPoint, okHttpClient = okHttpClient, moshi = moshi).retrofit

    /**
     * Uses the same chain as the unauthenticated client but puts AuthTokenInterceptor between the
     * header and logging interceptors. The logged request is therefore the one after the token
     * step has run.
     */
    @Provides
    @Singleton
    @Named(AUTHENTICATED_API_CLIENT)
    fun providesAuthenticatedOKHTTPClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: GlobalHeaderInterceptor,
        authTokenInterceptor: AuthTokenInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .also { FS.okhttp_addInterceptors(it) }
        .connectTimeout(DEFAULT_DURATION)
        .readTimeout(DEFAULT_DURATION)
        .addInterceptor(headerInterceptor)
        .addInterceptor(authTokenInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .build()

    /**
     * Uses the authenticated client but points at userAuthEndpoint instead of dteEndPoint.
     */
    @Provides
    @Named(USER_AUTH_API)
    fun configureUserAuthRetrofit(
        baseUrls: BaseURLS,
        @Named(AUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit =
        RetrofitFactory(baseUrl = baseUrls.userAuthEndpoint, okHttpClient = okHttpClient, moshi = moshi).retrofit

    @Provides
    @Named(AUTHENTICATED_API)
    fun configureAuthRetrofit(
        baseUrls: BaseURLS,
        @Named(AUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit =
        RetrofitFactory(baseUrl = baseUrls.dteEndPoint, okHttpClient = okHttpClient, moshi = moshi).retrofit


    @Provides
    @Named(OUTAGE_INFORMATION_API)
    fun configureOutageInformationRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit =
        RetrofitFactory(
            baseUrl = baseUrls.outageInformationEndPoint,
            okHttpClient = okHttpClient,
            moshi = moshi,
        ).retrofit

    @Provides
    @Named(OUTAGE_REPORT_API)
    fun configureOutageReportRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = RetrofitFactory(
        baseUrl = baseUrls.outageReportEndpoint,
        okHttpClient = okHttpClient,
        moshi = moshi,
    ).retrofit

    @Provides
    @Named(OUTAGE_PHONE_SEARCH_API)
    fun configureOutagePhoneSearchRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = RetrofitFactory(
        baseUrl = baseUrls.outagePhoneSearchEndpoint,
        okHttpClient = okHttpClient,
        moshi = moshi,
    ).retrofit

    @Provides
    @Named(OUTAGE_ADDRESS_SEARCH_API)
    fun configureOutageAddressSearchRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = RetrofitFactory(
        baseUrl = baseUrls.outageAddressSearchEndpoint,
        okHttpClient = okHttpClient,
        moshi = moshi,
    ).retrofit

    /**
     * The token endpoint is reached through the unauthenticated client, so AuthTokenInterceptor
     * does not run on these calls.
     */
    @Provides
    @Named(JWT_TOKEN_API)
    fun configureJWTTokenRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = RetrofitFactory(
        baseUrl = baseUrls.jwtTokenEndpoint,
        okHttpClient = okHttpClient,
        moshi = moshi,
    ).retrofit

    @Provides
    @Named(PAYMENTUS_API)
    fun configurePaymentusRetrofit(
        baseUrls: BaseURLS,
        @Named(UNAUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit =
        RetrofitFactory(
            baseUrl = baseUrls.paymentusEndpoint,
            okHttpClient = okHttpClient,
            moshi = moshi,
        ).retrofit

    /**
     * Together with USER_AUTH_API and AUTHENTICATED_API, this is one of three Retrofit bindings on
     * the authenticated client. The other seven use the unauthenticated one.
     */
    @Provides
    @Named(MOBILE_APP_BFF_PAYMENT_API)
    fun configureMobileAppsBffRetrofit(
        baseUrls: BaseURLS,
        @Named(AUTHENTICATED_API_CLIENT) okHttpClient: OkHttpClient,
        moshi: Moshi,
    ): Retrofit = RetrofitFactory(
        baseUrl = baseUrls.mobileBffPaymentsEndpoint,
        okHttpClient = okHttpClient,
        moshi = moshi,
    ).retrofit

    companion object {
        const val UNAUTHENTICATED_API_CLIENT = "UnauthenticatedAPIClient"
        const val AUTHENTICATED_API_CLIENT = "AuthenticatedAPIClient"
        private const val DEFAULT_TIMEOUT = 1L
        /**
         * DEFAULT_TIMEOUT counts minutes, so 1L gives a 60-second connect and read timeout.
         */
        private val DEFAULT_DURATION: Duration = Duration.ofMinutes(DEFAULT_TIMEOUT)
        const val UNAUTHENTICATED_API = "UnauthenticatedAPI"
        const val USER_AUTH_API = "AuthenticateUserAPI"
        const val AUTHENTICATED_API = "AuthenticatedAPI"
        const val OUTAGE_INFORMATION_API = "OutageInformationAPI"
        const val OUTAGE_REPORT_API = "OutageReportAPI"
        const val OUTAGE_PHONE_SEARCH_API = "OutagePhoneSearchAPI"
        const val OUTAGE_ADDRESS_SEARCH_API = "OutageAddressSearchAPI"
        const val JWT_TOKEN_API = "JWTTokenAPI"
        const val PAYMENTUS_API = "PaymentusAPI"
        const val MOBILE_APP_BFF_PAYMENT_API = "MobileAppsBffPaymentsAPI"
    }
}
