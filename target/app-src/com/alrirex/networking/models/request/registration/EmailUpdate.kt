package com.alrirex.networking.models.request.registration

import com.squareup.moshi.JsonClass

/**
 * Request body carrying one required, non-null email address.
 */
@JsonClass(generateAdapter = true)
data class EmailUpdate(
  val emailAddress: String
)
