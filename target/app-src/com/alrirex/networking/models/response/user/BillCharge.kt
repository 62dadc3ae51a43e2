package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * All properties are nullable, so any key may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class BillCharge(
  val type: BillChargeType?,
  val amount: Double?,
  val dailyAverage: Double?
)
