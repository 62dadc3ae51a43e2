/*
 * Renders a flat account list in which the item's class picks the row: a String is the total-due
 * row, an Account is an account row, and any other object is a balance message. getViewType drives
 * the view type ordinal, enablement, view creation and binding. Because the list recycles views by
 * view type, a recycled view always matches the casts in setDataForView. Only account rows are
 * clickable.
 */
package com.alrirex.mydte.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.payment.DTEBalanceMessage;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.views.accountsummarycards.BalanceMessageView;
import com.alrirex.mydte.views.accountsummarycards.BalanceMessageView_;

import java.util.List;

public class AccountListAdapter extends BaseArrayAdapter<Object> {

    /**
     * Ordinals are the adapter's item view types, and getViewTypeCount counts the constants.
     */
    public enum ViewType {
        BALANCE_MESSAGE,
        TOTAL_DUE,
        ACCOUNT_ROW
    }

    public AccountListAdapter(Context context, List<Object> objectList) {
        super(context, android.R.layout.simple_list_item_1, objectList);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position)).ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public boolean isEnabled(int position) {
        return getViewType(getItem(position)) == ViewType.ACCOUNT_ROW;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Object data = getItem(position);
        ViewType type = getViewType(data);

        // A recycled view comes from the same view type, so only a null convertView needs
        // building.
        if (view == null) {
            view = getViewForType(type, viewGroup);
        }

        setDataForView(view, data, type);

        return view;
    }

    private View getViewForType(ViewType type, ViewGroup parent) {
        View view;
        switch (type) {
            case TOTAL_DUE:
                view = LayoutInflater.from(getContext()).inflate(R.layout.total_due_layout, parent, false);
                break;
            case ACCOUNT_ROW:
                view = LayoutInflater.from(getContext()).inflate(R.layout.account_list_item_layout, parent, false);
                break;
            case BALANCE_MESSAGE:
                // Message views in this list get scheduled-payment clicks disabled and their
                // bottom margin removed.
                view = BalanceMessageView_.build(getContext());
                ((BalanceMessageView) view).setScheduledPaymentsClickable(false);
                ((BalanceMessageView) view).removeBottomMargin();
                break;
            default:
                view = LayoutInflater.from(getContext()).inflate(R.layout.account_list_item_layout, parent, false);
        }

        return view;
    }

    private void setDataForView(View view, Object data, ViewType type) {
        switch (type) {
            case TOTAL_DUE:
                setTotalDueView(view, data);
                break;
            case ACCOUNT_ROW:
                setAccountRowView(view, data);
                break;
            case BALANCE_MESSAGE:
                ((BalanceMessageView)view).setStyleAndData((DTEBalanceMessage)data);
                break;
        }
    }

    private void setTotalDueView(View view, Object data) {
        TextView totalDueTextView = (TextView)view.findViewById(R.id.tv_total_due_amount);
        // The String item is shown as-is as the total amount.
        totalDueTextView.setText((String)data);
    }

    private void setAccountRowView(View view, Object data) {
        TextView addressTextView = (TextView)view.findViewById(R.id.tv_account_address);
        TextView amountTextView = (TextView)view.findViewById(R.id.tv_account_balance);
        TextView accountNoTextView = (TextView)view.findViewById(R.id.tv_account_no);

        Account account = (Account)data;
        // The bound Account needs a mailing address and a balance object; the total amount due is
        // formatted through CurrencyUtils.
        addressTextView.setText(account.getMailingAddress().getAddress());
        accountNoTextView.setText(account.getAccountNumber());
        amountTextView.setText(CurrencyUtils.formatDoubleAsCurrency(account.getBalance().getTotalAmountDue()));
    }

    private ViewType getViewType(Object item) {
        ViewType type;
        if (item instanceof String) {
            type = ViewType.TOTAL_DUE;
        } else if (item instanceof Account) {
            type = ViewType.ACCOUNT_ROW;
        } else {
            // Anything that is neither a String nor an Account, including a null item, is treated
            // as a DTEBalanceMessage and cast as such in setDataForView.
            type = ViewType.BALANCE_MESSAGE;
        }

        return type;
    }
}
