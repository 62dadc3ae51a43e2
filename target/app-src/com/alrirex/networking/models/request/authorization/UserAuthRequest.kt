package com.alrirex.networking.models.request.authorization

import com.squareup.moshi.JsonClass

/**
 * reCaptchaResponse has no default, so the JSON must always supply it.
 */
@JsonClass(generateAdapter = true)
data class UserAuthRequest(
    val reCaptchaResponse: String
)
