package com.alrirex.mydte2.domain.network

import okhttp3.HttpUrl

/**
 * @property dteEndPoint The domain for dte service calls
 */
data class BaseURLS(
    val userAuthEndpoint: HttpUrl,
    val dteEndPoint: HttpUrl,
    val mobileBffPaymentsEndpoint: HttpUrl,
    val outageInformationEndPoint: HttpUrl,
    val outageReportEndpoint: HttpUrl,
    val outagePhoneSearchEndpoint: HttpUrl,
    val outageAddressSearchEndpoint: HttpUrl,
    val outageMapEndpoint: HttpUrl,
    val outageMapWebEndpoint: HttpUrl,
    val jwtTokenEndpoint: HttpUrl,
    val paymentusEndpoint: HttpUrl
)
