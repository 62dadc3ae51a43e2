/*
 * Lists the accounts chosen for a bulk payment. Each row shows the address, account number,
 * balance and due date, with an editable payment amount. Edits are written directly into the
 * PaymentAmountAccountState objects, and getPaymentAmounts returns that same list, so the caller
 * reads the entered amounts from it. The text watcher treats the typed digits as cents: it keeps
 * at most nine digits, divides by 100 and writes back a formatted amount. Watchers are tracked per
 * binding, so a recycled row drops its old watcher before the watcher for its new account is
 * attached.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewBulkPayAmountBinding
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.removeDollarSign
import com.alrirex.mydte2.ui.extensions.removeNonDigitCharacters
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentAmountAccountState
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import java.text.DecimalFormat

class BulkPayAmountAdapter(private val selectedServiceAccounts: List<PaymentAmountAccountState>) :
    RecyclerView.Adapter<BulkPayAmountAdapter.BulkPayAmountViewHolder>() {
    /**
     * Holds the last text this adapter wrote into an amount field. afterTextChanged returns early
     * on it so its own writes are not reformatted. It stays empty until the first write, so an
     * emptied field is still read.
     */
    private var current = ""

    /**
     * Maps each row binding to the watcher attached to it. Without it, a recycled row would keep
     * writing into the account it showed before.
     */
    private val amountWatchers = mutableMapOf<ViewBulkPayAmountBinding, TextWatcher>()

    class BulkPayAmountViewHolder(val binding: ViewBulkPayAmountBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Set in onCreateViewHolder, which always runs before any bind, so the helpers called from
     * onBindViewHolder can read it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulkPayAmountViewHolder {
        context = parent.context
        val binding =
            ViewBulkPayAmountBinding.inflate(LayoutInflater.from(context), parent, false)
        return BulkPayAmountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BulkPayAmountViewHolder, position: Int) {
        val paymentAccountAmountState = selectedServiceAccounts[position]
        val binding = holder.binding

        // The old watcher is detached before setAccountDetails calls setText, and the new one is
        // attached only afterwards. This way the prefilled text is not parsed, and nothing is
        // written into the wrong account.
        amountWatchers.remove(binding)?.let { binding.paymentAmount.removeTextChangedListener(it) }
        setAccountDetails(binding, paymentAccountAmountState)
        setPaymentAmountWarningVisibility(binding, paymentAccountAmountState)
        setPaymentAmountChangeListener(binding, paymentAccountAmountState)
    }

    override fun getItemCount() = selectedServiceAccounts.size

    /**
     * Returns the same list the adapter edits, so the amounts in it reflect what the user typed.
     */
    fun getPaymentAmounts(): List<PaymentAmountAccountState> {
        return selectedServiceAccounts
    }

    private fun setAccountDetails(
        binding: ViewBulkPayAmountBinding, paymentAmountAccountState: PaymentAmountAccountState
    ) {
        with(paymentAmountAccountState) {
            binding.paymentHeader.address1.text = userAddress
            binding.paymentHeader.address2.text = userZipCode
            binding.paymentHeader.accountNumber.text = context.getString(
                R.string.account_number_abbrev_template,
                accountNumber
            )
        }
        binding.paymentHeader.currentAmountDue.text =
            paymentAmountAccountState.accountBalance.formatDollarAmount()

        // A null due date clears the text instead of leaving the text a recycled row showed
        // before.
        binding.paymentHeader.dueDate.text = if (paymentAmountAccountState.accountDueDate != null) {
            context.getString(
                R.string.due_template,
                paymentAmountAccountState.accountDueDate.formatTodayDate()
            )
        } else null

        // A positive stored amount is shown first, so 1234.5 appears as "1,234.50". Otherwise,
        // only on the first bind, a positive balance is prefilled and copied into paymentAmount,
        // or the hint string is written. paymentAmountInitialized stops this prefill from running
        // on later binds.
        if (paymentAmountAccountState.paymentAmount > 0.00) {
            val df = DecimalFormat("#,##0.00")
            binding.paymentAmount.setText(df.format(paymentAmountAccountState.paymentAmount))
            paymentAmountAccountState.paymentAmount =
                paymentAmountAccountState.paymentAmount
            paymentAmountAccountState.paymentAmountInitialized = true
        } else if (paymentAmountAccountState.accountBalance > 0.00 && !paymentAmountAccountState.paymentAmountInitialized) {
            val df = DecimalFormat("#,##0.00")
            binding.paymentAmount.setText(df.format(paymentAmountAccountState.accountBalance))
            paymentAmountAccountState.paymentAmount =
                paymentAmountAccountState.accountBalance
            paymentAmountAccountState.paymentAmountInitialized = true
        } else if (paymentAmountAccountState.accountBalance <= 0.00 && !paymentAmountAccountState.paymentAmountInitialized) {
            binding.paymentAmount.setText(R.string.payment_amount_hint)
            paymentAmountAccountState.paymentAmountInitialized = true
        }
    }

    private fun setPaymentAmountWarningVisibility(
        binding: ViewBulkPayAmountBinding,
        paymentAccountAmountState: PaymentAmountAccountState
    ) {
        // The minimum check comes first, so when both flags are set the minimum message is shown.
        if (paymentAccountAmountState.minPaymentWarningVisibility) {
            binding.paymentAmount.setErrorState(
                context,
                R.string.minimum_payment_validation_error
            )
        } else if (paymentAccountAmountState.maxPaymentWarningVisibility) {
            binding.paymentAmount.setErrorState(
                context,
                R.string.maximum_payment_validation_error
            )
        } else {
            binding.paymentAmount.clearErrorState()
        }
    }

    private fun setPaymentAmountChangeListener(
        binding: ViewBulkPayAmountBinding,
        paymentAccountAmountState: PaymentAmountAccountState
    ) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (current.isNotEmpty() && s.toString() == current) {
                    return
                }
                // For example, typing "1,234.567" leaves "1234567". The cap of nine digits limits
                // the amount to 9,999,999.99.
                val amountWithOutNonDigits = s.toString().removeNonDigitCharacters().let {
                    if (it.length > 9) it.substring(0, 9) else it
                }
                val value = if (amountWithOutNonDigits.isEmpty()) {
                    "0"
                } else {
                    // Nine digits stay below Int.MAX_VALUE, so this falls back to "0" only when
                    // the string is not a plain integer.
                    if (amountWithOutNonDigits.toIntOrNull() == null) "0" else amountWithOutNonDigits
                }
                val parsedValue = try {
                    value.toDouble()
                } catch (e: Exception) {
                    // If parsing fails, the method returns and leaves both the state and the field
                    // unchanged.
                    return
                }
                // The digits are cents, so "123456" becomes 1234.56.
                val currentPaymentAmount = parsedValue / 100
                paymentAccountAmountState.paymentAmount = currentPaymentAmount

                // Stores the formatted text in current, the value the guard at the top of
                // afterTextChanged compares against.
                current =
                    (currentPaymentAmount.toString().getFormattedPaymentAmount().removeDollarSign())

                // The watcher is removed around setText so the write does not call it again. The
                // cursor is then moved to the end, so each new digit is appended and shifts the
                // cents left.
                binding.paymentAmount.removeTextChangedListener(this)
                binding.paymentAmount.setText(current)
                binding.paymentAmount.setSelection(current.length)
                binding.paymentAmount.addTextChangedListener(this)
            }
        }
        // Saved so that the next bind of this binding can detach the watcher.
        amountWatchers[binding] = watcher
        binding.paymentAmount.addTextChangedListener(watcher)
    }
}
