package com.alrirex.networking.models.request.paymentus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * user-info and external-id (extId) default to null; profile-description (nickName) is nullable
 * but must be passed explicitly.
 */
@JsonClass(generateAdapter = true)
data class TokenizationRequest(
    @Json(name = "payment-method")
    val paymentMethod: PaymentMethod,
    @Json(name = "user-info")
    val authUserInfo: AuthUserInfo? = null,
    @Json(name = "external-id")
    val extId: String? = null,
    @Json(name = "profile-description")
    val nickName: String?,
    val customer: PaymentCustomer,
)
