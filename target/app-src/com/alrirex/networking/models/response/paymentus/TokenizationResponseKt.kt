@file:JvmName("TokenizationResponseKt")

package com.alrirex.networking.models.response.paymentus

import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.CreditKind

/**
 * CHQ and SAV have no card kind and fall through to VISA.
 */
fun PaymentusPaymentType.transformTypeToCreditKind() =
    when (this) {
        PaymentusPaymentType.VISA -> CreditKind.VISA
        PaymentusPaymentType.VISA_DEBIT -> CreditKind.VISA_DEBIT
        PaymentusPaymentType.MC -> CreditKind.MASTER_CARD
        PaymentusPaymentType.MC_DEBIT -> CreditKind.MC_DEBIT
        PaymentusPaymentType.DISC -> CreditKind.DISCOVER
        PaymentusPaymentType.DISC_DEBIT -> CreditKind.DISC_DEBIT
        else -> CreditKind.VISA
    }

/**
 * Every type except CHQ, including all card types, maps to SAVINGS.
 */
fun PaymentusPaymentType.transformTypeToBankKind() =
    if (this == PaymentusPaymentType.CHQ) BankKind.CHECKING else BankKind.SAVINGS
