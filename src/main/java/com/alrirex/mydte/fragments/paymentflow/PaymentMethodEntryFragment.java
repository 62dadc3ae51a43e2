/*
 * Lets the user enter a payment method either as a card or as a bank account (cheque), showing one
 * entry view at a time. Validation and the resulting DTEPaymentMethod are handed off to whichever
 * view is showing. Both the initial type and each tab selection go through
 * setVisibilityForPaymentMethodType, which swaps view visibility and repoints
 * paymentMethodSupplier. The subclass binds the views and then calls loadInitialPaymentType,
 * updateAllowedTypes, setCaptureCardClickListener and initializeTabView in that order. Card
 * scanning launches the card.io activity and fills the card view from the scan result.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseFragment;
import com.alrirex.mydte.interfaces.PaymentMethodSupplier;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.payment.DTEPaymentMethod.PaymentMethodType;
import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.payment.BankAccountEntryView;
import com.alrirex.mydte.views.payment.CardEntryView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

public class PaymentMethodEntryFragment extends BaseFragment implements TabView.OnTabChangeListener, CardEntryView.OnCaptureCardClickListener {

    /**
     * Request code that marks the card.io scan, so onActivityResult can tell its result apart from
     * other results.
     */
    public static final int CARD_IO_REQUEST_CODE = 0x1234;
    protected ConfigUtil configUtil;
    protected BankAccountEntryView bankAccountEntryView;
    protected CardEntryView cardEntryView;
    protected TabView tabView;
    /**
     * Starting type, shown first unless a fragment argument replaces it.
     */
    protected PaymentMethodType paymentMethodType = PaymentMethodType.CARD;
    /**
     * When either flag is false, updateAllowedTypes hides that entry view and the tab bar.
     */
    protected boolean canBank = true;
    protected boolean canCredit = true;

    /**
     * The entry view that is currently showing; it stays null until
     * setVisibilityForPaymentMethodType first runs during view binding.
     */
    protected PaymentMethodSupplier paymentMethodSupplier;

    /**
     * Optional listener, notified whenever a scan result arrives, before the expiry check.
     */
    private OnSuccessfulCameraCaptureListener onSuccessfulCameraCaptureListener;

    /**
     * Stores the type, shows the matching entry view, hides the other one and makes the shown view
     * the supplier. A type other than CARD or CHEQUE is stored, but the views and the supplier
     * stay as they were.
     */
    private void setVisibilityForPaymentMethodType(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
        switch (paymentMethodType) {
            case CARD:
                cardEntryView.setVisibility(View.VISIBLE);
                bankAccountEntryView.setVisibility(View.GONE);
                paymentMethodSupplier = cardEntryView;
                break;

            case CHEQUE:
                cardEntryView.setVisibility(View.GONE);
                bankAccountEntryView.setVisibility(View.VISIBLE);
                paymentMethodSupplier = bankAccountEntryView;
                break;
        }
    }

    /**
     * Delegates to the entry view that is showing, so it needs the views bound first; with CHEQUE
     * selected it checks the bank account fields.
     */
    public boolean hasValidData() {
        return paymentMethodSupplier.hasValidData();
    }

    public DTEPaymentMethod getPaymentMethod() {
        return paymentMethodSupplier.getPaymentMethod();
    }

    protected void loadInitialPaymentType() {
        setVisibilityForPaymentMethodType(paymentMethodType);
    }

    protected void setCaptureCardClickListener() {
        cardEntryView.setOnCaptureCardClickListener(this);
    }

    /**
     * Runs after loadInitialPaymentType so the initial visibility switch does not undo these
     * hides. Example: with canBank false, the bank view and the tabs are hidden, which leaves only
     * card entry and no way to switch.
     */
    protected void updateAllowedTypes() {
        if (!canBank) {
            bankAccountEntryView.setVisibility(View.GONE);
            tabView.setVisibility(View.GONE);
        }
        if (!canCredit) {
            cardEntryView.setVisibility(View.GONE);
            tabView.setVisibility(View.GONE);
        }
    }

    protected void initializeTabView() {
        // Each tab carries its PaymentMethodType as metadata, which onTabChanged reads back.
        tabView.setTabs(new TabView.TabEntry[]{new TabView.TabEntry(getResources().getString(R.string.credit_card), PaymentMethodType.CARD), new TabView.TabEntry(getResources().getString(R.string.check), PaymentMethodType.CHEQUE)}, true);
        tabView.setOnTabChangedListener(this);
    }

    @Override
    public void onCaptureCardClick() {
        // The scan requires an expiry date. The activity is started from the parent fragment, so
        // the result lands in the parent's onActivityResult and reaches this method only if the
        // parent passes it on.
        Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true);
        getParentFragment().startActivityForResult(scanIntent, CARD_IO_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored with no message, and so is any result other than card
        // info, such as a cancel.
        if (requestCode == CARD_IO_REQUEST_CODE && resultCode == CardIOActivity.RESULT_CARD_INFO) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {

                if (onSuccessfulCameraCaptureListener != null) {
                    onSuccessfulCameraCaptureListener.onSuccessfulCameraCapture();
                }

                CreditCard creditCard = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // An expired card shows a message and leaves the entry fields unchanged.
                if (creditCard.isExpiryValid()) {
                    cardEntryView.setCardNumber(creditCard.cardNumber);
                    cardEntryView.setExpiryDate(creditCard.expiryMonth, creditCard.expiryYear);

                    Toast.makeText(getActivity(), "Card scanned successfully.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Card is expired.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "Card scan failed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onTabChanged(View selectedTabView) {
        // Expects the tab view's tag to be the TabEntry built in initializeTabView.
        PaymentMethodType paymentMethodType = (PaymentMethodType) ((TabView.TabEntry) selectedTabView.getTag()).getMetaData();
        setVisibilityForPaymentMethodType(paymentMethodType);
    }

    public PaymentMethodType getCurrentPaymentMethodType() {
        return paymentMethodType;
    }

    public void setOnSuccessfulCameraCaptureListener(OnSuccessfulCameraCaptureListener listener) {
        onSuccessfulCameraCaptureListener = listener;
    }

    public interface OnSuccessfulCameraCaptureListener {
        void onSuccessfulCameraCapture();
    }
}
