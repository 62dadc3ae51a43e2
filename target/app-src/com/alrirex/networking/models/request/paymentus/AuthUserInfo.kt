package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key is "login-id"; an absent or null value leaves loginId null.
 */
@JsonClass(generateAdapter = true)
data class AuthUserInfo(@Json(name = "login-id") val loginId: String? = null)
