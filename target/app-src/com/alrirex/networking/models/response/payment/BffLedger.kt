package com.alrirex.networking.models.response.payment

import com.squareup.moshi.JsonClass

/**
 * amount must be present and non-null in JSON; a missing merchantFee defaults to null.
 */
@JsonClass(generateAdapter = true)
data class BffLedger(
	val amount: String,
	val merchantFee: String? = null,
)
