package com.alrirex.networking.models.response.common.user

import com.squareup.moshi.JsonClass

/**
 * cardFee must be present and non-null, while achFee may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MerchantFee(
    val cardFee: String,
    val achFee: String?)
