/*
 * Shows the signed-in user's accounts for the first customer, preceded in the same list by that
 * customer's balance messages and a formatted total-due string, and jumps straight to the account
 * detail pager when there is exactly one account. fillData creates the adapter and does the first
 * fill; after that, each profile-updated or profile-update-failed notification from the user
 * controller reruns updateAccountList, which also switches between the loading, error and list
 * views. The observer is added in onViewCreated and removed in onDestroyView. Tapping an account
 * opens the pager at that account's index, and retry asks the controller to reload the profile.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.adapters.AccountListAdapter;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseTabFragment;
import com.alrirex.mydte.interfaces.AuthChangedHandler;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.account.auth.Customer;
import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.models.payment.DTEBalanceMessage;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.utils.UserController;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 *         Handles the display of a User’s accounts.
 */
public class AccountListFragment extends BaseTabFragment implements AuthChangedHandler, Observer {


    protected UserController userController;
    protected ListView accountList;
    protected ProgressBar progressBar;
    protected ViewGroup failedLoading;
    protected ViewGroup currentlyLoading;
    private AccountListAdapter accountListAdapter;

    /**
     * Must run after the views are bound, since it sets the adapter on accountList; the adapter
     * starts empty and updateAccountList fills it.
     */
    protected void fillData() {
        accountListAdapter = new AccountListAdapter(getActivity(), new ArrayList<Object>());
        accountList.setAdapter(accountListAdapter);
        updateAccountList();
    }

    /**
     * MULTIPLY keeps the spinner drawable's own shading while tinting it with the main blue.
     */
    protected void setProgressBarColor() {
        int color = getResources().getColor(R.color.main_blue);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Redraws at once from whatever state the controller reports now; the finished load reaches
     * this fragment later through update().
     */
    protected void retryUserLoad() {
        userController.updateUserProfile();
        updateAccountList();
    }

    /**
     * Only Account rows react, so taps on balance messages or the total string do nothing. The
     * start page comes from indexOf on the first customer's account list, so it depends on equals
     * matching the adapter's item, and an item not found gives -1.
     */
    protected void accountListItemClicked(Object item) {
        if (item instanceof Account) {
            AnalyticsController.defaultController().postEvent("Accounts List", AnalyticsController.Category.PAYMENT_CENTER,
                    AnalyticsController.Action.CLICK, "Account Selected");
            int accountIndex = userController.getUser().getCustomers().get(0).getAccounts().indexOf(item);
            AccountDetailPagerFragment accountDetailPagerFragment = AccountDetailPagerFragment_.builder().startPage(accountIndex).build();
            getGenericNavigationController().changeFragmentWithAnimation(accountDetailPagerFragment, true);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Other update types are ignored, so only finished or failed profile loads redraw the
        // screen.
        if (data == UserController.UpdateType.UPDATED_USER_OBJECT || data == UserController.UpdateType.UPDATE_USER_OBJECT_FAILED) {
            updateAccountList();
        }
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.account_detail_bottom_bar_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with deleteObserver in onDestroyView so the controller stops calling into a
        // fragment whose views are gone.
        userController.addObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        userController.deleteObserver(this);
    }

    @Override
    public BaseNavigationFragment getNewFragment(boolean isBackNavigation) {
        // Going back yields a new detail pager only when the user is loaded and has exactly one
        // account, since the list would redirect there anyway; otherwise null. Going forward
        // always yields the landing page.
        return isBackNavigation ? userController.getUser() != null && userController.getUser().getCustomers().get(0).getAccounts().size() == 1 ? new AccountDetailPagerFragment_() : null : new LandingPageFragment_();
    }

    protected void updateAccountList() {
        // Every branch that reads customers uses get(0), so a user with no customers throws here.
        User user = userController.getUser();
        if (user != null) {
            // With one account the list is never filled: the fragment replaces itself inside its
            // parent container with the pager, and does nothing if the view isn't attached to a
            // ViewGroup yet.
            if (user.getCustomers().get(0).getAccounts().size() == 1) {
                if (getView() != null && getView().getParent() instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) getView().getParent();
                    AccountDetailPagerFragment accountDetailPagerFragment = new AccountDetailPagerFragment_();
                    getGenericNavigationController().changeFragment(accountDetailPagerFragment, false, parentView.getId(), true);
                }
            } else {
                updateScreenForState(userController.getUpdateUserState());

                Customer customer = user.getCustomers().get(0);
                // Clearing first keeps repeated notifications from duplicating rows.
                accountListAdapter.clear();
                List<DTEBalanceMessage> balanceMessages = customer.getMessages();
                // Row order is messages, then the total, then accounts; for example, 2 messages
                // and 3 accounts give 6 rows, with the total at position 2.
                accountListAdapter.addAll(balanceMessages);

                String balance = CurrencyUtils.formatDoubleAsCurrency(customer.getTotalAmountDue());
                accountListAdapter.add(balance);

                accountListAdapter.addAll(customer.getAccounts());
                accountListAdapter.notifyDataSetChanged();
            }
        } else {
            // With no user, only visibility changes and the list keeps its old rows.
            updateScreenForState(userController.getUpdateUserState());
        }

    }

    /**
     * Exactly one of the three views is shown for LOADING, FAILED or LOADED; any other state hides
     * all three.
     */
    private void updateScreenForState(UserController.UpdateState state) {
        currentlyLoading.setVisibility(state == UserController.UpdateState.LOADING ? View.VISIBLE : View.GONE);
        failedLoading.setVisibility(state == UserController.UpdateState.FAILED ? View.VISIBLE : View.GONE);
        accountList.setVisibility(state == UserController.UpdateState.LOADED ? View.VISIBLE : View.GONE);
    }
}
