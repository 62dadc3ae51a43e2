package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.BankItemBinding
import com.alrirex.mydte2.databinding.CreditCardItemBinding
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.fullstoryMask

class ManagePaymentMethodsAdapter constructor(
    private val paymentMethods: List<SelectablePaymentMethod>,
    private val context: Context,
    private val editBankDetailsCallback: (bankDetails: SelectablePaymentMethod.SavedBank) -> Unit,
    private val editCardDetailsCallback: (cardDetails: SelectablePaymentMethod.SavedCreditCard) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = paymentMethods.size

    /**
     * Cards are view type 0 and banks 1. Any other subtype throws, so a new payment method needs a
     * type here and a holder below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (paymentMethods[position]) {
            is SelectablePaymentMethod.SavedCreditCard -> 0
            is SelectablePaymentMethod.SavedBank -> 1
            else -> error("unKnown issue occured")
        }
    }

    /**
     * Every view type other than 0 builds a BankViewHolder, so this must stay in step with
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding =
                CreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CreditCardViewHolder(binding)
        } else {
            val binding = BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BankViewHolder(binding)
        }
    }

    /**
     * The casts hold only because onCreateViewHolder built the holder for the same view type at
     * this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            (holder as CreditCardViewHolder).bind(paymentMethods[position])
        } else {
            (holder as BankViewHolder).bind(paymentMethods[position])
        }
    }

    inner class CreditCardViewHolder constructor(private val binding: CreditCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cardDetails: SelectablePaymentMethod) {
            // Masking runs before the type check, so every bound row is masked.
            binding.methodExpirationDate.fullstoryMask()
            // Only a saved card fills the views. Other types leave them as they were.
            if (cardDetails is SelectablePaymentMethod.SavedCreditCard) {
                binding.methodExpirationDate.text =
                    context.getString(R.string.expiration, cardDetails.expirationDate)
                binding.methodTypeLabel.text = cardDetails.label
                binding.methodIcon.setImageDrawable(cardDetails.getIcon(context))
                binding.methodMaskedValue.text = cardDetails.maskedValue
                // The listener is replaced on each bind so a recycled row reports the card it now
                // shows.
                binding.editMethod.setOnClickListener { editCardDetailsCallback(cardDetails) }
            }
        }
    }

    inner class BankViewHolder constructor(private val binding: BankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bankDetails: SelectablePaymentMethod) {
            if (bankDetails is SelectablePaymentMethod.SavedBank) {
                binding.methodMaskedValue.text = bankDetails.maskedValue
                binding.methodTypeLabel.text = bankDetails.label
                binding.editMethod.setOnClickListener { editBankDetailsCallback(bankDetails) }
            }
        }
    }
}
