package com.alrirex.networking.models.response.payment

import com.alrirex.networking.models.common.BffPaymentType
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.squareup.moshi.JsonClass

/**
 * bffPaymentType is fixed by each subclass and is not a data class property, so the subclass
 * adapters neither read nor write it.
 */
sealed class BffPaymentMethodDetailsResponse(
    val bffPaymentType: BffPaymentType,
) {
    @JsonClass(generateAdapter = true)
    data class BffBankAccountResponse(
        val bankAccountLastFour: String,
    ) : BffPaymentMethodDetailsResponse(BffPaymentType.BANK_ACCOUNT)

    @JsonClass(generateAdapter = true)
    data class BffCreditCardResponse(
        val cardLastFour: String,
        val cardIssuer: CreditKind,
    ) : BffPaymentMethodDetailsResponse(BffPaymentType.CREDIT_CARD)
}
