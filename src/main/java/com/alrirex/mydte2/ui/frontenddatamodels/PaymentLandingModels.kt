/*
 * Converts networking account and user models into screen states for balance due, account details
 * and payment entry. Each function reads only the first site, when there is one, and uses an empty
 * string for a missing address. The balances come from different sources: account details prefer
 * the charges summary, while the other two use the balance's total amount due.
 */
package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.extensions.getAddressForLandingScreen
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.DteUser
import java.time.OffsetDateTime

/**
 * A null account still yields a result, with an empty address, due date and payment list and a
 * balance of 0.0.
 */
fun Account?.toBalanceDueInfo(userName: String): BalanceDueInfo {
    val name = userName.trim()
    val address  = this?.sites?.firstOrNull()?.getAddressForLandingScreen() ?: ""
    val scheduledPayments = this?.scheduledPayments
    // Earliest three scheduled payments
    val upcoming = scheduledPayments
        ?.sortedBy { it.date }
        ?.take(3)
        ?.map {
            ScheduledPayment(
                date = it.date.formatTodayDate(),
                amount = it.amount
            )
        }.orEmpty()

    val balanceDue = this?.balance?.totalAmountDue?.amount ?: 0.0
    val dueDate = this?.balance?.dueDate?.formatTodayDate().orEmpty()

    return BalanceDueInfo(
        firstName = name,
        balanceDue = balanceDue,
        dueDate = dueDate,
        accountAddress = address,
        scheduledPayments = upcoming
    )
}

fun DteUser.toAccountDetailsState(
    account: Account
): AccountDetailsState {

    val site = account.sites.firstOrNull()

    val addressLine1 = if (site != null) site.address else ""
    val addressLine2 = site?.postalCode ?: ""
    val fullName = name.trim()
    // Falls back to the balance's total only when the charges summary or its total is null.
    val balance: Double = account.summaryOfCharges?.totalAmountDue?.amount
        ?: account.balance.totalAmountDue.amount

    return AccountDetailsState(
        userName = fullName,
        userAddress = addressLine1,
        userZipCode = addressLine2,
        accountBalance = balance,
        accountDueDate = account.balance.dueDate,
        messages = account.balance.messages,
        accountNumber = account.accountNumber
    )
}

fun Account.toPaymentAmountAccountState(): PaymentAmountAccountState {

    val site = sites.firstOrNull()

    val accountNumberValue = accountNumber

    val addressValue = site?.address ?: ""
    // The zip code comes from the mailing address, not from the site as it does in the account
    // details state.
    val zipValue = mailingAddress.postalCode

    val balanceValue = balance.totalAmountDue.amount
    val dueDateValue: OffsetDateTime? = balance.dueDate

    // Payment entry starts empty, with an amount of 0.0, initialized set to false and both
    // warnings hidden.
    return PaymentAmountAccountState(
        userAddress = addressValue,
        userZipCode = zipValue,
        accountBalance = balanceValue,
        paymentAmount = 0.0,
        paymentAmountInitialized = false,
        accountDueDate = dueDateValue,
        minPaymentWarningVisibility = false,
        maxPaymentWarningVisibility = false,
        accountNumber = accountNumberValue
    )
}
