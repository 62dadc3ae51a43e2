package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a payload lacking either fails to parse.
 */
@JsonClass(generateAdapter = true)
data class MailingAddress(
  val address: String,
  val postalCode: String
)
