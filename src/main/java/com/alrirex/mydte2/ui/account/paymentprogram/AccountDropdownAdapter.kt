package com.alrirex.mydte2.ui.account.paymentprogram

import android.content.Context
import android.widget.ArrayAdapter
import com.alrirex.mydte2.R

/**
 * Lists the user's accounts by their service address in the payment program account dropdown.
 * The item at a position is the address of the account at the same position of the view model's
 * address map.
 */
class AccountDropdownAdapter(context: Context, addresses: List<String>) :
    ArrayAdapter<String>(context, R.layout.drop_down_layout, addresses)
