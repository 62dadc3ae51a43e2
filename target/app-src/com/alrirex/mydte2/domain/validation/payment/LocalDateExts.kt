package com.alrirex.mydte2.domain.validation.payment

import java.time.LocalDate

/**
 * This function checks if the date is within 60 days after [todaysDate].
 */
fun LocalDate.isPaymentDateValid(todaysDate: LocalDate): Boolean {
    val maxPaymentDate = todaysDate.plusDays(60)
    // Both ends are inclusive: today and today plus 60 days are valid.
    return !this.isBefore(todaysDate) && !this.isAfter(maxPaymentDate)
}
