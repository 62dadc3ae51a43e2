/*
 * Collects bank account details for a payment and turns them into a bank payment method. The
 * subclass binds the four text fields and the spinner, then calls setToolTips and
 * setSpinnerOptions. After that, hasValidData checks every field plus the account-number
 * confirmation, and getPaymentMethod copies the trimmed values into a DTEPaymentMethodBank. Both
 * tooltips open the same routing-number dialog.
 */
package com.alrirex.mydte.views.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.PaymentMethodSupplier;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.payment.DTEPaymentMethodBank;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

public class BankAccountEntryView extends LinearLayout implements PaymentMethodSupplier,
        ToolTipVerifiedEditText.OnToolTipClickListener{

    VerifiedEditText bankAccountName;
    ToolTipVerifiedEditText bankRoutingNumber;
    ToolTipVerifiedEditText bankAccountNumber;
    VerifiedEditText confirmBankAccountNumber;
    Spinner bankAccountType;

    public BankAccountEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankAccountEntryView(Context context) {
        super(context);
    }

    /**
     * Needs the fields to be bound; both tooltip fields report their clicks to clickedToolTip on
     * this view.
     */
    protected void setToolTips() {
        bankRoutingNumber.setToolTipOnClickListener(this);
        bankAccountNumber.setToolTipOnClickListener(this);
    }

    protected void setSpinnerOptions() {
        bankAccountType.setAdapter(new BankTypeAdapter(this));
    }

    @Override
    public boolean hasValidData() {
        // Uses &= rather than && so every field's check runs even after one has failed.
        boolean valid = true;
        valid &= bankAccountName.hasValidData();
        valid &= bankRoutingNumber.hasValidData();
        valid &= bankAccountNumber.hasValidData();
        valid &= confirmBankAccountNumber.hasValidData();
        // The comparison uses trimmed text and ignores case, so "12345 " and "12345" match; on a
        // mismatch the confirmation field is forced into its error state.
        boolean numbersMatch = bankAccountNumber.getTextTrim().equalsIgnoreCase(confirmBankAccountNumber.getTextTrim());
        if(!numbersMatch) confirmBankAccountNumber.forceHasError(true);
        valid &= numbersMatch;
        return valid;
    }

    @Override
    public DTEPaymentMethod getPaymentMethod() {
        final DTEPaymentMethodBank paymentMethod = new DTEPaymentMethodBank();
        paymentMethod.setNameOnPaymentAccount(bankAccountName.getTextTrim());
        paymentMethod.setBankAccountNumber(bankAccountNumber.getTextTrim());
        paymentMethod.setRoutingNumber(bankRoutingNumber.getTextTrim());
        paymentMethod.setKind((String)bankAccountType.getSelectedItem());
        paymentMethod.setType("cheque");
        return paymentMethod;
    }

    @Override
    public void clickedToolTip(View toolTip) {

        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.onmousedown_published_sticker);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        new AlertDialog.Builder(getContext())
                .setTitle(getContext().getString(R.string.payment_bank_routing_number))
                    .setView(imageView)
                .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Spinner adapter over the bankTypes string array; the closed spinner and the open list use
     * different row layouts.
     */
    class BankTypeAdapter extends ArrayAdapter<String> {
        public BankTypeAdapter(BankAccountEntryView parent)
        {
            super(parent.getContext(), android.R.layout.simple_spinner_dropdown_item,
                    parent.getResources().getStringArray(R.array.bankTypes));
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; the cast below requires the root of the
            // actionbar_menu layout to be a TextView.
            View row = convertView;
            if (row == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.actionbar_menu, null);
            }
            TextView textView = (TextView)row;
            textView.setText(getItem(position));
            return row;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row every time without reusing convertView; the root of the
            // dropdown_listitem layout must also be a TextView.
            View row = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_listitem, null);
            TextView textView = (TextView)row;
            textView.setText(getItem(position));
            return row;
        }
    }
}
