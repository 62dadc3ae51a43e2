/*
 * Lists saved and unsaved credit cards and banks as single-choice rows, with a card or bank layout
 * chosen for each item type. onBindViewHolder fills a row from its SelectablePaymentMethod,
 * disables expired saved cards, shows an edit icon where allowed, and reports a selected,
 * selectable item through savePaymentMethodCallback. A row tap calls selectPaymentMethod, which
 * rewrites the isSelected flags in the shared list and refreshes the old and new rows, then
 * reports the tapped item. Those isSelected flags hold the selection.
 */
package com.alrirex.mydte2.ui.customviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.global.fullstoryMask

/**
 * The view holders read paymentMethods and write its isSelected flags through their adapter
 * reference. The two edit callbacks are optional; if one is null, tapping the edit icon does
 * nothing for that type.
 */
class SelectablePaymentMethodAdapter(
    private val paymentMethods: List<SelectablePaymentMethod>,
    private val savePaymentMethodCallback: (SelectablePaymentMethod) -> Unit,
    private val editCardDetailsCallback: ((SelectablePaymentMethod.SavedCreditCard) -> Unit)? = null,
    private val editBankDetailsCallback: ((SelectablePaymentMethod.SavedBank) -> Unit)? = null
) :
    RecyclerView.Adapter<SelectablePaymentMethodAdapter.PaymentMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        // Any view type other than VIEW_TYPE_CREDIT_CARD gets the bank layout; the type is passed
        // on so the holder knows which optional views to look up.
        val view: View = if (viewType == VIEW_TYPE_CREDIT_CARD) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.select_credit_card_view, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.select_bank_view, parent, false)
        }

        return PaymentMethodViewHolder(view, this, viewType)
    }

    override fun getItemCount() = paymentMethods.size

    /**
     * The steps run in a fixed order: expiry state, shared fields, clickability, then the radio
     * check, which overwrites the uncheck done in togglePaymentMethodCard.
     */
    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        val shouldToggleExpirationError = paymentMethod is SelectablePaymentMethod.SavedCreditCard

        if (shouldToggleExpirationError) {
            setExpirationDate(holder, paymentMethod)
            toggleExpirationWarning(
                holder,
                paymentMethod as SelectablePaymentMethod.SavedCreditCard
            )
        }

        // An unsaved card has no expiry check here, so a recycled holder that last showed an
        // expired saved card is reset to enabled and clickable.
        if (paymentMethod is SelectablePaymentMethod.UnsavedCreditCard) {
            setExpirationDate(holder, paymentMethod)
            holder.expirationWarning?.visibility = View.GONE
            holder.selectionIndicator.isEnabled = true
            holder.itemView.isClickable = true
        }

        setCardDetails(holder, paymentMethod)

        // This must run at bind time because the listener set in the holder's init makes the row
        // clickable; an expired card has to switch that off again on every bind.
        if (shouldToggleExpirationError) {
            togglePaymentMethodCard(
                holder,
                paymentMethod as SelectablePaymentMethod.SavedCreditCard
            )
        }

        // An expired saved card is never selectable: even with isSelected true, it is neither
        // reported nor shown as checked. All other types are selectable.
        val isSelectable = !(paymentMethod is SelectablePaymentMethod.SavedCreditCard && paymentMethod.isExpired())
        // This runs on every bind of a selected row, including the rebind after a tap, so the
        // caller can receive the same item more than once.
        if (paymentMethod.isSelected && isSelectable) {
            //propagating selected item back to the caller.
            savePaymentMethodCallback(paymentMethod)
        }

        holder.selectionIndicator.isChecked = paymentMethod.isSelected && isSelectable

        toggleEditIcon(holder, paymentMethod)
        setEditIconClickListener(holder, paymentMethod)
    }

    /**
     * Both card subtypes map to the card layout and both bank subtypes to the bank layout; because
     * this when is an expression with no else, it must cover every subtype.
     */
    override fun getItemViewType(position: Int): Int {
        val paymentMethod = paymentMethods[position]
        return when (paymentMethod) {
            is SelectablePaymentMethod.UnsavedCreditCard,
            is SelectablePaymentMethod.SavedCreditCard,
            -> VIEW_TYPE_CREDIT_CARD

            is SelectablePaymentMethod.UnsavedBank,
            is SelectablePaymentMethod.SavedBank,
            -> VIEW_TYPE_BANK
        }
    }

    //region ViewHolder Setup Methods

    private fun setExpirationDate(
        holder: PaymentMethodViewHolder,
        paymentMethod: SelectablePaymentMethod,
    ) {
        if (paymentMethod is SelectablePaymentMethod.SavedCreditCard) {

            holder.expirationDate?.text =
                holder.itemView.context.getString(
                    R.string.expiration,
                    paymentMethod.expirationDate
                )
            holder.expirationDate?.visibility = View.VISIBLE
        }

        if (paymentMethod is SelectablePaymentMethod.UnsavedCreditCard) {
            holder.expirationDate?.text =
                holder.itemView.context.getString(
                    R.string.expiration,
                    paymentMethod.expirationDate
                )
            holder.expirationDate?.visibility = View.VISIBLE
        }
    }

    //region Saved Payment and Payment Method Setup

    private fun toggleExpirationWarning(
        holder: PaymentMethodViewHolder,
        savedCreditCard: SelectablePaymentMethod.SavedCreditCard
    ) {
        // Disabling the radio button does not stop taps on the row; togglePaymentMethodCard sets
        // the row's clickability separately.
        if (savedCreditCard.isExpired()) {
            holder.expirationWarning?.visibility = View.VISIBLE
            holder.selectionIndicator.isEnabled = false
        } else {
            holder.expirationWarning?.visibility = View.GONE
            holder.selectionIndicator.isEnabled = true
        }
    }

    //endregion Saved Payment and Payment Method Setup

    private fun setCardDetails(
        holder: PaymentMethodViewHolder,
        paymentMethod: SelectablePaymentMethod
    ) {
        holder.paymentMethodNickname.text = paymentMethod.label

        holder.paymentMethodBrandLogo.setImageDrawable(
            paymentMethod.getIcon(holder.paymentMethodBrandLogo.context)
        )

        holder.maskedAccountNumber.text = paymentMethod.maskedValue
    }

    private fun togglePaymentMethodCard(
        holder: PaymentMethodViewHolder,
        savedCreditCard: SelectablePaymentMethod.SavedCreditCard
    ) {
        if (savedCreditCard.isExpired()) {
            holder.selectionIndicator.isChecked = false
            holder.itemView.isClickable = false
        } else {
            holder.itemView.isClickable = true
        }
    }

    private fun toggleEditIcon(
        holder: PaymentMethodViewHolder,
        paymentMethod: SelectablePaymentMethod
    ) {
        // This only sets visibility; setEditIconClickListener still attaches a listener, and that
        // listener acts only for saved cards and saved banks.
        if (paymentMethod.canEdit()) {
            holder.editIcon.visibility = View.VISIBLE
        } else {
            holder.editIcon.visibility = View.GONE
        }
    }

    private fun setEditIconClickListener(
        holder: PaymentMethodViewHolder,
        paymentMethod: SelectablePaymentMethod
    ) {
        holder.editIcon.setSafeOnClickListener {
            if (paymentMethod is SelectablePaymentMethod.SavedCreditCard) {
                editCardDetailsCallback?.invoke(paymentMethod)
            } else if (paymentMethod is SelectablePaymentMethod.SavedBank) {
                editBankDetailsCallback?.invoke(paymentMethod)
            }
        }
    }

    //endregion ViewHolder Setup Methods

    //region Helper Methods

    private fun selectPaymentMethod(
        newSelectedMethodPosition: Int,
        paymentMethods: List<SelectablePaymentMethod>
    ) {
        // Stays -1 when no item was flagged before. After the loop, only the item at
        // newSelectedMethodPosition is flagged; with row 0 selected, a tap on row 2 clears 0, sets
        // 2 and refreshes both rows.
        var previousSelectedMethodPosition = -1
        paymentMethods.forEachIndexed { index, method ->
            if (method.isSelected) previousSelectedMethodPosition = index
            method.isSelected = index == newSelectedMethodPosition
        }

        notifyItemChanged(previousSelectedMethodPosition)
        notifyItemChanged(newSelectedMethodPosition)
    }
    
    //endregion Helper Methods

    //region ViewHolder

    class PaymentMethodViewHolder(
        view: View,
        private val adapter: SelectablePaymentMethodAdapter,
        viewType: Int
    ) : RecyclerView.ViewHolder(view) {

        val paymentMethodNickname: TextView = view.findViewById(R.id.method_type_label)
        val selectionIndicator: RadioButton =
            view.findViewById(R.id.method_selection_button)
        val paymentMethodBrandLogo: ImageView = view.findViewById(R.id.method_icon)
        val maskedAccountNumber: TextView = view.findViewById(R.id.method_masked_value)
        val editIcon: ImageView = view.findViewById(R.id.edit_method)
        /**
         * These three are looked up only for the credit card layout and stay null for bank rows,
         * which is why other code reaches them through safe calls.
         */
        var expirationDate: TextView? = null
        var expirationWarning: TextView? = null
        var container: ConstraintLayout? = null
        private var maxAmountError: TextView? = null

        init {
            if (viewType == VIEW_TYPE_CREDIT_CARD) {
                expirationDate = view.findViewById(R.id.method_expiration_date)
                expirationDate?.fullstoryMask()

                expirationWarning = view.findViewById(R.id.method_expiration_warning)
                container = view.findViewById(R.id.container)
            }

            maxAmountError = view.findViewById(R.id.payment_amount_max_error)

            val radioButtonClickListener = getRadioButtonClickListener()

            // Setting a listener makes the row clickable; binding later turns this off for expired
            // saved cards, so taps on those rows never reach the listener.
            itemView.setOnClickListener(radioButtonClickListener)
        }

        private fun getRadioButtonClickListener(): View.OnClickListener {
            return View.OnClickListener {
                // absoluteAdapterPosition is read at tap time, so the row's current position is
                // used. The selection flags are updated before the callback, so the caller already
                // sees the new flags.
                adapter.selectPaymentMethod(absoluteAdapterPosition, adapter.paymentMethods)
                val paymentMethod = adapter.paymentMethods[absoluteAdapterPosition]
                adapter.savePaymentMethodCallback(paymentMethod)
            }
        }
    }
    
    //endregion ViewHolder

    companion object {
        private const val VIEW_TYPE_CREDIT_CARD = 0
        private const val VIEW_TYPE_BANK = 1
    }

}
