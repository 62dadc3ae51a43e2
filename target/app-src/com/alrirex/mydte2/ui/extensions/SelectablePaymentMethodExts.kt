package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.time.OffsetDateTime

/**
 * Expiry is read as month from the first two characters and year from the last four. A card stays
 * valid through its expiry month: for an expiry of 04…2027, an April 2027 payment passes and a May
 * 2027 payment fails. Non-card methods always pass.
 */
fun SelectablePaymentMethod.isPaymentDateBeforeExpiration(date: OffsetDateTime): Boolean {
    return if (this is SelectablePaymentMethod.SavedCreditCard) {
        val expirationMonth = this.expirationDate.take(2).toInt()
        val expirationYear = this.expirationDate.takeLast(4).toInt()
        val dateMonth = date.monthValue
        val dateYear = date.year
        if (expirationYear > dateYear) {
            true
        } else {
            expirationMonth >= dateMonth && expirationYear == dateYear
        }
    } else if (this is SelectablePaymentMethod.UnsavedCreditCard) {
        val expirationMonth = this.expirationDate.take(2).toInt()
        val expirationYear = this.expirationDate.takeLast(4).toInt()
        val dateMonth = date.monthValue
        val dateYear = date.year
        if (expirationYear > dateYear) {
            true
        } else {
            expirationMonth >= dateMonth && expirationYear == dateYear
        }
    } else {
        true
    }
}

fun List<SelectablePaymentMethod>.hasCardPaymentMethod(): Boolean {
    return this.any { it.isCardType() }
}

// Only card-only lists without unsaved cards are checked; expiry applies to saved cards.
fun List<SelectablePaymentMethod>.allPaymentMethodsAreExpired(): Boolean {
    // Any bank method or unsaved card makes the result false. An empty list yields true because
    // all() on an empty list is true.
    return if (this.none { it is SelectablePaymentMethod.SavedBank || it is SelectablePaymentMethod.UnsavedBank } && this.none { it is SelectablePaymentMethod.UnsavedCreditCard }) {
        this.all { it is SelectablePaymentMethod.SavedCreditCard && it.expirationDate.isExpired() }
    } else {
        false
    }
}

fun SelectablePaymentMethod.isCardType(): Boolean {
    return this is SelectablePaymentMethod.SavedCreditCard || this is SelectablePaymentMethod.UnsavedCreditCard
}
