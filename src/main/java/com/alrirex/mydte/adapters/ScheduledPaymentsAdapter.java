/*
 * Renders scheduled payment entries, one row each, showing the amount, scheduled date, type and an
 * optional delete button. getView inflates a row once, caches its child views in a ViewHolder
 * stored as the view's tag, and fillData rebinds that holder for each position. The delete button
 * carries its entry as its tag, so the single click listener supplied by the caller can tell which
 * payment was tapped.
 */
package com.alrirex.mydte.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.payment.DTEPaymentHistoryEntry;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.utils.DateUtils;

import java.util.List;

public class ScheduledPaymentsAdapter extends BaseArrayAdapter<DTEPaymentHistoryEntry> {

    /**
     * One listener serves every row; it finds the tapped entry through the clicked button's tag.
     */
    private View.OnClickListener deleteListener;

    public ScheduledPaymentsAdapter(Context context, List<DTEPaymentHistoryEntry> paymentHistoryItems,
            View.OnClickListener deleteListener) {
        super(context, android.R.layout.simple_list_item_1, paymentHistoryItems);
        this.deleteListener = deleteListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // without attaching; the list attaches the row itself.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_scheduled_payment, parent, false);

            viewHolder = new ViewHolder(this);
            viewHolder.paymentAmountView = (TextView) convertView.findViewById(R.id.payment_amount);
            viewHolder.paymentDateView = (TextView) convertView.findViewById(R.id.payment_date);
            viewHolder.paymentTypeView = (TextView) convertView.findViewById(R.id.payment_type);
            viewHolder.deleteBtn = convertView.findViewById(R.id.delete_btn);

            convertView.setTag(viewHolder);
        } else {
            // Views reaching this branch were created by the branch above, so their tag is always
            // a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        fillData(viewHolder, position);

        return convertView;
    }

    private void fillData(ViewHolder viewHolder, int position) {
        DTEPaymentHistoryEntry paymentHistoryItem = getItem(position);

        viewHolder.paymentAmountView.setText(CurrencyUtils.formatDoubleAsCurrency(paymentHistoryItem.getAmount()));
        // The ISO date is converted by DateUtils.isoToMonthDay and prefixed with "Scheduled for ".
        viewHolder.paymentDateView.setText("Scheduled for " + DateUtils.isoToMonthDay(paymentHistoryItem.getDate()));
        viewHolder.paymentTypeView.setText(paymentHistoryItem.getDisplayType());

        boolean canBeDeleted = paymentHistoryItem.canBeDeleted();
        // Visibility, listener and tag are all set on every bind. A recycled holder may still
        // carry the previous entry, and resetting them to GONE, null and null keeps a stale delete
        // action off non-deletable rows.
        viewHolder.deleteBtn.setVisibility(canBeDeleted ? View.VISIBLE : View.GONE);
        viewHolder.deleteBtn.setOnClickListener(canBeDeleted ? deleteListener : null);
        viewHolder.deleteBtn.setTag(canBeDeleted ? paymentHistoryItem : null);
    }

    class ViewHolder {
        final ScheduledPaymentsAdapter adapter;

        TextView paymentAmountView;
        TextView paymentDateView;
        TextView paymentTypeView;

        View deleteBtn;

        ViewHolder(ScheduledPaymentsAdapter adapter) {
            this.adapter = adapter;
        }
    }

}
