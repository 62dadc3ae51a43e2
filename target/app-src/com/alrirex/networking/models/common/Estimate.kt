package com.alrirex.networking.models.common

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so absent keys or JSON nulls decode to null.
 */
@JsonClass(generateAdapter = true)
data class Estimate(
  val code: String?,
  val message: String?,
  val currentEstimateMessage: String?,
  val details: String?,
  val nextEstimateMessage: String?,
  val icon: String?
)
