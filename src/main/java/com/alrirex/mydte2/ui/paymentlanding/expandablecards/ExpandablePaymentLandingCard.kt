/*
 * Defines the contract shared by the bill-amount and energy cards: loading comparison data,
 * switching between last-year and last-month charts, and turning a month and year into a label.
 * The three label properties are recomputed from the current clock on each read, and each one
 * joins a month and a year through getMonthYearString.
 */
package com.alrirex.mydte2.ui.paymentlanding.expandablecards

import com.alrirex.mydte2.ui.extensions.formatMonthString
import com.alrirex.mydte2.ui.extensions.formatYearString
import com.alrirex.mydte2.ui.extensions.toCalendar
import com.alrirex.mydte2.ui.extensions.toOffsetDateTime
import com.alrirex.networking.models.response.billcomparison.BillComparison
import java.time.OffsetDateTime
import java.util.Calendar

interface ExpandablePaymentLandingCard {

    fun loadGraphData(billComparison: BillComparison)
    fun showLastMonthGraph()
    fun showLastYearGraph()

    val currentMonthCurrentYearString: String
        get() = getMonthYearString(OffsetDateTime.now().formatMonthString(), OffsetDateTime.now().formatYearString())

    /**
     * The month is moved back one through Calendar, so March gives February, while the year comes
     * from the current date.
     */
    val lastMonthCurrentYearString: String
        get() = getMonthYearString(getLastMonthDateString(), OffsetDateTime.now().formatYearString())

    /**
     * Keeps the current month and uses the year one less than now.
     */
    val currentMonthLastYearString: String
        get() = getMonthYearString(OffsetDateTime.now().formatMonthString(), getLastYearDateString())

    fun getMonthYearString(month: String, year: String): String

    private fun getLastYearDateString(): String {
        return OffsetDateTime.now().toCalendar().apply { add(Calendar.YEAR, -1) }.toOffsetDateTime().formatYearString()
    }

    private fun getLastMonthDateString(): String {
        return OffsetDateTime.now().toCalendar().apply { add(Calendar.MONTH, -1) }.toOffsetDateTime().formatMonthString()
    }
}
