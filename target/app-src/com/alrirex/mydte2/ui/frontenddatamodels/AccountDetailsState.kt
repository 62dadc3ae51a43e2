package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.networking.models.response.user.BalanceMessage
import java.time.OffsetDateTime

/**
 * When not supplied, the balance defaults to 0.0 and the due date and messages to null.
 */
data class AccountDetailsState(
    var userName: String,
    var userAddress: String,
    var userZipCode: String,
    var accountBalance: Double = 0.0,
    var accountDueDate: OffsetDateTime? = null,
    var messages: List<BalanceMessage>? = null,
    val accountNumber: String,
)
