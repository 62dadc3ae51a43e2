/*
 * Reads a possibly null user's first customer and returns fallbacks (-1, "", an empty list or
 * null) instead of throwing when a link is missing. Most account lookups go through
 * getAllAccounts, so they see only the first customer's accounts.
 */
package com.alrirex.mydte2.ui.extensions

import com.alrirex.networking.models.response.common.user.AccountType
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.BalanceMessage
import com.alrirex.networking.models.response.user.DteUser
import com.alrirex.networking.models.response.user.Style

/**
 * Follows the first customer, first account and first site; returns -1 when any step is null or
 * empty.
 */
fun DteUser?.siteId(): Long {
    return this?.customers?.firstOrNull()?.accounts?.firstOrNull()?.sites?.firstOrNull()?.siteId
        ?: -1
}

fun DteUser?.getAccountNumber(): String {
    return this?.customers?.firstOrNull()?.accounts?.firstOrNull()?.accountNumber ?: ""
}

/**
 * Returns a list of accounts of type [Account] for the current user.
 */
fun DteUser?.getAllAccounts(): List<Account> {
    return this?.customers?.firstOrNull()?.accounts ?: emptyList()
}

fun DteUser?.getAccountForSingleAccount(): Account? {
    return this.getAllAccounts().firstOrNull()
}

fun DteUser?.getAccountByAccountNumber(accountNumber: String): Account? {
    // Returns null when nothing matches; with duplicate numbers, the first account in list order
    // wins.
    return this?.getAllAccounts()?.firstOrNull { it.accountNumber == accountNumber }
}

/**
 * Keeps messages whose type starts with "AS" and whose style is not DEFAULT; a type shorter than
 * two characters never matches.
 */
fun DteUser?.getCustomerMessagesFilteredTypeASWithStyle(): List<BalanceMessage> {
    return (this?.customers?.firstOrNull()?.messages ?: emptyList()).filter {
        it.type.take(2) == "AS" && Style.values()
            .map { style -> style.name }
            .contains(it.style.name) && it.style.name != "DEFAULT"
    }
}

/**
 * Trims and collapses each inner whitespace run to one space: "  A \t B " becomes "A B".
 */
fun DteUser.getTrimmedUserName(): String {
    return this.name.trim().replace("""\s+""".toRegex(), " ")
}

fun DteUser?.hasResidentialAccount(): Boolean {
    return this.getAllAccounts().any { it.accountType == AccountType.RESIDENTIAL }
}

fun DteUser?.hasCommercialAccount(): Boolean {
    return this.getAllAccounts().any { it.accountType == AccountType.COMMERCIAL }
}

fun DteUser?.getAccountByType(accountType: AccountType): Account? {
    return this.getAllAccounts().find { it.accountType == accountType }
}
