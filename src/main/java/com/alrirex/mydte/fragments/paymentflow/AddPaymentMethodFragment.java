/*
 * Lets a user enter a new card or bank payment method in a child entry fragment and hands the
 * result to a SavedPaymentMethodsFragment target. loadPaymentEntryFragment must run before
 * addPayment, since addPayment reads the child. When the entry is valid and saving is checked or
 * forced, the method is sent to the account API, and onDTESuccess picks the newly added usable
 * method from the returned list, passes it to the target and stores the list in the user
 * controller. Otherwise the unsaved method goes to the target directly. Handing a method to the
 * target also pops this fragment.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.view.View;
import android.widget.CheckBox;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi;
import com.alrirex.mydte.fragments.SavedPaymentMethodsFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.UserController;

import java.util.List;

public class AddPaymentMethodFragment
        extends BaseNavigationFragment
        implements RestCallback<List<DTEPaymentMethod>>, PaymentMethodEntryFragment.OnSuccessfulCameraCaptureListener {

    protected CheckBox savePayment;

    protected AuthAccountApi authAccountApi;

    protected Account account;

    /**
     * When true, the method is saved whatever the checkbox says, and setForceSave hides the
     * checkbox.
     */
    protected boolean forceSave;

    protected UserController userController;

    private PaymentMethodEntryFragment paymentMethodEntryFragment;

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController()
                .postScreenView("Add Payment Method");
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.add_payment_method);
    }

    @Override
    public void onDTESuccess(List<DTEPaymentMethod> dtePaymentMethodList) {
        getProgressDialogHelper().dismissProgressDialog();
        // The new method is found before the saved list is replaced on the next lines, because the
        // search compares against the previously saved methods.
        DTEPaymentMethod addedPaymentMethod = getNewUsablePaymentMethod(dtePaymentMethodList);
        setTargetFragmentPaymentMethod(addedPaymentMethod);
        userController.setSavedPaymentMethods(dtePaymentMethodList);
    }

    @Override
    public void onDTEError(APIError error) {
        getProgressDialogHelper().dismissProgressDialog();
        DialogUtil.showErrorDialog(getActivity(), error.getMessage());
    }

    /**
     * Reads savePayment, so it must run after the view is bound; when forceSave is false the
     * checkbox stays as laid out.
     */
    public void setForceSave() {
        if (forceSave) {
            savePayment.setVisibility(View.GONE);
        }
    }

    public void loadPaymentEntryFragment() {
        // Card is preselected whenever it is allowed; otherwise cheque is chosen, even if neither
        // type is allowed, e.g. canCredit false and canBank false still give CHEQUE.
        boolean canCredit =
                account.isPaymentMethodTypeAllowed(DTEPaymentMethod.PaymentMethodType.CARD);
        boolean canBank =
                account.isPaymentMethodTypeAllowed(DTEPaymentMethod.PaymentMethodType.CHEQUE);

        DTEPaymentMethod.PaymentMethodType paymentMethodType = canCredit ? DTEPaymentMethod.PaymentMethodType.CARD :
                DTEPaymentMethod.PaymentMethodType.CHEQUE;

        paymentMethodEntryFragment = PaymentMethodEntryFragment_.builder()
                .paymentMethodType(paymentMethodType)
                .canBank(canBank)
                .canCredit(canCredit)
                .build();

        paymentMethodEntryFragment.setOnSuccessfulCameraCaptureListener(this);
        addChildFragment(R.id.entry_frame, paymentMethodEntryFragment);
    }

    protected void addPayment() {
        // An invalid entry makes this a no-op: nothing is posted, shown or sent.
        if (paymentMethodEntryFragment.hasValidData()) {
            if (savePayment.isChecked() || forceSave) {
                AnalyticsController.defaultController()
                        .postEvent("Add Payment Method", AnalyticsController.Category.PAYMENT_CENTER,
                                AnalyticsController.Action.CLICK, "Add Saved");
                getProgressDialogHelper().showProgressDialog(getString(R.string.loading_spinner_loading));
                DTEPaymentMethod savedDTEPaymentMethod = paymentMethodEntryFragment.getPaymentMethod();
                // The nickname joins the user's name, the kind and the last four digits, e.g. name
                // A, kind K and last four 1234 give "A's K 1234".
                savedDTEPaymentMethod.setNickName(userController.getUser().getName() + "'s " + savedDTEPaymentMethod.getKind() + " " +
                        savedDTEPaymentMethod.getLastFour());
                // This fragment is the callback, so the reply arrives in onDTESuccess or
                // onDTEError, and each dismisses the progress dialog shown above.
                authAccountApi.addSavedDTEPaymentMethod(savedDTEPaymentMethod, this);
            } else {
                AnalyticsController.defaultController()
                        .postEvent("Add Payment Method", AnalyticsController.Category.PAYMENT_CENTER,
                                AnalyticsController.Action.CLICK, "Add Not Saved");
                setTargetFragmentPaymentMethod(paymentMethodEntryFragment.getPaymentMethod());
            }
        }
    }

    @Override
    public void onSuccessfulCameraCapture() {
        AnalyticsController.defaultController()
                .postEvent("Add Payment Method", AnalyticsController.Category.PAYMENT_CENTER,
                        AnalyticsController.Action.CLICK, "Camera Capture");
    }

    protected DTEPaymentMethod getNewUsablePaymentMethod(List<DTEPaymentMethod> dtePaymentMethods) {
        // With saved methods, returns the first returned method that is absent from the old list
        // and usable on the account, relying on DTEPaymentMethod equality for contains; e.g. old
        // [A], returned [A, B], B usable gives B. Without saved methods, returns the first usable
        // method. Returns null when none qualifies.
        if (userController.hasSavedPaymentMethods()) {
            // first usable method that was not saved before
            List<DTEPaymentMethod> oldPaymentMethods = userController.getSavedPaymentMethods();
            for (DTEPaymentMethod paymentMethod : dtePaymentMethods) {
                if (!oldPaymentMethods.contains(paymentMethod) &&
                        account.isPaymentMethodUsable(paymentMethod)) {
                    return paymentMethod;
                }
            }
        } else {
            if (dtePaymentMethods != null && !dtePaymentMethods.isEmpty()) {
                for (DTEPaymentMethod paymentMethod : dtePaymentMethods) {
                    if (account.isPaymentMethodUsable(paymentMethod)) {
                        return paymentMethod;
                    }
                }
            }
        }
        return null;
    }

    private void setTargetFragmentPaymentMethod(DTEPaymentMethod dtePaymentMethod) {
        // When the target is not a SavedPaymentMethodsFragment nothing happens, not even the pop;
        // a null method is passed through as given.
        if (getTargetFragment() instanceof SavedPaymentMethodsFragment) {
            ((SavedPaymentMethodsFragment) getTargetFragment()).setDTEPaymentMethod(dtePaymentMethod);
            getGenericNavigationController().popFragment();
        }
    }
}
