/*
 * Lists scheduled payments grouped under month headers, with cancel and edit buttons on each
 * payment. toScheduledPaymentsDisplayList turns the entries into a flat list of Payment and
 * SectionHeader items. getItemViewType maps these to 0 and 1, and onCreateViewHolder inflates the
 * matching layout. The button handlers find the original PaymentHistoryEntry by matching its id to
 * the shown confirmationNum. A cancel needs confirmation, and then clicks are turned off on every
 * payment row bound so far.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewScheduledPaymentBinding
import com.alrirex.mydte2.databinding.ViewScheduledPaymentsMonthHeaderBinding
import com.alrirex.mydte2.ui.extensions.ScheduledPaymentAllowedAction
import com.alrirex.mydte2.ui.extensions.ScheduledPaymentStatus
import com.alrirex.mydte2.ui.extensions.ScheduledPaymentDisplayItem
import com.alrirex.mydte2.ui.extensions.toScheduledPaymentsDisplayList
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.networking.models.response.user.PaymentHistoryEntry
import java.time.OffsetDateTime

class ScheduledPaymentsAdapter(
    private val context: Context,
    private val scheduledPayments: List<PaymentHistoryEntry>,
    private val cancelPayment: (PaymentHistoryEntry) -> Unit,
    private val editPayment: (PaymentHistoryEntry) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once when the adapter is created; every position and view type is read from this list.
     */
    private val displayReadyScheduledPayments = scheduledPayments.toScheduledPaymentsDisplayList()

    /**
     * Grows by one on every payment bind, so the cancel confirmation can reach all the buttons
     * shown so far.
     */
    private var scheduledPaymentBindings = listOf<ViewScheduledPaymentBinding>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0 is a payment row and any other value is a month header; this has to agree with
        // getItemViewType.
        if (viewType == 0) {
            val binding =
                ViewScheduledPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ScheduledPaymentViewHolder(binding)
        } else {
            val binding = ViewScheduledPaymentsMonthHeaderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            return SectionHeaderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val payment = displayReadyScheduledPayments[position]) {
            is ScheduledPaymentDisplayItem.Payment -> (holder as ScheduledPaymentViewHolder).binding.apply {
                amountValue.text = payment.amount
                methodValue.text = payment.method
                dateValue.text = payment.date
                confirmatonValue.text = payment.confirmationNum

                // Only PENDING shows the pending badge; every other status shows the scheduled
                // badge.
                if (payment.status == ScheduledPaymentStatus.PENDING) {
                    statusScheduled.visibility = View.GONE
                    statusPending.visibility = View.VISIBLE
                } else {
                    statusScheduled.visibility = View.VISIBLE
                    statusPending.visibility = View.GONE
                }

                cancel.setOnClickListener {
                    // If no entry matches, the dialog still opens, and a yes then only turns off
                    // the buttons.
                    showCancelScheduledPaymentAlert(findScheduledPaymentById(payment.confirmationNum))
                }

                edit.setOnClickListener {
                    // Edit runs only when a matching entry is found.
                    findScheduledPaymentById(payment.confirmationNum)?.let(editPayment)
                }

                if (payment.allowedActions.contains(ScheduledPaymentAllowedAction.DELETE)) {
                    cancel.visibility = View.VISIBLE
                } else {
                    cancel.visibility = View.GONE
                }

                // Edit needs the EDIT action and a date after 16:00 today. withHour keeps the
                // current minutes, so at 10:30 the cutoff is 16:30: a payment at 17:00 today shows
                // Edit and one at 16:15 does not.
                if (payment.allowedActions.contains(ScheduledPaymentAllowedAction.EDIT) && isPaymentScheduledPastToday(
                        payment.confirmationNum
                    )
                ) {
                    edit.visibility = View.VISIBLE
                } else {
                    edit.visibility = View.GONE
                }

                scheduledPaymentBindings += this
            }

            is ScheduledPaymentDisplayItem.SectionHeader -> (holder as SectionHeaderViewHolder).binding.apply {
                month.text = payment.nameOfMonth
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (displayReadyScheduledPayments[position]) {
            is ScheduledPaymentDisplayItem.Payment -> 0
            is ScheduledPaymentDisplayItem.SectionHeader -> 1
        }
    }

    override fun getItemCount(): Int = displayReadyScheduledPayments.size

    /**
     * The displayed confirmationNum is passed as the id, and the first entry with an equal id
     * wins.
     */
    private fun findScheduledPaymentById(id: String?) = scheduledPayments.firstOrNull {
        it.id == id
    }

    /**
     * Gives false when no entry matches or the entry has no date.
     */
    private fun isPaymentScheduledPastToday(id: String?) =
        findScheduledPaymentById(id)?.date?.isAfter(
            OffsetDateTime.now().withHour(16)
        ) ?: false


    private fun showCancelScheduledPaymentAlert(paymentToCancel: PaymentHistoryEntry?) {
        val alert = AlertDialogUtil()
        val title = context.resources.getString(R.string.cancel_scheduled_payment_alert_title)
        val body = context.resources.getString(R.string.cancel_scheduled_payment_alert_body)

        // Buttons are made unclickable before cancelPayment runs, so later taps on shown rows do
        // nothing.
        alert.showYesAndNoValidationDialog(context, title, body, yesAction = {
            scheduledPaymentBindings.forEach { binding ->
                binding.cancel.isClickable = false
                binding.edit.isClickable = false
            }

            paymentToCancel?.let {
                cancelPayment(it)
            }

        })

    }

    class ScheduledPaymentViewHolder(val binding: ViewScheduledPaymentBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SectionHeaderViewHolder(val binding: ViewScheduledPaymentsMonthHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
