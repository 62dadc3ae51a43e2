package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * Every property is required, and the adapter throws when one is missing or null.
 */
@JsonClass(generateAdapter = true)
data class BalanceMessage(
  val text: String,
  val type: String,
  val style: Style
)
