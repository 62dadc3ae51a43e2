package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * isChecked and cashOnlyAccount are mutable and take part in equals, so changing either changes
 * equality and hashCode.
 */
data class ServiceAccount(
    val accountNumber: String,
    val balance: String,
    val dueDate: String,
    val streetAddress: String,
    val zipCode: String,
    val inlineMessages: List<InlineAccountMessage>,
    var isChecked: Boolean = false,
    var cashOnlyAccount: Boolean
)
