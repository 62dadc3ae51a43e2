/*
 * Shows each payment method as a selectable card row or bank row and lets the user pick at most
 * two of them to split a payment. getItemViewType sorts methods into card rows and bank rows,
 * onCreateViewHolder inflates the matching layout, and each bind sets up the row and its tap
 * handler. All rows share selectedPaymentMethods, defaultSelectedCount and
 * paymentMethodsAndAmount, so the order in which rows are first bound decides which two are picked
 * by default. Every tap calls onPaymentMethodChanged and then handleAchConsentDisplay, in that
 * order, so the host gets the new selection before the consent details.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.SplitPayBankItemBinding
import com.alrirex.mydte2.databinding.SplitPayCreditCardItemBinding
import com.alrirex.mydte2.domain.validation.payment.amount.getPaymentAmountValidation
import com.alrirex.mydte2.ui.extensions.currencyWatcherForSplitPay
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.getFormattedPaymentAmount
import com.alrirex.mydte2.ui.extensions.isExpired
import com.alrirex.mydte2.ui.extensions.removeDollarSign
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.fullstoryMask
import com.alrirex.mydte2.ui.payment.getPaymentAmountValidationErrorString
import com.alrirex.mydte2.ui.validation.setErrorState
import com.alrirex.networking.models.response.common.user.AccountType
import com.google.android.material.textfield.TextInputEditText

/**
 * previousSelectedPaymentMethods decides how rows start: when it is empty, the first eligible rows
 * bound are picked and prefilled with the given amounts; when it is not empty, only its keys are
 * picked and their stored amounts are restored and validated.
 */
class SplitPaymentMethodsAdapter(
    private val paymentMethods: List<SelectablePaymentMethod>, // List of payment methods
    private val previousSelectedPaymentMethods: Map<SelectablePaymentMethod, String>,
    private val context: Context,
    private val editCardDetailsCallback: ((SelectablePaymentMethod.SavedCreditCard) -> Unit)? = null,
    private val editBankDetailsCallback: ((SelectablePaymentMethod.SavedBank) -> Unit)? = null,
    private val firstPaymentAmountValue: String,
    private val secondPaymentAmountValue: String,
    private val merchantFee: Double?,
    private val accountType: AccountType,
    private val onPaymentMethodChanged: (selectedPaymentMethods: MutableList<SelectablePaymentMethod>) -> Unit,
    private val displayAchCheckboxCallBack: ((Boolean, String, String, List<SelectablePaymentMethod>) -> Unit),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Cap on selected methods, checked both when a row is first bound and when a row is
         * tapped.
         */
        const val MAX_TWO_PAYMENT_METHODS = 2
        /**
         * Text put into the amount field whenever a tap picks or unpicks a row, so a newly picked
         * row starts at zero.
         */
        const val ZERO_PAYMENT_AMOUNT = "0.00"
    }

    /**
     * Counts rows picked by default when there is no previous selection. When it is 1, the next
     * eligible row gets secondPaymentAmountValue. It is never reset, so once it reaches 2, binding
     * rows again picks nothing more by default.
     */
    var defaultSelectedCount = 0

    //for storing payment methods by user from multiple cards
    var selectedPaymentMethods = mutableListOf<SelectablePaymentMethod>()

    /**
     * Amount per method. It is handed to each amount field's currencyWatcherForSplitPay, and an
     * entry is removed when its row is unpicked.
     */
    private val paymentMethodsAndAmount = mutableMapOf<SelectablePaymentMethod, String>()

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    fun getPaymentMethodsAndAmounts(): Map<SelectablePaymentMethod, String> {
        // Returns the live mutable map behind a read-only type, so the caller sees later edits
        // without calling again.
        return paymentMethodsAndAmount
    }

    // Get item view type based on position (credit card or bank account)
    override fun getItemViewType(position: Int): Int {
        // Both card kinds map to 0 and both bank kinds to 1. onCreateViewHolder and
        // onBindViewHolder depend on exactly these two values, and any other subtype throws.
        return when (paymentMethods[position]) {
            is SelectablePaymentMethod.SavedCreditCard -> 0
            is SelectablePaymentMethod.UnsavedCreditCard -> 0
            is SelectablePaymentMethod.SavedBank -> 1
            is SelectablePaymentMethod.UnsavedBank -> 1
            else -> throw IllegalStateException("unknown issue occurred")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 builds a bank row.
        return if (viewType == 0) {
            CreditCardViewHolder(
                SplitPayCreditCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            BankViewHolder(
                SplitPayBankItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Works out the type again from the position instead of checking the holder's class. The
        // cast holds because onCreateViewHolder built the holder from the same value.
        if (getItemViewType(position) == 0) {
            (holder as CreditCardViewHolder).bind(paymentMethods[position])
        } else {
            (holder as BankViewHolder).bind(paymentMethods[position])
        }
    }

    inner class CreditCardViewHolder(private val binding: SplitPayCreditCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cardDetails: SelectablePaymentMethod) {
            // Masks the expiration view on every bind, before the row's data is set.
            binding.methodExpirationDate.fullstoryMask()
            // Bind credit card data
            when (cardDetails) {
                is SelectablePaymentMethod.SavedCreditCard -> {
                    // Saved cards can be edited and show an expiry warning. Unsaved cards hide the
                    // edit control.
                    setupSavedCreditCard(cardDetails, binding)
                }

                is SelectablePaymentMethod.UnsavedCreditCard -> {
                    setupUnsavedCreditCard(cardDetails, binding)
                }

                else -> {}
            }

            // Shows the fee line with the formatted fee only when merchantFee is not null.
            merchantFee?.let {
                binding.processingFeeLine.visibility = View.VISIBLE
                binding.feeValue.text = it.formatDollarAmount()
            }
        }
    }


    inner class BankViewHolder(private val binding: SplitPayBankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            bankDetails: SelectablePaymentMethod
        ) {
            // Bind bank account data
            if (bankDetails is SelectablePaymentMethod.SavedBank || bankDetails is SelectablePaymentMethod.UnsavedBank) {
                // Only the two bank kinds are filled in here. Any other type leaves the row as it
                // was inflated.
                binding.methodMaskedValue.text = bankDetails.maskedValue
                binding.methodTypeLabel.text = bankDetails.label

                // Attaches the currency watcher before any setText below, so the amounts prefilled
                // or restored here pass through it too.
                binding.paymentAmount.currencyWatcherForSplitPay(
                    bankDetails,
                    paymentMethodsAndAmount
                )

                // First-pass prefill. For example, on the first bank row the count is 0 and the
                // list is empty, so it gets the first amount and is picked (count becomes 1). On
                // the second row the list size is 1, so it gets the first amount, then the check
                // below overwrites it with the second amount and the row is picked (count becomes
                // 2). On a third row the list size is 2, so it gets neither.
                if (previousSelectedPaymentMethods.isEmpty() && selectedPaymentMethods.size < MAX_TWO_PAYMENT_METHODS) {
                    binding.paymentAmount.setText(firstPaymentAmountValue)
                }

                // Overwrites the first amount only on the second row picked by default.
                if (defaultSelectedCount == 1 && previousSelectedPaymentMethods.isEmpty()) {
                    binding.paymentAmount.setText(secondPaymentAmountValue)
                }

                // Use defaultSelectedCount to limit the number of automatically selected payment methods
                if (defaultSelectedCount < MAX_TWO_PAYMENT_METHODS && previousSelectedPaymentMethods.isEmpty()) {
                    // Picks the row by default. The counter, not the list size, limits this to two
                    // rows.
                    binding.accountCheckbox.isChecked = true
                    selectedPaymentMethods.add(bankDetails)  // Add to selected list
                    binding.paymentAmountContainer.visibility = View.VISIBLE
                    defaultSelectedCount++  // Increment count to avoid selecting more than two
                } else if (previousSelectedPaymentMethods.keys.any { it == bankDetails }) {
                    // Set it to selected
                    binding.accountCheckbox.isChecked = true
                    // Guards against a duplicate entry when the same row is bound again, for
                    // example after scrolling.
                    if (bankDetails !in selectedPaymentMethods) {
                        selectedPaymentMethods.add(bankDetails)  // Add to selected list
                    }
                    binding.paymentAmountContainer.visibility = View.VISIBLE
                    // Restores the stored amount through the shared formatter and drops the dollar
                    // sign so the field holds only the number.
                    val paymentAmount =
                        previousSelectedPaymentMethods[bankDetails].orEmpty().getFormattedPaymentAmount()

                    binding.paymentAmount.setText(paymentAmount.removeDollarSign())
                }

                binding.editMethod.apply {
                    // The edit control is hidden for methods without an id.
                    visibility = if (bankDetails.id == null) View.GONE else View.VISIBLE
                    setSafeOnClickListener {
                        editBankDetailsCallback?.let {
                            // Only a saved bank reaches the callback. Tapping the edit control on
                            // an unsaved bank does nothing.
                            if (bankDetails is SelectablePaymentMethod.SavedBank) {
                                it(bankDetails)
                            }
                        }
                    }
                }


                binding.cardTouchArea.setOnClickListener {
                    // A tap on an unpicked row picks it only while fewer than two are picked, and
                    // a tap on a picked row unpicks it. A tap on an unpicked row at the cap
                    // changes nothing, but both callbacks below still run.
                    if (!binding.accountCheckbox.isChecked && selectedPaymentMethods.size < MAX_TWO_PAYMENT_METHODS) {
                        selectedPaymentMethods.add(bankDetails)
                        binding.accountCheckbox.isChecked = true
                        binding.paymentAmountContainer.visibility = View.VISIBLE
                        binding.paymentAmount.setText(ZERO_PAYMENT_AMOUNT)
                    } else if (binding.accountCheckbox.isChecked) {
                        selectedPaymentMethods.remove(bankDetails)
                        binding.accountCheckbox.isChecked = false
                        binding.paymentAmountContainer.visibility = View.GONE
                        binding.paymentAmount.setText(ZERO_PAYMENT_AMOUNT)
                        // Drops the stored amount so an unpicked method does not stay in the map
                        // the host reads.
                        paymentMethodsAndAmount.remove(bankDetails)
                    }
                    // Passes the live list itself, so the host sees any later changes made here.
                    onPaymentMethodChanged(selectedPaymentMethods)
                    handleAchConsentDisplay()
                }

                // Shows validation errors only for rows that were part of the previous selection.
                if (previousSelectedPaymentMethods.containsKey(bankDetails)) {
                    displayValidationText(binding.paymentAmount, bankDetails)
                }
            }
        }
    }

    /**
     * Tells the host whether ACH consent applies, which is when any bank is picked, and passes the
     * last four characters of two account numbers for the consent text. The second number is the
     * second picked bank, or else the first picked card. For example, one bank "****1234" plus one
     * card "****5678" gives "1234" and "5678". With no bank or card, empty strings are passed.
     */
    private fun handleAchConsentDisplay() {
        val bankAccounts = selectedPaymentMethods.filter {
            it is SelectablePaymentMethod.SavedBank || it is SelectablePaymentMethod.UnsavedBank
        }
        val displayAchConsent = bankAccounts.isNotEmpty()
        val firstBankAccountWithMask = bankAccounts.getOrNull(0)?.maskedValue ?: ""
        val secondBankAccountWithMask = bankAccounts.getOrNull(1)?.maskedValue
        val savedCardNumberWithMask =
            selectedPaymentMethods.firstOrNull { it is SelectablePaymentMethod.SavedCreditCard || it is SelectablePaymentMethod.UnsavedCreditCard }?.maskedValue
                ?: ""
        // A second bank takes priority over a card as the second account shown.
        val secondAccountNumberWithMask = (secondBankAccountWithMask ?: savedCardNumberWithMask)
        displayAchCheckboxCallBack.invoke(displayAchConsent,
            firstBankAccountWithMask.takeLast(4),
            secondAccountNumberWithMask.takeLast(4),
            selectedPaymentMethods
        )
    }

    /**
     * Works like the bank bind but also checks expiry. An expired card gets no prefill, is not
     * picked by default and has its touch area disabled.
     */
    private fun setupSavedCreditCard(
        paymentMethod: SelectablePaymentMethod.SavedCreditCard,
        binding: SplitPayCreditCardItemBinding
    ) {
        binding.methodExpirationDate.text =
            context.getString(R.string.expiration, paymentMethod.expirationDate)
        binding.methodTypeLabel.text = paymentMethod.label
        binding.methodIcon.setImageDrawable(paymentMethod.getIcon(context))
        binding.methodMaskedValue.text = paymentMethod.maskedValue

        binding.paymentAmount.currencyWatcherForSplitPay(paymentMethod, paymentMethodsAndAmount)

        // The comment on this line says "one-time", but only an empty previous selection and the
        // list size limit it.
        if (!paymentMethod.expirationDate.isExpired()
            && previousSelectedPaymentMethods.isEmpty() // execute one-time at first
            && selectedPaymentMethods.size < MAX_TWO_PAYMENT_METHODS
        ) {
            binding.paymentAmount.setText(firstPaymentAmountValue)
        }

        // Same second-row overwrite as for banks, skipped for expired cards.
        if (!paymentMethod.expirationDate.isExpired()
            && defaultSelectedCount == 1
            && previousSelectedPaymentMethods.isEmpty()
        ) {
            binding.paymentAmount.setText(secondPaymentAmountValue)
        }

        // An expired card is never picked by default, but the else branch can still restore it if
        // it was in the previous selection.
        if (!paymentMethod.expirationDate.isExpired()
            && defaultSelectedCount < MAX_TWO_PAYMENT_METHODS
            && previousSelectedPaymentMethods.isEmpty()
        ) {
            binding.accountCheckbox.isChecked = true
            selectedPaymentMethods.add(paymentMethod)  // Add to selected list
            binding.paymentAmountContainer.visibility = View.VISIBLE
            defaultSelectedCount++
        } else if (previousSelectedPaymentMethods.keys.any { it == paymentMethod }) {
            // Set it to selected
            binding.accountCheckbox.isChecked = true
            if (paymentMethod !in selectedPaymentMethods) {
                selectedPaymentMethods.add(paymentMethod)  // Add to selected list
            }
            binding.paymentAmountContainer.visibility = View.VISIBLE
            val paymentAmount =
                previousSelectedPaymentMethods[paymentMethod].orEmpty().getFormattedPaymentAmount()

            binding.paymentAmount.setText(paymentAmount.removeDollarSign())
        }

        // Disabling the touch area stops taps on expired cards, and the warning explains why.
        if (paymentMethod.expirationDate.isExpired()) {
            binding.cardTouchArea.isEnabled = false
            binding.methodExpirationWarning.visibility = View.VISIBLE
        } else {
            binding.cardTouchArea.isEnabled = true
            binding.methodExpirationWarning.visibility = View.GONE
        }

        // Wired on every saved card; nothing happens if no edit callback was given.
        binding.editMethod.setSafeOnClickListener {
            editCardDetailsCallback?.invoke(paymentMethod)
        }

        // Same toggle rules as bank rows: pick below the cap, unpick when picked, and always
        // notify.
        binding.cardTouchArea.setOnClickListener {
            if (!binding.accountCheckbox.isChecked && selectedPaymentMethods.size  < MAX_TWO_PAYMENT_METHODS) {
                selectedPaymentMethods.add(paymentMethod)
                binding.accountCheckbox.isChecked = true
                binding.paymentAmountContainer.visibility = View.VISIBLE
                binding.paymentAmount.setText(ZERO_PAYMENT_AMOUNT)
            } else if (binding.accountCheckbox.isChecked) {
                selectedPaymentMethods.remove(paymentMethod)
                binding.accountCheckbox.isChecked = false
                binding.paymentAmountContainer.visibility = View.GONE
                binding.paymentAmount.setText(ZERO_PAYMENT_AMOUNT)
                paymentMethodsAndAmount.remove(paymentMethod)

            }
            onPaymentMethodChanged(selectedPaymentMethods)
            handleAchConsentDisplay()
        }

        if (previousSelectedPaymentMethods.containsKey(paymentMethod)) {
            displayValidationText(binding.paymentAmount, paymentMethod)
        }
    }

    /**
     * Works like setupSavedCreditCard, but with the edit control kept invisible and no expiry
     * warning shown for expired cards.
     */
    private fun setupUnsavedCreditCard(
        paymentMethod: SelectablePaymentMethod.UnsavedCreditCard,
        binding: SplitPayCreditCardItemBinding
    ) {
        binding.methodExpirationDate.text =
            context.getString(R.string.expiration, paymentMethod.expirationDate)
        binding.methodTypeLabel.text = paymentMethod.label
        binding.methodIcon.setImageDrawable(paymentMethod.getIcon(context))
        binding.methodMaskedValue.text = paymentMethod.maskedValue
        // Invisible rather than gone, so the row layout keeps the control's space.
        binding.editMethod.visibility = View.INVISIBLE

        binding.paymentAmount.currencyWatcherForSplitPay(paymentMethod, paymentMethodsAndAmount)

        if (!paymentMethod.expirationDate.isExpired()
            && previousSelectedPaymentMethods.isEmpty() // execute one-time at first
            && selectedPaymentMethods.size < MAX_TWO_PAYMENT_METHODS
        ) {
            binding.paymentAmount.setText(firstPaymentAmountValue)
        }

        if (!paymentMethod.expirationDate.isExpired()
            && defaultSelectedCount == 1
            && previousSelectedPaymentMethods.isEmpty()
        ) {
            binding.paymentAmount.setText(secondPaymentAmountValue)
        }

        // Expired unsaved cards are kept out of the default pick just like saved ones.
        if (!paymentMethod.expirationDate.isExpired()
            && defaultSelectedCount < MAX_TWO_PAYMENT_METHODS
            && previousSelectedPaymentMethods.isEmpty()
        ) {
            binding.accountCheckbox.isChecked = true
            selectedPaymentMethods.add(paymentMethod)  // Add to selected list
            binding.paymentAmountContainer.visibility = View.VISIBLE
            defaultSelectedCount++
        } else if (previousSelectedPaymentMethods.keys.any { it == paymentMethod }) {
            // Set it to selected
            binding.accountCheckbox.isChecked = true
            if (paymentMethod !in selectedPaymentMethods) {
                selectedPaymentMethods.add(paymentMethod)  // Add to selected list
            }
            binding.paymentAmountContainer.visibility = View.VISIBLE
            val paymentAmount =
                previousSelectedPaymentMethods[paymentMethod].orEmpty().getFormattedPaymentAmount()

            binding.paymentAmount.setText(paymentAmount.removeDollarSign())
        }

        // An expired unsaved card cannot be toggled from its touch area
        if (paymentMethod.expirationDate.isExpired()) {
            binding.cardTouchArea.isEnabled = false
        } else {
            binding.cardTouchArea.isEnabled = true
            binding.methodExpirationWarning.visibility = View.GONE
        }

        // Same toggle and notify sequence as the other row types.
        binding.cardTouchArea.setOnClickListener {
            if (!binding.accountCheckbox.isChecked && selectedPaymentMethods.size < MAX_TWO_PAYMENT_METHODS) {
                selectedPaymentMethods.add(paymentMethod)
                binding.accountCheckbox.isChecked = true
                binding.paymentAmountContainer.visibility = View.VISIBLE
                binding.paymentAmount.setText(ZERO_PAYMENT_AMOUNT)
            } else if (binding.accountCheckbox.isChecked) {
                selectedPaymentMethods.remove(paymentMethod)
                binding.accountCheckbox.isChecked = false
                binding.paymentAmountContainer.visibility = View.GONE
                binding.paymentAmount.setText(ZERO_PAYMENT_AMOUNT)
                paymentMethodsAndAmount.remove(paymentMethod)
            }
            onPaymentMethodChanged(selectedPaymentMethods)
            handleAchConsentDisplay()
        }
        if (previousSelectedPaymentMethods.containsKey(paymentMethod)) {
            displayValidationText(binding.paymentAmount, paymentMethod)
        }
    }

    /**
     * Checks the amount in the field against the method and account type. An error is shown only
     * when the check gives a message, and an existing error is never cleared here.
     */
    private fun displayValidationText(
        paymentAmountEditText: TextInputEditText,
        selectablePaymentMethod: SelectablePaymentMethod
    ) {
        // Removes commas before validating, so "1,250.00" is checked as "1250.00".
        val paymentAmount =
            String(paymentAmountEditText.text.toString().filterNot { it == ',' }.toCharArray())
        val paymentAmountValidationErrorString =
            paymentAmount.getPaymentAmountValidation(
                selectablePaymentMethod,
                accountType
            ).getPaymentAmountValidationErrorString(context)
        // A null message means the amount passed, and the field is left unchanged.
        paymentAmountValidationErrorString?.let {
            paymentAmountEditText.setErrorState(it)
        }
    }
}
