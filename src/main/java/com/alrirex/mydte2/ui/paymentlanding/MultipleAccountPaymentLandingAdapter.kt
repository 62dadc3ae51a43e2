/*
 * Shows a fixed list of account detail states as RecyclerView rows with address, ZIP code, account
 * number, balance, an optional due date and inline messages, and passes the tapped row's account
 * number to the callback. onCreateViewHolder saves the parent's context in a lateinit field that
 * onBindViewHolder reads. Binding therefore relies on RecyclerView creating a holder before any
 * bind, which is its normal order. Each bind resets the row's message area, because holders are
 * reused across positions.
 */
package com.alrirex.mydte2.ui.paymentlanding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewBulkPayAccountBinding
import com.alrirex.mydte2.databinding.ViewInlineMessageBinding
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.extensions.toInlineMessage
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.frontenddatamodels.AccountDetailsState

class MultipleAccountPaymentLandingAdapter(
        private val serviceAccounts: List<AccountDetailsState>,
        private val selectedAccountCallBack: (accountNumber: String) -> Unit) : RecyclerView.Adapter<MultipleAccountPaymentLandingAdapter.ServiceAccountViewHolder>() {

    /**
     * Set from the parent view in onCreateViewHolder. Reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    class ServiceAccountViewHolder(val binding: ViewBulkPayAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ServiceAccountViewHolder, position: Int) {
        val serviceAccount = serviceAccounts[position]

        holder.binding.apply {
            accountStreetAddress.text = serviceAccount.userAddress
            zipCode.text = serviceAccount.userZipCode
            accountNumber.text =
                context.getString(R.string.account_number_abbrev_template, serviceAccount.accountNumber)
            accountBalance.text = serviceAccount.accountBalance.formatDollarAmount()

            // Only a balance above zero shows a due date, so a balance of 0 or a negative balance
            // hides the line. If the due date is null, the text is set to null and the line stays
            // visible but empty.
            if (serviceAccount.accountBalance > 0) {
                accountDueDate.visibility = View.VISIBLE
                accountDueDate.text = serviceAccount.accountDueDate
                    ?.let {
                        // The template is filled with String.format after getString returns it,
                        // using the date as converted by formatTodayDate.
                        context.getString(R.string.due_template)
                            .format(it.formatTodayDate())
                    }
            } else {
                accountDueDate.visibility = View.GONE
            }

            // Removes message views left from an earlier binding of this reused holder and hides
            // the container. It becomes visible again only if at least one message converts.
            inlineMessageContainer.removeAllViews()
            inlineMessageContainer.visibility = View.GONE
            serviceAccount.messages
                ?.forEach {
                    // Messages for which toInlineMessage returns null are skipped. Each message
                    // that converts inflates a new view and attaches it straight to the container.
                    it.toInlineMessage()?.let { inlineMessage ->
                        holder.binding.inlineMessageContainer.visibility = View.VISIBLE
                        val inlineBinding =
                            ViewInlineMessageBinding.inflate(LayoutInflater.from(context), inlineMessageContainer, true)
                        inlineBinding.setMessageAndStyle(context, inlineMessage.style, inlineMessage.message)
                    }
                }

            // Replaces any earlier listener, so a reused row reports the account it now shows
            // rather than the one it showed before.
            root.setOnClickListener {
                selectedAccountCallBack(serviceAccount.accountNumber)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceAccountViewHolder{
        context = parent.context
        return ServiceAccountViewHolder(
            ViewBulkPayAccountBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = serviceAccounts.size
}
