package com.alrirex.networking.models.response.billcomparison

import com.squareup.moshi.JsonClass

/**
 * Only currentCycleLastYear may be missing or null; the rest are required.
 */
@JsonClass(generateAdapter = true)
data class BillComparison(
  val accountNumber: String,
  val siteID: Long,
  val currentCycle: BillCycle,
  val lastCycle: BillCycle,
  val currentCycleLastYear: BillCycle?
)
