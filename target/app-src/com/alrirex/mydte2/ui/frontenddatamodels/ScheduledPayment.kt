package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * date stays as plain text; nothing here parses or checks its format.
 */
data class ScheduledPayment(val date: String, val amount: Double)
