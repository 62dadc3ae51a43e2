package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType.CARD
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType.CHEQUE
import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType.CREDIT
import com.alrirex.networking.models.response.user.DteUser

val allowedPaymentTypes = listOf(CARD, CHEQUE)

/**
 * CARD and CREDIT both count as paying by card.
 */
fun List<AllowedPaymentType>.hasAllowedPaymentType() = contains(CARD) || contains(CREDIT) || contains(CHEQUE)

fun List<AllowedPaymentType>.canPayByCardOnly() = (contains(CARD) || contains(CREDIT)) && !contains(CHEQUE)

fun List<AllowedPaymentType>.canPayByCheckOnly() = contains(CHEQUE) && !contains(CARD) && !contains(CREDIT)

/**
 * A null user or null account list gives false. An empty account list gives true.
 */
fun DteUser?.allAccountsCanPayByCardOnly() = this?.getAllAccounts()?.let { allAccounts ->
    allAccounts.all { account ->
        account.allowedPaymentTypes.canPayByCardOnly()
    }.or(allAccounts.isEmpty())
} ?: false

/**
 * A null user or null account list gives false. An empty account list gives true.
 */
fun DteUser?.allAccountsCanPayByCheckOnly() = this?.getAllAccounts()?.let { allAccounts ->
    allAccounts.all { account ->
        account.allowedPaymentTypes.canPayByCheckOnly()
    }.or(allAccounts.isEmpty())
} ?: false

// more than one processing fee if there are more than one card
fun Set<SelectablePaymentMethod>.isMoreThanOneProcessingFee() = filterIsInstance<SelectablePaymentMethod.SavedCreditCard>().union(filterIsInstance<SelectablePaymentMethod.UnsavedCreditCard>()).size > 1
