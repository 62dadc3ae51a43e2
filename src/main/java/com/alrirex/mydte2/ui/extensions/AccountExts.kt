/*
 * Extension functions that turn a networking Account into display values: a ServiceAccount for
 * list UI, formatted balance and due-date strings, first-site address fields, and eligibility and
 * date checks. Variants with a nullable receiver return neutral values ("", -1L, false, or true
 * for eligibility) when the account is missing. Payment eligibility combines a case-insensitive
 * status check against INACTIVE_STATUS with allowedPaymentTypes.hasAllowedPaymentType().
 */
package com.alrirex.mydte2.ui.extensions

import android.content.Context
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.extensions.bindings.InlineMessageStyle
import com.alrirex.mydte2.ui.frontenddatamodels.InlineAccountMessage
import com.alrirex.mydte2.ui.frontenddatamodels.ServiceAccount
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.BalanceMessage
import com.alrirex.networking.models.response.user.Style
import java.time.OffsetDateTime

/**
 * Statuses are lowercased before they are compared with this value, so it must stay lowercase.
 */
const val INACTIVE_STATUS = "inactive"

fun Account.toServiceAccount(context: Context): ServiceAccount {
    val messages = mutableListOf<InlineAccountMessage>()
    // With no allowed payment type, the account gets only the warning message and its balance
    // messages are ignored. The same flag sets cashOnlyAccount.
    val isDnp = !allowedPaymentTypes.hasAllowedPaymentType()
    if (isDnp) {
        messages.add(
            InlineAccountMessage(
                context.getString(R.string.dnp_account_warning_message),
                InlineMessageStyle.ALERT
            )
        )
    } else {
        // Only messages that toInlineMessage converts are kept. That means a type containing "IL_"
        // and a style that maps to an InlineMessageStyle.
        balance.messages.forEach { message ->
            message.toInlineMessage()?.let {
                messages.add(
                    InlineAccountMessage(it.message, it.style)
                )
            }

        }
    }

    val accountNumber = this.accountNumber
    val accountBalance = this.balance.totalAmountDue.amount.formatDollarAmount()
    val dueDate = balance.dueDate?.formatMmDdYyForOffsetDate() ?: ""
    // Address and zip both come from the first site. Each is "" when the account has no sites.
    val streetAddress = sites.firstOrNull()?.address ?: ""
    val zipCode = sites.firstOrNull()?.postalCode ?: ""

    return ServiceAccount(
        accountNumber = accountNumber,
        balance = accountBalance,
        dueDate = dueDate,
        streetAddress = streetAddress,
        zipCode = zipCode,
        inlineMessages = messages,
        cashOnlyAccount = isDnp
    )
}

fun Account.isEligibleForBulkPay(): Boolean {
    return this.accountStatus.lowercase() != INACTIVE_STATUS
}


/**
 * For a null account, the left side is null, and null != "inactive" is true, so a missing account
 * counts as eligible. canMakePayments still returns false for null because of its == true check.
 */
fun Account?.isEligibleForInAppPayments(): Boolean {
    return this?.accountStatus?.lowercase() != INACTIVE_STATUS
}

fun Account?.canMakePayments(): Boolean {
    return (this.isEligibleForInAppPayments()
            && this?.allowedPaymentTypes?.hasAllowedPaymentType() == true)
}

fun Account.getStreetAddress(): String {
    return this.sites.firstOrNull()?.address ?: ""
}

fun Account.getZipCode(): String {
    return this.sites.firstOrNull()?.postalCode ?: ""
}

fun Account.getAccountBalance(): Double {
    return this.balance.totalAmountDue.amount
}

/**
 * Returns the template filled with the MM/DD/YY date, or "" when there is no due date.
 */
fun Account.getDueDateString(context: Context): String {
    val dueDate = this.balance.dueDate?.formatMmDdYyForOffsetDate() ?: ""
    if (dueDate.isNotEmpty()) {
        return context.getString(R.string.due_on_template).format(dueDate)
    }
    return ""
}

fun Account?.getAccountNumber(): String {
    return this?.accountNumber ?: ""
}

/**
 * Returns -1L when either the account or its first site is missing.
 */
fun Account?.getSiteIdForFirstSite(): Long {
    return this?.sites?.firstOrNull()?.siteId ?: -1L
}

/**
 * Keeps messages whose type starts with "AS" and whose style is not DEFAULT. For example, type
 * "AS_DUE" with an alert style passes, while "IL_DUE" is dropped.
 */
fun Account?.getBalanceMessagesFilteredTypeASWithStyle(): List<BalanceMessage> {
    val messages = this?.balance?.messages ?: listOf()
    return messages.filter { message ->
        val isAlertOrSuccess = message.type.take(2) == "AS"
        val isValidStyle = Style.values().map { it.name }.contains(message.style.name)
        val isNotDefaultStyle = message.style.name != "DEFAULT"
        isAlertOrSuccess && isValidStyle && isNotDefaultStyle
    }
}

/**
 * This compares full instants with the current time, so a due date earlier today already counts as
 * past due.
 */
fun Account?.isPastDue(): Boolean = this?.balance?.dueDate?.isBefore(OffsetDateTime.now()) == true

/**
 * Both dates are converted with toEST and reduced to calendar dates, so a due date of today is not
 * in the past.
 */
fun Account?.isESTDueDateInPast(): Boolean = this?.balance?.dueDate?.toEST()?.toLocalDate()
    ?.isBefore(OffsetDateTime.now().toEST().toLocalDate()) == true

/**
 * Returns true only when the shutoff date falls strictly before the selected date. Each side uses
 * its own offset's local date. With no account or no shutoff date, it returns false.
 */
fun Account?.enableShutOff(selectedDate: OffsetDateTime): Boolean {
    val date = this?.shutoffDetails?.shutoffDate?.toLocalDate() ?: return false
    return date.isBefore(selectedDate.toLocalDate())
}
