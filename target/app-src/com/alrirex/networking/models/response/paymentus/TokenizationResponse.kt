package com.alrirex.networking.models.response.paymentus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The payload is nested under the "profile-response" key and must be present.
 */
@JsonClass(generateAdapter = true)
data class TokenizationResponse(
    @Json(name = "profile-response") val profileResponse: TokenizationSuccessResponse
)
