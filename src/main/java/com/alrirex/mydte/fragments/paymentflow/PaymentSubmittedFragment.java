/*
 * Confirmation screen shown after a payment goes through. It displays the paid amount, the
 * confirmation number and the email address from fields that its subclass fills from arguments. It
 * fires a ForeSee trigger chosen by which fragment started the flow. It closes the whole
 * navigation flow on finish or on back. The setters run during view binding, so
 * paymentConfirmation must be set by then.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.utils.CustomStyling;
import com.alrirex.mydte.utils.ForeSeeUtil;

public class PaymentSubmittedFragment extends BaseNavigationFragment {
    protected DTEPaymentConfirmation paymentConfirmation;
    protected String emailAddressString;

    protected TextView paymentAmount;

    protected TextView confirmationNumber;

    protected TextView emailAddress;

    protected ForeSeeUtil foreSeeUtil;

    @Override
    public void onStart() {
        super.onStart();

        // Hides any open keyboard and records the screen view for analytics.
        CustomStyling.hideKeyboard(getActivity());
        AnalyticsController.defaultController().postScreenView("Payment Submitted");
    }

    protected void setEmail(){
        emailAddress.setText(emailAddressString);
    }

    protected void foreSeeCheck() {
        // Picks the trigger from the target fragment's class; any other target, or no target,
        // triggers nothing.
        if (getTargetFragment() instanceof MakePaymentAuthFragment) {
            foreSeeUtil.triggerAuthPay();
        } else if (getTargetFragment() instanceof MakePaymentGuestFragment) {
            foreSeeUtil.triggerGuestPay();
        }
    }

    protected void setConfirmationNumber() {
        confirmationNumber.setText(paymentConfirmation.getConfirmationNumber());
    }

    protected void setPaymentAmount() {
        // Formats the payment amount, a double, as a currency string.
        paymentAmount.setText(CurrencyUtils.formatDoubleAsCurrency(paymentConfirmation.getDtePayment().getAmount()));
    }

    protected void finishPaymentFlow() {
        getGenericNavigationController().dismissNavigationController();
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.payment_submitted);
    }

    @Override
    public boolean onBackPressed() {
        getGenericNavigationController().dismissNavigationController();
        return true;
    }
}
