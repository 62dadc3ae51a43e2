package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so decoding throws if either is null or absent.
 */
@JsonClass(generateAdapter = true)
data class NotificationsRequestJson(
  val value: String,
  val method: String
)
