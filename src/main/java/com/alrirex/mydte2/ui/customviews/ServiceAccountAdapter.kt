/*
 * Shows a selectable list of service accounts and reports which ones the user picked. Each Account
 * is converted once into a ServiceAccount UI model at construction. The two lists share indices,
 * so position i in either refers to the same account. Binding copies model fields into the row and
 * keeps the row checkbox and model.isChecked in step. The bulk methods change the models and then
 * ask RecyclerView to rebind. A row disables its checkbox when the account is cash-only.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ServiceAccountItemBinding
import com.alrirex.mydte2.databinding.ViewInlineMessageBinding
import com.alrirex.mydte2.ui.extensions.bindings.setMessageAndStyle
import com.alrirex.mydte2.ui.extensions.toServiceAccount
import com.alrirex.mydte2.ui.frontenddatamodels.ServiceAccount
import com.alrirex.networking.models.response.user.Account

class ServiceAccountAdapter(private val accounts: List<Account>, private val context: Context) :
    RecyclerView.Adapter<ServiceAccountAdapter.ServiceAccountViewHolder>() {
    /**
     * Built once, in accounts order. Selection state lives in these models, so it survives view
     * recycling because each holder reads it back on every bind.
     */
    private val uiAccountModels: List<ServiceAccount> = accounts.map { it.toServiceAccount(context) }

    override fun getItemCount(): Int = accounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceAccountViewHolder {
        val binding =
            ServiceAccountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ServiceAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceAccountViewHolder, position: Int) {
        val model = uiAccountModels[position]
        // Tapping anywhere on the row flips the checkbox, and the listener set at the end of this
        // method then updates the model. For a cash-only account the result is always unchecked.
        holder.itemView.setOnClickListener {
            holder.binding.accountCheckbox.isChecked =
                !model.cashOnlyAccount && !holder.binding.accountCheckbox.isChecked
        }

        holder.binding.accountBalance.text = model.balance
        // An empty due date clears the text, so a recycled row shows no stale date from an earlier
        // model.
        if (model.dueDate.isNotEmpty()) {
            holder.binding.accountDueDate.text = context.getString(R.string.due_template).format(model.dueDate)
        } else {
            holder.binding.accountDueDate.text = ""
        }
        holder.binding.accountStreetAddress.text = model.streetAddress
        holder.binding.accountNumber.text = context.getString(R.string.account_number_abbrev_template, model.accountNumber)
        holder.binding.zipCode.text = model.zipCode

        // detach the listener of a recycled holder so it does not update the previous model
        holder.binding.accountCheckbox.setOnCheckedChangeListener(null)

        // do not allow cash-only services to be selected
        if (model.cashOnlyAccount) {
            holder.binding.accountCheckbox.isEnabled = false
            holder.binding.accountCheckbox.isChecked = false
            model.isChecked = false
        } else {
            // otherwise, model the checked state
            holder.binding.accountCheckbox.isEnabled = true
            holder.binding.accountCheckbox.isChecked = model.isChecked
        }

        // setup inline messages if we have any to show.
        holder.binding.inlineMessageContainer.removeAllViews()
        if (model.inlineMessages.isNotEmpty()) {
            holder.binding.inlineMessageContainer.visibility = View.VISIBLE

            model.inlineMessages.forEach {
                val messageView = ViewInlineMessageBinding.inflate(
                    LayoutInflater.from(context), holder.binding.inlineMessageContainer, true)
                messageView.setMessageAndStyle(context, it.style, it.message)
            }
        } else {
            holder.binding.inlineMessageContainer.visibility = View.GONE
        }

        // Attached only after the checkbox state is set above, so the bind itself does not write
        // back into the model.
        holder.binding.accountCheckbox.setOnCheckedChangeListener { _, isChecked ->
            model.isChecked = isChecked
        }
    }

    class ServiceAccountViewHolder(val binding: ServiceAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Cash-only models are forced to false whatever the argument is. notifyDataSetChanged then
     * rebinds every visible row from the models.
     */
    fun setCheckedStatusForAllItems(isChecked: Boolean) {
        uiAccountModels.forEach { model ->
            if (model.cashOnlyAccount) {
                model.isChecked = false
            } else {
                model.isChecked = isChecked
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Matching uses equals through contains, and it only sets items to checked. Accounts absent
     * from selectedAccounts keep their current state, and each match notifies just its own row.
     */
    fun restoreCheckedStatusForItems(selectedAccounts: List<Account>) {
        accounts.forEachIndexed { index, account ->
            if (selectedAccounts.contains(account)) {
                uiAccountModels[index].isChecked = true
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Relies on the shared indices to map each checked model back to its Account, and returns the
     * accounts in list order. The list is empty if nothing is checked.
     */
    fun getSelectedAccountList(): List<Account> {
        val selectedAccounts = ArrayList<Account>()

        uiAccountModels.forEachIndexed { index, serviceAccount ->
            if (serviceAccount.isChecked) {
                selectedAccounts.add(accounts[index])
            }
        }

        return selectedAccounts
    }
}
