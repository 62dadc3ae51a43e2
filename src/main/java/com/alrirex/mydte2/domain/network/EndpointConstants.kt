/*
 * Holds each service's endpoint key and prod base URL, and builds ENDPOINT_MAP from them.
 * ENDPOINT_MAP expands every key into four environment-suffixed names, each paired with a URL, and
 * drops the environments whose URL is null. The debug settings screen offers these names as
 * choices. The endpoint provider turns a stored name back into a URL, falling back to the public
 * prod constant. logEndpoints prints the same map grouped by service.
 */
package com.alrirex.mydte2.domain.network

import timber.log.Timber

/**
 * Being an object, ENDPOINT_MAP is computed once, when the object is first accessed.
 */
object EndpointConstants {

    /**
     * The debug screen uses this suffix to choose a default when nothing is stored.
     */
    const val QA_ENVIRONMENT_SUFFIX = "_qa"

    //region DTEEndpoints
    //apiary
    const val USER_AUTH_ENDPOINT_KEY = "user_auth_endpoint"
    /**
     * Shared by most services as their first-environment URL; user auth appends "api/" to it.
     */
    private const val APIARY_BASE_URL =
        "https://private-52e55-dteenergyappdevelopmentspec.apiary-mock.com/"

    /**
     * Public prod constants serve as the provider's fallbacks and also appear as the prod entries
     * in ENDPOINT_MAP.
     */
    const val USER_AUTH_PROD_BASE_URL =
        "https://api.mobilegw.customer.sites.alrirex.com/api/"

    //prod payments

    const val MOBILE_BFF_PAYMENTS_ENDPOINT_KEY = "mobile_apps_bff_payments"
    /**
     * Private mock and test URLs are reachable only through ENDPOINT_MAP.
     */
    private const val MOBILE_BFF_POSTMAN_MOCK_SERVER_URL =
        "https://f998c289-8bb2-4d28-9228-eda0756d9ae4.mock.pstmn.io"
    private const val MOBILE_BFF_TEST_URL =
        "https://test.api.customer.sites.alrirex.com/public/test/mobileBffPayments/"
    const val MOBILE_BFF_PROD_URL =
        "https://api.customer.sites.alrirex.com/public/prod/mobileBffPayments/"

    /**
     * Each key string is at once the preference key on the debug screen, the SharedPreferences key
     * read by the provider, and the prefix of its ENDPOINT_MAP names.
     */
    const val DTE_ENDPOINT_KEY = "dte_endpoint"
    const val PROD_BASE_URL = "https://mobile.alrirex.com/"

    const val OUTAGE_INFORMATION_ENDPOINT_KEY = "outage_information_endpoint"
    const val OUTAGE_INFORMATION_PROD_BASE_URL = "https://outage.alrirex.com/"

    const val OUTAGE_REPORT_ENDPOINT_KEY = "outage_report_endpoint"
    const val OUTAGE_REPORT_API_PROD_BASE_URL =
        "https://api.customer.sites.alrirex.com/public/prod/"

    const val OUTAGE_SITE_PHONE_NUMBER_SEARCH_ENDPOINT_KEY = "outage_phone_search_endpoint"
    const val OUTAGE_SITE_PHONE_NUMBER_SEARCH_PROD_BASE_URL =
        "https://api.customer.sites.alrirex.com/public/local/prod/"

    const val OUTAGE_SITE_ADDRESS_SEARCH_ENDPOINT_KEY = "outage_address_search_endpoint"
    const val OUTAGE_SITE_ADDRESS_PROD_BASE_URL =
        "https://api.customer.sites.alrirex.com/public/"

    const val OUTAGE_MAP_ENDPOINT_KEY = "outage_map_endpoint"
    /**
     * This prod URL carries a query parameter, unlike the other base URLs.
     */
    const val OUTAGE_MAP_PROD_URL = "https://d1ff4iuzxu9t4h.cloudfront.net/?in_app=true"
    /**
     * Not part of ENDPOINT_MAP, so it cannot be chosen on the debug screen; the provider always
     * uses it as is.
     */
    const val OUTAGE_MAP_WEB_URL = "https://outage.alrirex.com/map"
    const val JWT_TOKEN_ENDPOINT_KEY = "jwt_token_endpoint"
    const val JWT_API_PROD_URL = "https://api.payments.sites.alrirex.com/"
    private const val JWT_API_QA_URL = "https://test.api.payments.sites.alrirex.com"
    const val PAYMENTUS_ENDPOINT_KEY = "paymentus_endpoint"
    const val PAYMENTUS_PROD_URL = "https://ipn8.paymentus.com/"
    /**
     * Used only as the QA entry for PAYMENTUS_ENDPOINT_KEY.
     */
    private const val PAYMENTUS_QA_URL = "https://secure8.paymentus.com/"

    //endregion

    private val ENVIRONMENT_SUFFIXES = listOf(
        "_apiary",
        QA_ENVIRONMENT_SUFFIX,
        "_n+1",
        "_prod"
    )

    /**
     * For example, dte_endpoint becomes dte_endpoint_apiary, dte_endpoint_qa, dte_endpoint_n+1 and
     * dte_endpoint_prod. ENDPOINT_MAP zips these names with each URL list by position, so every
     * list must follow the suffix order. Null URLs are filtered out afterwards.
     */
    private fun makeEndpointNames(endpointKey: String) =
        ENVIRONMENT_SUFFIXES.map { endpointKey + it }.toTypedArray()

    /**
     * Comprehensive list of all of the possible endpoints that can be chosen.
     * A null entry means the endpoint is not available in that particular environment.
     */
    val ENDPOINT_MAP: Map<String, String> = listOf(
        USER_AUTH_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL + "api/",
            "https://test.api.mobilegw.customer.sites.alrirex.com/api/",
            "https://test.api.mobilegw.customer.sites.alrirex.com/api/n1/",
            USER_AUTH_PROD_BASE_URL
        ),

        MOBILE_BFF_PAYMENTS_ENDPOINT_KEY to listOf(
            MOBILE_BFF_POSTMAN_MOCK_SERVER_URL,
            MOBILE_BFF_TEST_URL,
            null,
            MOBILE_BFF_PROD_URL
        ),

        DTE_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            "https://mobile-test.alrirex.com/",
            "https://mobile-testn1.alrirex.com/",
            PROD_BASE_URL
        ),
        OUTAGE_INFORMATION_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            "https://qa.outage.alrirex.com/",
            null,
            OUTAGE_INFORMATION_PROD_BASE_URL
        ),
        OUTAGE_REPORT_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            "https://test.api.customer.sites.alrirex.com/public/test/",
            null,
            OUTAGE_REPORT_API_PROD_BASE_URL
        ),
        OUTAGE_SITE_PHONE_NUMBER_SEARCH_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            "https://test.api.customer.sites.alrirex.com/public/local/qa/",
            null,
            OUTAGE_SITE_PHONE_NUMBER_SEARCH_PROD_BASE_URL
        ),
        OUTAGE_SITE_ADDRESS_SEARCH_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            "https://test.api.customer.sites.alrirex.com/public/uat/",
            null,
            OUTAGE_SITE_ADDRESS_PROD_BASE_URL
        ),
        OUTAGE_MAP_ENDPOINT_KEY to listOf(
            "https://${"qa.outage.broken.alrirex.com/"}",
            "https://d1xz0c9744sjrw.cloudfront.net/?in_app=true",
            null,
            OUTAGE_MAP_PROD_URL
        ),

        JWT_TOKEN_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            JWT_API_QA_URL,
            null,
            JWT_API_PROD_URL
        ),
        PAYMENTUS_ENDPOINT_KEY to listOf(
            APIARY_BASE_URL,
            PAYMENTUS_QA_URL,
            null,
            PAYMENTUS_PROD_URL
        )
    ).fold(mutableMapOf<String, String?>()) { acc, pair ->
        acc.putAll(makeEndpointNames(pair.first).zip(pair.second)); acc
    }.filterValues { it != null }.mapValues { it.value as String }

    /**
     * Each name is split into its service key and environment and grouped by service, giving one
     * block per key with one env: url line per surviving environment. The output appears only if a
     * Timber tree is planted.
     */
    fun logEndpoints() {
        Timber.d(
            "Endpoint map:\n" +
                ENDPOINT_MAP.map { (name, url) ->
                    ENVIRONMENT_SUFFIXES.first { name.endsWith(it) }
                        .let {
                            // For example, dte_endpoint_qa becomes dte_endpoint to (qa, url);
                            // drop(1) removes the leading underscore. The first call above always
                            // finds a suffix because every name was built from
                            // ENVIRONMENT_SUFFIXES.
                            name.substringBefore(it) to (it.drop(1) to url)
                        }
                }.groupBy({ it.first }, { it.second })
                    .map { entry ->
                        entry.key + ":\n" + entry.value.joinToString("\n") { (env, url) ->
                            "$env: $url"
                        } + "\n"
                    }.joinToString("\n")
        )
    }
}
