/*
 * Keeps one chosen payment method in currentPaymentMethod and mirrors it through
 * setDTEPaymentMethod into the header text, the list's selection and the optional change listener.
 * The list's content comes from UserController, which this fragment observes while its view
 * exists. It reloads through updatePaymentMethods on each saved-methods update. setupViews touches
 * headerBlock, headerText and savedPaymentMethodsView, so it may only run after all three are
 * bound. Selection, deletion, edit and add events come back from the list through
 * SavedPaymentMethodsView.OnEventListener.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.paymentflow.AddPaymentMethodFragment;
import com.alrirex.mydte.fragments.paymentflow.AddPaymentMethodFragment_;
import com.alrirex.mydte.fragments.paymentflow.PaymentMethodEditFragment_;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.views.payment.SavedPaymentMethodsView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Chooses the payment method of a payment from the saved ones, where methods can also be added,
 * edited and deleted. With a header block the list opens and closes under a row showing the
 * chosen method; selectDefault picks the first method the account can use.
 */
public class SavedPaymentMethodsFragment extends BaseNavigationFragment implements SavedPaymentMethodsView.OnEventListener, Observer {

    /**
     * Called every time setDTEPaymentMethod runs, including with null when a chosen method is
     * deleted.
     */
    public interface OnCurrentPaymentMethodChangedListener {
        void onCurrentPaymentMethodChanged(DTEPaymentMethod paymentMethod);
    }

    /**
     * Gets View.VISIBLE or View.GONE from setPaymentMethodsVisibility, that is, on header taps and
     * after a choice when there is a header block. The initial visibility set in setupViews does
     * not reach it.
     */
    public interface OnPaymentMethodsVisibilityChangedListener {
        void onPaymentMethodsVisibilityChanged(int visibility);
    }

    /**
     * Filled from fragment arguments before the view is built. account is read by
     * updatePaymentMethods and passed to the list, so it has to be set for the list and default
     * selection to work.
     */
    protected Account account;
    protected boolean hasHeaderBlock;
    protected boolean forceSave;
    protected boolean selectDefault;
    protected String analyticsScreenName;

    protected UserController userController;

    protected ViewGroup headerBlock;
    protected TextView headerText;
    protected SavedPaymentMethodsView savedPaymentMethodsView;

    private DTEPaymentMethod currentPaymentMethod;
    private OnCurrentPaymentMethodChangedListener onCurrentPaymentMethodChangedListener;
    private OnPaymentMethodsVisibilityChangedListener onPaymentMethodsVisibilityChangedListener;

    @Override
    public String getFragmentTitle() {
        return null;
    }

    public void setOnCurrentPaymentMethodChangedListener(OnCurrentPaymentMethodChangedListener listener) {
        this.onCurrentPaymentMethodChangedListener = listener;
    }

    public void setOnPaymentMethodsVisibilityChangedListener(OnPaymentMethodsVisibilityChangedListener listener) {
        this.onPaymentMethodsVisibilityChangedListener = listener;
    }

    public void setupViews() {
        savedPaymentMethodsView.setAnalyticsScreenName(analyticsScreenName);
        savedPaymentMethodsView.setOnEventListener(this);
        headerBlock.setVisibility(hasHeaderBlock ? View.VISIBLE : View.GONE);
        // Without a header the list is always shown.
        savedPaymentMethodsView.setVisibility(hasHeaderBlock ? View.GONE : View.VISIBLE);
        // The list is loaded last, after the listener and visibility are in place, so a default
        // chosen here already updates the header and the change listener.
        updatePaymentMethods();
    }

    public void headerBlock() {
        // A visible list is hidden; a list that is GONE or INVISIBLE is shown.
        setPaymentMethodsVisibility(savedPaymentMethodsView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lasts only while the view exists, because update rebuilds views that are
        // gone after onDestroyView.
        userController.addObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        userController.deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Compared by identity with the enum constant; any other update type, or null data, is
        // ignored.
        if (data == UserController.UpdateType.UPDATED_SAVED_PAYMENT_METHODS) {
            updatePaymentMethods();
        }
    }

    /**
     * Makes paymentMethod the chosen one, for example one just added.
     */
    public void setDTEPaymentMethod(DTEPaymentMethod paymentMethod) {
        currentPaymentMethod = paymentMethod;
        headerText.setText(paymentMethod == null ? "Select a payment method" : paymentMethod.getIDDisplayString());
        savedPaymentMethodsView.updateSelectedPaymentMethod(paymentMethod);
        if (onCurrentPaymentMethodChangedListener != null) {
            onCurrentPaymentMethodChangedListener.onCurrentPaymentMethodChanged(paymentMethod);
        }
    }

    public void clearBlockSelection() {
        // Only the header's selected state is cleared; the list keeps its current visibility.
        headerBlock.setSelected(false);
    }

    @Override
    public void onPaymentMethodSelected(DTEPaymentMethod paymentMethod) {
        setDTEPaymentMethod(paymentMethod);
        // With a header block the list collapses after a choice; without one it stays open.
        if (hasHeaderBlock) {
            setPaymentMethodsVisibility(View.GONE);
        }
    }

    @Override
    public void onPaymentMethodDeleted(DTEPaymentMethod paymentMethod) {
        // equals is called on the deleted method, so a null currentPaymentMethod is fine here.
        // Clearing the choice first lets the reload below pick another usable method when
        // selectDefault is set.
        if (paymentMethod.equals(currentPaymentMethod)) {
            setDTEPaymentMethod(null);
        }
        updatePaymentMethods();
    }

    @Override
    public void onEditPaymentMethodClick(DTEPaymentMethod paymentMethod) {
        getGenericNavigationController().changeFragmentWithAnimation(
                PaymentMethodEditFragment_.builder().dtePaymentMethod(paymentMethod).build(), true);
    }

    /**
     * The new method comes back through setDTEPaymentMethod, as this is its target fragment.
     */
    @Override
    public void onAddPaymentMethodClick() {
        AddPaymentMethodFragment fragment = AddPaymentMethodFragment_.builder().account(account).forceSave(forceSave).build();
        // Making this fragment the target is what lets the add screen hand the new method back;
        // account and forceSave are passed through unchanged.
        fragment.setTargetFragment(this, 0);
        getGenericNavigationController().changeFragmentWithAnimation(fragment, true);
    }

    private void updatePaymentMethods() {
        List<DTEPaymentMethod> paymentMethods = userController.getSavedPaymentMethods();
        // Auto-selection only happens while nothing is chosen, so an existing choice survives
        // reloads. The first usable method in list order wins: with [A unusable, B usable, C
        // usable], B is chosen. If none is usable, the header keeps the placeholder text.
        if (currentPaymentMethod == null && selectDefault) {
            for (DTEPaymentMethod paymentMethod : paymentMethods) {
                if (account.isPaymentMethodUsable(paymentMethod)) {
                    setDTEPaymentMethod(paymentMethod);
                    break;
                }
            }
        }
        // The selection is passed to the list as an id, or as null when nothing is chosen.
        savedPaymentMethodsView.setPaymentMethods(paymentMethods,
                currentPaymentMethod == null ? null : currentPaymentMethod.getId(), account);
        // The header is rewritten even when no new choice was made, so it matches
        // currentPaymentMethod after each reload.
        headerText.setText(currentPaymentMethod == null ? "Select a payment method" : currentPaymentMethod.getIDDisplayString());
    }

    private void setPaymentMethodsVisibility(int visibility) {
        savedPaymentMethodsView.setVisibility(visibility);
        // The header's selected state follows whether the list is open.
        headerBlock.setSelected(visibility == View.VISIBLE);
        if (onPaymentMethodsVisibilityChangedListener != null) {
            onPaymentMethodsVisibilityChangedListener.onPaymentMethodsVisibilityChanged(visibility);
        }
    }
}
