/*
 * Shows the outcome of a bulk payment as a list with one row per account, either a success row or
 * a failure row. The response is converted once into a list of confirmation models.
 * getItemViewType maps each model's subtype to PAYMENT_SUCCESS or PAYMENT_FAILURE,
 * onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder casts the
 * holder back to that type to fill it. The constructor's context is used for formatted strings and
 * the fee info dialog.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.BulkPayFailureItemBinding
import com.alrirex.mydte2.databinding.BulkPaySuccessItemBinding
import com.alrirex.mydte2.ui.extensions.bindings.InlineMessageStyle
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.frontenddatamodels.BulkPayConfirmation
import com.alrirex.mydte2.ui.frontenddatamodels.transformToBulkPayConfirmations
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.networking.models.response.payment.BffBulkPaymentResponse

class BulkPayConfirmationAdapter(
    private val bffBulkPaymentResponse: BffBulkPaymentResponse,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once, when the adapter is constructed; item count, view types and binding all index
     * into this same list, so positions stay consistent across the three.
     */
    private val uiConfirmationModels = bffBulkPaymentResponse.transformToBulkPayConfirmations()

    /*
      This reports whether a view is a success item or failure item.
      Here, we wanna show either a Payment Success view, or a Payment
      Failed view. onCreateViewHolder() does the decision of *which*
      viewHolder instance to offer; with onBindViewHolder() the actual
      xml gets populated.
     */
    override fun getItemViewType(position: Int) = when (uiConfirmationModels[position]) {
        is BulkPayConfirmation.SuccessConfirmation -> PAYMENT_SUCCESS
        is BulkPayConfirmation.FailureConfirmation -> PAYMENT_FAILURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than PAYMENT_SUCCESS gets a failure holder; getItemViewType only
        // ever returns 0 or 1.
        return if (viewType == PAYMENT_SUCCESS) {
            PaymentSuccessViewHolder(
                BulkPaySuccessItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            PaymentFailureViewHolder(
                BulkPayFailureItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return uiConfirmationModels.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val confirmationModel = uiConfirmationModels[position]) {
            is BulkPayConfirmation.SuccessConfirmation -> {
                // The cast holds only because getItemViewType chose PAYMENT_SUCCESS for this same
                // position; if the two checks ever disagree, this throws ClassCastException.
                val theBinding = (holder as PaymentSuccessViewHolder).binding
                theBinding.accountNumber.text = context.getString(
                    R.string.account_number_abbrev_template,
                    confirmationModel.accountNumber
                )
                theBinding.confirmationNumber.text = context.getString(
                    R.string.confirmation_number,
                    confirmationModel.confirmationNumber
                )
                // A null address clears the address view's text.
                theBinding.address.text = confirmationModel.address ?: ""

                theBinding.paymentAmount.text = confirmationModel.paymentAmount
                // The run branch fires only when merchantFee is null, because the let block ends
                // in setOnClickListener and yields Unit. The line is hidden explicitly so a
                // recycled holder does not keep a fee line shown for an earlier row.
                confirmationModel.merchantFee?.let { feeAmount ->
                    with(theBinding.processingFeeLine) {
                        root.visibility = View.VISIBLE
                        feeValue.text = feeAmount
                        feeInfoIcon.setOnClickListener {
                            // A new AlertDialogUtil is created per click, using the adapter's
                            // constructor context rather than the view's.
                            AlertDialogUtil().showProcessingFeeInfoDialog(context)
                        }
                    }
                } ?: run {
                    theBinding.processingFeeLine.root.visibility = View.GONE
                }
            }
            is BulkPayConfirmation.FailureConfirmation -> {
                val theBinding = (holder as PaymentFailureViewHolder).binding
                theBinding.accountNumber.text = context.getString(
                    R.string.account_number_abbrev_template,
                    confirmationModel.accountNumber
                )
                // A null address clears the address view's text.
                theBinding.address.text = confirmationModel.address ?: ""

                // Failure rows show the model's error text in the EMERGENCY inline style.
                theBinding.paymentAlert.setMessageAndStyle(
                    context,
                    InlineMessageStyle.EMERGENCY,
                    confirmationModel.errorMessage
                )
            }
        }
    }

    companion object {
        /**
         * These values only select the holder type, so they must stay distinct.
         */
        const val PAYMENT_SUCCESS = 0
        const val PAYMENT_FAILURE = 1
    }

    /**
     * Exposes the binding so onBindViewHolder can fill the views after the cast.
     */
    class PaymentSuccessViewHolder(val binding: BulkPaySuccessItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PaymentFailureViewHolder(val binding: BulkPayFailureItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
