package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.domain.validation.user.getMaskedString
import com.alrirex.mydte2.ui.frontenddatamodels.transformToCreditBrand
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.alrirex.networking.models.response.user.PaymentHistoryEntry

import java.time.OffsetDateTime

/**
 * Returns the first entry on the same calendar day, or null. Each date uses its own offset, and
 * the time of day is ignored.
 */
fun List<PaymentHistoryEntry>.hasScheduledPaymentForDate(date: OffsetDateTime) = find { it.date.toLocalDate() == date.toLocalDate() }

/**
 * Sorts by date and puts a month header before the first entry and before each entry whose month
 * or year differs from the one before it. For example, Mar 3, Mar 20 and Apr 1 give [Mar header,
 * payment, payment, Apr header, payment]. An empty list gives an empty list.
 */
fun List<PaymentHistoryEntry>.toScheduledPaymentsDisplayList(): List<ScheduledPaymentDisplayItem> {
  val displayList = mutableListOf<ScheduledPaymentDisplayItem>()
  var previous: PaymentHistoryEntry? = null

  for (entry in sortedBy { it.date }) {
    if (previous == null) {
      // the first entry always starts a month section
      displayList.add(ScheduledPaymentDisplayItem.SectionHeader(nameOfMonth = entry.date.formatMonthString()))
      displayList.add(toScheduledPaymentDisplay(entry))
    } else {
      // Both the month and the year are compared.
      val currentEntryMonth = previous.date.month
      val newMonth = entry.date.month
      val newMonthString = entry.date.formatMonthString()

      // only add month headers for new months
      if (newMonth == currentEntryMonth && entry.date.year == previous.date.year) {
        displayList.add(toScheduledPaymentDisplay(entry))
      } else {
        // add the month
        displayList.add(ScheduledPaymentDisplayItem.SectionHeader(nameOfMonth = newMonthString))
        displayList.add(toScheduledPaymentDisplay(entry))
      }
    }
    previous = entry
  }

  return displayList
}

private fun toScheduledPaymentDisplay(entry: PaymentHistoryEntry): ScheduledPaymentDisplayItem.Payment =
  ScheduledPaymentDisplayItem.Payment(
    amount = entry.amount.toString().getFormattedPaymentAmount(),
    method = "${convertKindToDisplayString(entry)} ${entry.paymentMethodAccountNumber.getMaskedString()}",
    date = entry.date.formatTodayDate(),
    confirmationNum = entry.id,
    status = if (entry.isPending) ScheduledPaymentStatus.PENDING else ScheduledPaymentStatus.SCHEDULED,
    allowedActions = getAllowedActions(entry)
  )

/**
 * Matching ignores case, unrecognised strings are dropped, and repeats collapse into one entry.
 */
private fun getAllowedActions(entry: PaymentHistoryEntry): Set<ScheduledPaymentAllowedAction> = buildSet {
  entry.allowedActions.forEach {
    when (it.lowercase()) {
      "edit" -> {
        add(ScheduledPaymentAllowedAction.EDIT)
      }
      "delete" -> {
        add(ScheduledPaymentAllowedAction.DELETE)
      }
    }
  }
}

private fun convertKindToDisplayString(entry: PaymentHistoryEntry): String {
  // Uses the raw kind when no CreditKind label matches it.
  return CreditKind.entries.firstOrNull { it.label == entry.kind }?.transformToCreditBrand()?.displayString ?: entry.kind
}
