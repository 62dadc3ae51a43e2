package com.alrirex.networking.models.response.guestpayment

import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.common.user.MerchantFee
import com.squareup.moshi.JsonClass

/**
 * paymentToken, address and allowedPaymentTypes are required. An empty list is accepted; only an
 * absent or null list fails.
 */
@JsonClass(generateAdapter = true)
data class GuestAccount(
    val displayAccountNumber: String?,
    val paymentToken: String,
    val balance: Double?,
    val address: GuestAddress,
    val paymentRestrictedMessage: String?,
    val allowedPaymentTypes: List<AllowedPaymentType>,
    val accountType: AccountType?,
    val merchantFee: MerchantFee?
)
