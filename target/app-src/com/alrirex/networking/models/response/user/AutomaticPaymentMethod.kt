package com.alrirex.networking.models.response.user

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so missing or null keys decode to null.
 */
@JsonClass(generateAdapter = true)
data class AutomaticPaymentMethod(

    val type: String?,
    val kind: String?,
    val id: String?,
    val accountNumber: String?
)
