/*
 * A notification target; the JSON key value maps to the property address.
 */
package com.alrirex.networking.models.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notifications(
  @Json(name = "value") val address: String?,
  val method: String?
)
