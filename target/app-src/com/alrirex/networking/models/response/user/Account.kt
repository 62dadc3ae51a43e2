package com.alrirex.networking.models.response.user

import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.common.user.MerchantFee
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter. An absent key takes the default shown, while a missing or null
 * non-null field without a default fails parsing. An explicit null keeps paymentRestrictedMessage
 * null.
 */
@JsonClass(generateAdapter = true)
data class Account(
    val allowedPaymentTypes: List<AllowedPaymentType>,
    val accountNumber: String,
    val accountType: AccountType,
    val merchantFee: MerchantFee,
    val accountStatus: String,
    val mailingAddress: MailingAddress,
    val programs: List<Program>,
    val paymentRestrictedMessage: String? = "",
    val automaticPaymentMethod: AutomaticPaymentMethod,
    val balance: BalanceInfo,
    val scheduledPayments: List<PaymentHistoryEntry>,
    val summaryOfCharges: SummaryOfCharges?,
    val sites: List<Site> = listOf(),
    val hasLastYearData: Boolean = false,
    val shutoffDetails: ShutoffDetails?
)
