package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * The amount linked to [style].
 *
 * @property amount Current amount or dollar amount for past due accounts.
 * @property style The style of the amount to apply when displaying.
 */
@JsonClass(generateAdapter = true)
public data class BalanceField(
  val amount: Double?,
  val style: Style?,
)
