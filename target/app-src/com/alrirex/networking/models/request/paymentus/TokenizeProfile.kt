package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.JsonClass

/**
 * Wraps the request so it is sent under a single "profile" key.
 */
@JsonClass(generateAdapter = true)
data class TokenizeProfile(
  val profile: TokenizationRequest
)
