/*
 * Shows a saved payment method for editing and sends the changes. fillPaymentMethodData puts the
 * name in its field; a credit card also shows its masked number and an editable expiration date,
 * while other methods show their ID string and hide the date. The date field opens a picker whose
 * result is written back as MM/yyyy. updateButton validates the fields, writes them into
 * dtePaymentMethod, shows a progress dialog and calls the API with this fragment as the callback.
 * Success stores the returned list in the user controller and pops the screen, and failure shows
 * the error message.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.payment.DTEPaymentMethodCreditCard;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DateUtils;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;

import java.util.List;

/**
 * Edits a saved payment method: the name on it and, for a card, its expiration date. The saved
 * methods the server returns replace the cached ones, and the screen closes.
 */
public class PaymentMethodEditFragment extends BaseNavigationFragment
        implements RestCallback<List<DTEPaymentMethod>>, DatePickerDialog.OnDateSetListener {

    protected Button updateButton;
    protected ToolTipVerifiedEditText name;
    protected TextView maskedAccountNumber;
    protected ToolTipVerifiedEditText cardExpirationDate;

    /**
     * updateButton changes this object in place before the request is sent, so it holds the edited
     * values whether or not the call succeeds.
     */
    protected DTEPaymentMethod dtePaymentMethod;

    protected UserController userController;
    protected AuthAccountApi authAccountApi;

    @Override
    public String getFragmentTitle() {
        return "Edit Payment Method";
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Edit Payment Method");
    }

    public void fillPaymentMethodData() {
        name.setText(dtePaymentMethod.getNameOnPaymentAccount());
        if (dtePaymentMethod instanceof DTEPaymentMethodCreditCard) {
            DTEPaymentMethodCreditCard card = (DTEPaymentMethodCreditCard) dtePaymentMethod;
            maskedAccountNumber.setText(card.getMaskedCardNumber());
            cardExpirationDate.setText(card.getExpirationString(true));
            cardExpirationDate.setVisibility(View.VISIBLE);
        } else {
            maskedAccountNumber.setText(dtePaymentMethod.getIDDisplayString());
            cardExpirationDate.setVisibility(View.GONE);
        }
    }

    public void cardExpirationDate() {
        // This fragment is passed as the listener, so the chosen date arrives in onDateSet.
        DialogUtil.showDatePickerDialog(getActivity(), false, this);
    }

    /**
     * %02d pads the month to two digits: a picker month of 0 becomes "01", and 11 becomes "12".
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based; the field reads MM/yyyy.
        cardExpirationDate.setText(String.format("%02d/%d", month + 1, year));
    }

    /**
     * Nothing is sent while a field is invalid.
     */
    public void updateButton() {
        // Only a credit card has its expiration date checked and sent, because the date field is
        // hidden for other methods.
        boolean isCard = dtePaymentMethod instanceof DTEPaymentMethodCreditCard;
        // The single & evaluates both sides, so the expiration check runs even when the name is
        // invalid. Inside the brackets, || short-circuits, so for a method that is not a card the
        // date field is never checked.
        if (name.hasValidData() & (!isCard || cardExpirationDate.hasValidData())) {
            AnalyticsController.defaultController().postEvent("Edit Payment Method",
                    AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Update");
            dtePaymentMethod.setNameOnPaymentAccount(name.getTextTrim());
            if (isCard) {
                // The trimmed MM/yyyy text is split so that index 0 goes to the month setter and
                // index 1 to the year setter.
                String[] monthAndYear = DateUtils.getMonthAndYearFromExpiryString(cardExpirationDate.getTextTrim());
                ((DTEPaymentMethodCreditCard) dtePaymentMethod).setExpirationMonth(monthAndYear[0]);
                ((DTEPaymentMethodCreditCard) dtePaymentMethod).setExpirationYear(monthAndYear[1]);
            }
            // The progress dialog is dismissed in both onDTESuccess and onDTEError, whichever one
            // the API calls.
            getProgressDialogHelper().showProgressDialog("Updating payment method...");
            authAccountApi.updateSavedDTEPaymentMethod(dtePaymentMethod, this);
        }
    }

    @Override
    public void onDTESuccess(List<DTEPaymentMethod> dtePaymentMethods) {
        getProgressDialogHelper().dismissProgressDialog();
        // The list returned by the server replaces the cached saved methods held by the
        // controller.
        userController.setSavedPaymentMethods(dtePaymentMethods);
        getGenericNavigationController().popFragment();
    }

    @Override
    public void onDTEError(APIError error) {
        getProgressDialogHelper().dismissProgressDialog();
        // The screen stays open with the edited fields still filled, so the user can send again.
        DialogUtil.showErrorDialog(getActivity(), error.getMessage());
    }
}
