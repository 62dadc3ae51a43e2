package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * Amounts may be null; products (possibly empty) and temperatures are required.
 */
@JsonClass(generateAdapter = true)
data class BillCycle(
  val billingDays: Double?,
  val billAmount: Double?,
  val products: List<BillData>,
  val temperatures: Temperatures
)
