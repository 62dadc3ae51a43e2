package com.alrirex.mydte2.domain.network

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Dagger module supplying BaseURLS. It is unscoped, so each injection builds a new instance.
 */
@Module
object EndpointProvider {
    /**
     * Every URL comes from the prod constants. Arguments are positional, so they must follow the
     * BaseURLS constructor order. toHttpUrl throws IllegalArgumentException on a malformed URL.
     */
    @Provides
    fun provideEndpoint(@Named("UnencryptedSharedPrefs") sharedPreferences: SharedPreferences): BaseURLS {
        return BaseURLS(
//            USER_AUTH 
            EndpointConstants.USER_AUTH_PROD_BASE_URL.toHttpUrl(),
//            DTE Endpoint
            EndpointConstants.PROD_BASE_URL.toHttpUrl(),
//            MOBILE_BFF_PAYMENTS_ENDPOINT_KEY
            EndpointConstants.MOBILE_BFF_PROD_URL.toHttpUrl(),
//            OUTAGE_INFORMATION_ENDPOINT_KEY
            EndpointConstants.OUTAGE_INFORMATION_PROD_BASE_URL.toHttpUrl(),
//            OUTAGE_REPORT_ENDPOINT_KEY
            EndpointConstants.OUTAGE_REPORT_API_PROD_BASE_URL.toHttpUrl(),
//            OUTAGE_SITE_PHONE_NUMBER_SEARCH_ENDPOINT_KEY
            EndpointConstants.OUTAGE_SITE_PHONE_NUMBER_SEARCH_PROD_BASE_URL.toHttpUrl(),
//            OUTAGE_SITE_ADDRESS_SEARCH_ENDPOINT_KEY
            EndpointConstants.OUTAGE_SITE_ADDRESS_PROD_BASE_URL.toHttpUrl(),
//            OUTAGE_MAP_ENDPOINT_KEY
            EndpointConstants.OUTAGE_MAP_PROD_URL.toHttpUrl(),
//            OUTAGE MAP WEB
            EndpointConstants.OUTAGE_MAP_WEB_URL.toHttpUrl(),
//            JWT TOKEN ENDPOINT
            EndpointConstants.JWT_API_PROD_URL.toHttpUrl(),
//            PAYMENTUS_ENDPOINT
            EndpointConstants.PAYMENTUS_PROD_URL.toHttpUrl()
        )
    }
}
