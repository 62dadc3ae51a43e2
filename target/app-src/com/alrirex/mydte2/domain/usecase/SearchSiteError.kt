package com.alrirex.mydte2.domain.usecase

/**
 * Class containing information for Service Area Map.
 */
class SearchSiteError {

    val stringUrlPatter: String
        get() = STRING_URL_PATTERN

    /**
     * Always uses the production base URL. The endpoint has no leading slash because the base URL
     * ends with one.
     */
    val serviceMapUrl: String
        get() = PROD_SERVICE_MAP_BASE_URL + SERVICE_MAP_ENDPOINT

    companion object {
        private const val STRING_URL_PATTERN = "Service Area Map"
        private const val QA_SERVICE_MAP_BASE_URL =
            "https://qa.utility.example/"
        private const val PROD_SERVICE_MAP_BASE_URL = "https://utility.example/"
        private const val SERVICE_MAP_ENDPOINT =
            "us/en/residential/service-request/moving/service-area-map.html"
    }
}
