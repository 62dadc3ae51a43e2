/*
 * Shows one review row per PaymentAmountDetails: the formatted amount, mailing address, account
 * number, the balance left after payment and an optional processing fee. The context and the
 * layout's default balance colours are captured in onCreateViewHolder and read during binding, so
 * binding depends on creation having already run. The edit icon on every row calls the same
 * no-argument callback.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewReviewPaymentBinding
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.global.AlertDialogUtil

class BulkPayReviewPaymentAdapter(
    private val allPaymentAmountDetails: List<BulkPayDataInteractor.PaymentAmountDetails>,
    private val onEditPaymentAmount: () -> Unit
) : RecyclerView.Adapter<BulkPayReviewPaymentAdapter.BulkPayReviewPaymentViewHolder>() {

    /**
     * Both are set in onCreateViewHolder and overwritten on each holder creation; every value
     * comes from the same parent and layout.
     */
    private lateinit var context: Context
    private lateinit var defaultBalanceTextColors: ColorStateList
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BulkPayReviewPaymentViewHolder {
        context = parent.context
        val binding = ViewReviewPaymentBinding.inflate(LayoutInflater.from(context), parent, false)
        // Stores the layout's own colour before any bind changes it, so rows that are not past due
        // can restore it on a recycled holder that earlier turned red or black.
        defaultBalanceTextColors = binding.tvOutstandingBalance.textColors
        return BulkPayReviewPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BulkPayReviewPaymentViewHolder,
        position: Int
    ) {
        val paymentAmountDetails = allPaymentAmountDetails[position]
        setPaymentAmountDetails(holder.binding, paymentAmountDetails)
    }

    override fun getItemCount() = allPaymentAmountDetails.size

    private fun setPaymentAmountDetails(
        binding: ViewReviewPaymentBinding,
        paymentAmountDetails: BulkPayDataInteractor.PaymentAmountDetails
    ) {
        with(binding) {
            tvPaymentAmount.text =
                paymentAmountDetails.paymentAmount.toString().getFormattedPaymentAmount()

            // The callback receives no position, so it cannot tell from this call which row was
            // tapped.
            ivEditPaymentAmount.setOnClickListener {
                onEditPaymentAmount()
            }

            tvAddress.text = context.getString(
                R.string.mailing_address_multi_line_template,
                paymentAmountDetails.account.getStreetAddress(),
                paymentAmountDetails.account.getZipCode()
            )

            tvAccountNumber.text = context.getString(
                R.string.account_number_abbrev_template,
                paymentAmountDetails.account.accountNumber
            )

            // For example, paymentStillDue 25.0 and past due gives red text with the still-due
            // label; 25.0 not past due gives the default colour; -10.0 gives black text with the
            // overpayment label; 0.0 gives black text with the still-due label.
            tvOutstandingBalance.text =
                paymentAmountDetails.paymentStillDue.toString().getFormattedPaymentAmount()

            // Colour rule: still due above zero and past due turns red. Above zero but not past
            // due uses the layout's default colour. Zero or less turns black.
            if (paymentAmountDetails.paymentStillDue > 0.00) {
                if (paymentAmountDetails.isPaymentPastDue) {
                    // update text color only if past due
                    tvOutstandingBalance.setTextColor(context.getColor(R.color.vivid_red))
                } else {
                    tvOutstandingBalance.setTextColor(defaultBalanceTextColors)
                }
            } else {
                tvOutstandingBalance.setTextColor(context.getColor(R.color.black))
            }

            // Only a negative balance counts as overpayment; zero keeps the still-due label.
            if (paymentAmountDetails.paymentStillDue < 0.00) {
                tvOutstandingBalanceLabel.text = context.getString(R.string.overpayment_label)
            } else {
                tvOutstandingBalanceLabel.text = context.getString(R.string.amount_still_due_label)
            }

            // As in the confirmation list, run fires only for a null fee, since the let block ends
            // in a Unit-returning call. Hiding the line explicitly keeps recycled holders from
            // showing a fee for an earlier row.
            paymentAmountDetails.processingFee?.let { processingFee ->
                with(processingFeeLine) {
                    root.visibility = View.VISIBLE
                    feeValue.text = processingFee.formatDollarAmount()
                    // Set visible on every bind rather than relying on the layout default.
                    feeInfoIcon.visibility = View.VISIBLE
                    with(feeInfoIcon) {
                        setOnClickListener {
                            AlertDialogUtil().showProcessingFeeInfoDialog(context = context)
                        }
                    }
                }
            } ?: run { processingFeeLine.root.visibility = View.GONE }
        }
    }

    /**
     * Holds the binding so setPaymentAmountDetails can fill every view.
     */
    class BulkPayReviewPaymentViewHolder(val binding: ViewReviewPaymentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
