package com.alrirex.mydte2.domain.network

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Dagger module supplying BaseURLS. It is unscoped, so each injection builds a new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object EndpointProvider {
    /**
     * Each URL is the one the debug screen chose for its endpoint key (stored as an ENDPOINT_MAP
     * key), else the prod constant. Arguments are positional, so they must follow the BaseURLS
     * constructor order. toHttpUrl throws IllegalArgumentException on a malformed URL.
     */
    @Provides
    fun provideEndpoint(@Named("UnencryptedSharedPrefs") sharedPreferences: SharedPreferences): BaseURLS {
        fun chosenOr(endpointKey: String, prodUrl: String) =
            (sharedPreferences.getString(endpointKey, null)?.let { EndpointConstants.ENDPOINT_MAP[it] } ?: prodUrl)
                .toHttpUrl()

        return BaseURLS(
//            USER_AUTH 
            chosenOr(EndpointConstants.USER_AUTH_ENDPOINT_KEY, EndpointConstants.USER_AUTH_PROD_BASE_URL),
//            DTE Endpoint
            chosenOr(EndpointConstants.DTE_ENDPOINT_KEY, EndpointConstants.PROD_BASE_URL),
//            MOBILE_BFF_PAYMENTS_ENDPOINT_KEY
            chosenOr(EndpointConstants.MOBILE_BFF_PAYMENTS_ENDPOINT_KEY, EndpointConstants.MOBILE_BFF_PROD_URL),
//            OUTAGE_INFORMATION_ENDPOINT_KEY
            chosenOr(EndpointConstants.OUTAGE_INFORMATION_ENDPOINT_KEY, EndpointConstants.OUTAGE_INFORMATION_PROD_BASE_URL),
//            OUTAGE_REPORT_ENDPOINT_KEY
            chosenOr(EndpointConstants.OUTAGE_REPORT_ENDPOINT_KEY, EndpointConstants.OUTAGE_REPORT_API_PROD_BASE_URL),
//            OUTAGE_SITE_PHONE_NUMBER_SEARCH_ENDPOINT_KEY
            chosenOr(EndpointConstants.OUTAGE_SITE_PHONE_NUMBER_SEARCH_ENDPOINT_KEY, EndpointConstants.OUTAGE_SITE_PHONE_NUMBER_SEARCH_PROD_BASE_URL),
//            OUTAGE_SITE_ADDRESS_SEARCH_ENDPOINT_KEY
            chosenOr(EndpointConstants.OUTAGE_SITE_ADDRESS_SEARCH_ENDPOINT_KEY, EndpointConstants.OUTAGE_SITE_ADDRESS_PROD_BASE_URL),
//            OUTAGE_MAP_ENDPOINT_KEY
            chosenOr(EndpointConstants.OUTAGE_MAP_ENDPOINT_KEY, EndpointConstants.OUTAGE_MAP_PROD_URL),
//            OUTAGE MAP WEB
            EndpointConstants.OUTAGE_MAP_WEB_URL.toHttpUrl(),
//            JWT TOKEN ENDPOINT
            chosenOr(EndpointConstants.JWT_TOKEN_ENDPOINT_KEY, EndpointConstants.JWT_API_PROD_URL),
//            PAYMENTUS_ENDPOINT
            chosenOr(EndpointConstants.PAYMENTUS_ENDPOINT_KEY, EndpointConstants.PAYMENTUS_PROD_URL)
        )
    }
}
