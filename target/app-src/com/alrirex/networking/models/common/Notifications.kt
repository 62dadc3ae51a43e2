package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so a response missing either key still decodes.
 */
@JsonClass(generateAdapter = true)
data class Notifications(
  val value: String?,
  val method: String?
)
