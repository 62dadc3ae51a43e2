package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * amount, prefix and suffix have no defaults and must be present. A missing style becomes
 * Style.DEFAULT.
 */
@JsonClass(generateAdapter = true)
data class TotalAmountDue(
    val amount: Double,
    val style: Style = Style.DEFAULT,
    val prefix: String,
    val suffix: String,
)
