package com.alrirex.mydte2.ui.frontenddatamodels

import java.time.OffsetDateTime

/**
 * Payment amount and warning flags are mutable; the account fields stay fixed once built.
 */
data class PaymentAmountAccountState(
    val userAddress: String,
    val userZipCode: String,
    val accountBalance: Double,
    var paymentAmount: Double,
    var paymentAmountInitialized: Boolean,
    val accountDueDate: OffsetDateTime? = null,
    var minPaymentWarningVisibility: Boolean,
    var maxPaymentWarningVisibility: Boolean,
    val accountNumber: String
)
