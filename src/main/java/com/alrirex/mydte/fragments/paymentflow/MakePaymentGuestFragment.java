/*
 * Lets a guest pay a bill. Once the views are bound, it checks which payment methods the guest
 * account allows, prefills the amount and embeds a PaymentMethodEntryFragment for card or bank
 * entry. Submitting validates the amount, email and method, then shows a review dialog. On
 * confirmation it builds a DTEPayment and sends it through GuestPaymentApi. The shared
 * confirmationCallback then moves on to PaymentSubmittedFragment or reports the error, and in both
 * cases dismisses the progress dialog shown before sending. guestAccount and the bound views must
 * exist before setAllowedPaymentTypes runs.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.ObjectAnimator;
import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.WebviewActivity;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.guestaccount.GuestPaymentApi;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.account.guest.GuestAccount;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.payment.DTEPaymentMethodBank;
import com.alrirex.mydte.models.payment.DTEPaymentMethodCreditCard;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.utils.DateUtils;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.views.TextDrawable;
import com.alrirex.mydte.views.payment.AccountSummaryGuestView;
import com.alrirex.mydte.views.verifiededittext.BalanceVerifier;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import java.util.Arrays;

public class MakePaymentGuestFragment extends BaseNavigationFragment
        implements PaymentMethodEntryFragment.OnSuccessfulCameraCaptureListener {
    /**
     * Sends the payment; MakePaymentGuestFragment_ assigns it in onCreate, before any view exists.
     */
    protected GuestPaymentApi billPayApi;

    protected VerifiedEditText paymentAmount;

    protected VerifiedEditText paymentConfirmationEmail;

    protected TextView submitAgreement;

    /**
     * Supplies the allowed payment types, the balance, the payment token and the
     * restricted-payment message; it must be non-null before setAllowedPaymentTypes runs.
     */
    protected GuestAccount guestAccount;

    protected LinearLayout canPayBlock;

    protected TextView cantPayText;

    protected AccountSummaryGuestView accountSummary;

    protected ScrollView scrollView;

    protected BalanceVerifier balanceVerifier;
    /**
     * Remembers which amount view the current balanceVerifier is attached to, so a rebound
     * paymentAmount (a new view after the layout is recreated) gets its own verifier.
     */
    private VerifiedEditText balanceVerifiedField;
    /**
     * Assigned only in setPaymentType when at least one method is allowed; submitPayment,
     * showReviewDialog and buildAndSendPayment all read it.
     */
    protected PaymentMethodEntryFragment paymentMethodEntryFragment;

    @Override
    public void onStart() {
        super.onStart();
        // Posted on every start, so each return to this screen is counted again.
        AnalyticsController.defaultController().postScreenView("Guest Make A Payment");
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(2131624246);
    }

    @Override
    public void onSuccessfulCameraCapture() {
        AnalyticsController.defaultController().postEvent("Guest Make A Payment", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Camera Capture");
    }

    protected void setAllowedPaymentTypes() {
        // CARD stands for the credit flag and CHEQUE for the bank flag passed to setPaymentType.
        boolean allowCredit = isPaymentMethodAvailable(DTEPaymentMethod.PaymentMethodType.CARD);
        boolean allowBank = isPaymentMethodAvailable(DTEPaymentMethod.PaymentMethodType.CHEQUE);
        setPaymentType(allowCredit, allowBank);
    }

    protected void loadAccountInfo() {
        accountSummary.setAccountInfo(guestAccount);
    }

    protected void setHtmlForAgreement() {
        // Takes the text as plain characters and renders any HTML tags written in it, so tags in
        // the layout's text show as formatting.
        String currentAgreementText = submitAgreement.getText().toString();
        submitAgreement.setText(Html.fromHtml(currentAgreementText));
    }

    protected void setBalanceDrawable() {
        // Converts 18 dp to pixels for the glyph size and puts a "$" drawable on the left side of
        // the amount field.
        int drawableSize = ApplicationProvider.getApplicationHelper().dpToPixels(18);
        TextDrawable textDrawable = new TextDrawable("$", drawableSize, 2131296310);
        paymentAmount.setCompoundDrawablesWithIntrinsicBounds(textDrawable, null, null, null);
    }

    public void submitAgreement() {
        WebviewActivity.launchBillingTandC(getActivity());
        AnalyticsController.defaultController().postEvent("Guest Make A Payment", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Terms");
    }

    // Confirm payment

    protected void submitPayment() {
        // The user may have switched method since setBalance ran, so the cap is reset for the
        // current method before the amount is checked.
        DTEPaymentMethod.PaymentMethodType currentPaymentMethodType = paymentMethodEntryFragment.getCurrentPaymentMethodType();

        balanceVerifier.setMaxForMethodType(currentPaymentMethodType);

        // All three checks run every time instead of short-circuiting, so every field is validated
        // even when an earlier one fails.
        boolean amountValid = paymentAmount.hasValidData();
        boolean emailValid = paymentConfirmationEmail.hasValidData();
        boolean paymentMethodValid = paymentMethodEntryFragment.hasValidData();

        if (amountValid && emailValid && paymentMethodValid) {
            // success case
            showReviewDialog();
        } else {
            // animate scrolling back to just below the account summary
            int scrollViewChildHeight = scrollView.getChildAt(0).getHeight();
            // The duration scales with the distance from the top: scrollY 600 in a 2400 px child
            // gives 600 / 2400 * 500 = 125 ms, and scrollY 0 gives an instant jump.
            long scrollDuration = (long) ((float) scrollView.getScrollY() / scrollViewChildHeight * 500.0F);
            int scrollTo = accountSummary.getHeight();

            ObjectAnimator anim = ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{scrollTo});
            anim.setDuration(scrollDuration);
            anim.start();
        }
    }

    protected void setPaymentType(boolean allowCredit, boolean allowBank) {
        if (!allowBank && !allowCredit) {
            canPayBlock.setVisibility(View.GONE);
            cantPayText.setVisibility(View.VISIBLE);
            String returnMessage = guestAccount.getPaymentRestrictedMessage();
            cantPayText.setText(returnMessage);
        } else {
            // Card wins: when both methods are allowed, the entry fragment starts on CARD and the
            // amount is capped for card.
            DTEPaymentMethod.PaymentMethodType type = null;
            if (allowCredit) {
                type = DTEPaymentMethod.PaymentMethodType.CARD;
            } else {
                type = DTEPaymentMethod.PaymentMethodType.CHEQUE;
            }
            // Prefills the amount before the entry fragment exists, using the cap of the starting
            // type.
            setBalance(type);
            paymentMethodEntryFragment = PaymentMethodEntryFragment_.builder()
                    .paymentMethodType(type)
                    .canBank(allowBank)
                    .canCredit(allowCredit)
                    .build();
            // Registers this fragment so that camera captures in the entry fragment post the
            // analytics event.
            paymentMethodEntryFragment.setOnSuccessfulCameraCaptureListener(this);
            addChildFragment(R.id.paymentMethodLayoutContent, paymentMethodEntryFragment);
        }
    }

    private boolean isPaymentMethodAvailable(DTEPaymentMethod.PaymentMethodType methodType) {
        // Compares methodType.toString() with the account's allowed type strings, so those strings
        // must match it exactly.
        return Arrays.asList(guestAccount.getAllowedPaymentTypes()).contains(methodType.toString());
    }

    private void showReviewDialog() {
        String amount = paymentAmount.getTextTrim();
        // The display string comes from the method entered so far; nothing is sent until the
        // dialog is confirmed.
        String paymentMethod = paymentMethodEntryFragment.getPaymentMethod().getIDDisplayString();

        DialogUtil.showReviewPaymentDialog(getActivity(), amount, null,
                paymentMethod, new DialogUtil.OnDialogConfirmationListener() {
                    @Override
                    public void onDialogConfirmation() {
                        buildAndSendPayment();
                    }
                });
    }

    final void buildAndSendPayment() {
        // confirmationCallback dismisses this progress dialog on both success and error.
        getProgressDialogHelper().showProgressDialog("Submitting payment");

        NotificationMethod notificationMethod = new NotificationMethod();
        notificationMethod.setEmail(paymentConfirmationEmail.getTextTrim());

        DTEPayment payment = new DTEPayment();
        payment.setNotificationMethod(notificationMethod);
        // The amount is parsed from the same trimmed text the review dialog displayed.
        payment.setAmount(CurrencyUtils.currencyToDouble(paymentAmount.getTextTrim()));
        payment.setPaymentToken(guestAccount.getPaymentToken());
        payment.setDTEPaymentMethod(paymentMethodEntryFragment.getPaymentMethod());
        // The timestamp is taken when the user confirms, not when the screen opened.
        payment.setDate(DateUtils.getCurrentISOTime());

        // Only bank and credit card methods post a confirm event; any other method type posts
        // none.
        if (payment.getDTEPaymentMethod() instanceof DTEPaymentMethodBank) {
            AnalyticsController.defaultController().postEvent("Guest Make A Payment", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Confirm With Bank");
        } else if (payment.getDTEPaymentMethod() instanceof DTEPaymentMethodCreditCard) {
            AnalyticsController.defaultController().postEvent("Guest Make A Payment", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Confirm With Credit");
        }

        // The reply arrives in confirmationCallback.
        billPayApi.submitPayment(payment, confirmationCallback);
    }

    // Callbacks

    private RestCallback<DTEPaymentConfirmation> confirmationCallback = new RestCallback<DTEPaymentConfirmation>() {
        @Override
        public void onDTESuccess(DTEPaymentConfirmation paymentConfirmation) {
            PaymentSubmittedFragment paymentSubmittedFragment = PaymentSubmittedFragment_.builder()
                    .paymentConfirmation(paymentConfirmation)
                    .emailAddressString(paymentConfirmationEmail.getTextTrim())
                    .build();

            // Sets this fragment as the target, with request code 0, of the submitted screen.
            paymentSubmittedFragment.setTargetFragment(MakePaymentGuestFragment.this, 0);

            getGenericNavigationController().changeFragmentWithAnimation(paymentSubmittedFragment, true);

            getProgressDialogHelper().dismissProgressDialog();
        }

        @Override
        public void onDTEError(final APIError e) {
            // On status 40023, show the message and leave this screen
            if (e.getDteStatusCode() == 40023) {
                // The toast and the pop are posted to the UI thread, while the error dialog in the
                // else branch is shown directly.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                        getGenericNavigationController().popFragment();
                    }
                });
            } else {
                DialogUtil.showErrorDialog(getActivity(), e.getMessage());
            }

            // Runs after either branch; in the 40023 case this can happen before the posted toast
            // and pop have run.
            getProgressDialogHelper().dismissProgressDialog();
        }
    };

    // Helpers

    private void setBalance(DTEPaymentMethod.PaymentMethodType type) {
        // The verifier is created and attached only once per amount field. Later calls just move
        // its cap, so the field never holds duplicate verifiers.
        if (balanceVerifier == null || balanceVerifiedField != paymentAmount) {
            balanceVerifier = new BalanceVerifier();
            paymentAmount.addTextVerifier(balanceVerifier);
            balanceVerifiedField = paymentAmount;
        }

        balanceVerifier.setMaxForMethodType(type);

        double maxBalance = balanceVerifier.getMaxBalance();

        // Prefill with the balance, capped at the method's maximum
        double actualBalance = guestAccount.getBalance();
        // Worked example with a cap of 1000: a balance of 1250 prefills 1000, a balance of 80.25
        // prefills 80.25, and a balance of 0, 0.005 or any negative value prefills 0.
        if (!(actualBalance > maxBalance)) {
            if (actualBalance < 0.01) {
                maxBalance = 0;
            } else {
                maxBalance = actualBalance;
            }
        }

        paymentAmount.setText(CurrencyUtils.formatDoubleAsCurrencyInput(maxBalance));
    }
}
