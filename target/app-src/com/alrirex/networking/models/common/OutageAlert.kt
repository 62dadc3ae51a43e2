package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Because message is nullable, an empty object {} decodes to OutageAlert(null).
 */
@JsonClass(generateAdapter = true)
data class OutageAlert(
  val message: String?
)
