package com.alrirex.mydte2.domain.usecase

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod

import java.time.OffsetDateTime

/**
 * Pairs a chosen payment method with when it was chosen, offset included.
 */
data class CurrentlySelectedPaymentMethod(
    val selectedPaymentMethod: SelectablePaymentMethod,
    val timeSelected: OffsetDateTime,
)
