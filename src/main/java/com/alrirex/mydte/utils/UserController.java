/*
 * Holds the signed-in user, that user's saved payment methods and the SAML token, and broadcasts
 * each change to java.util.Observable observers as an UpdateType value. login stores the token in
 * Settings, and isAuthenticated only checks that the key exists. updateUserProfile then fetches
 * the user through authAccountApi, and setUser stores it, starts the saved-payment-method fetch,
 * registers the sites of the first customer's accounts with localSettingsController and asks it to
 * refresh outages. Each fetch tracks its progress in its own UpdateState, starting at LOADING.
 * Both collaborators are protected fields that a subclass must fill before any method that uses
 * them runs.
 */
package com.alrirex.mydte.utils;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi;
import com.alrirex.mydte.interfaces.OnDataRefreshListener;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import static com.alrirex.mydte.interfaces.OnDataRefreshListener.RefreshType.USER_OBJECT_REFRESH;

public class UserController extends Observable {

    /**
     * Settings key under which the SAML token is stored; whether this key is present is all that
     * isAuthenticated tests.
     */
    private static final String SAML_KEY = "saml_key";

    protected LocalSettingsController localSettingsController;
    protected AuthAccountApi authAccountApi;

    private User user;
    /**
     * Both states start as LOADING, so a caller that reads a state before its first fetch has
     * finished sees LOADING rather than LOADED.
     */
    private UpdateState updateUserState = UpdateState.LOADING;
    private UpdateState updateSavedPaymentsState = UpdateState.LOADING;
    /**
     * Stays null until the first successful fetch, and becomes null again after logout;
     * getSavedPaymentMethods treats null as not yet loaded.
     */
    private List<DTEPaymentMethod> savedPaymentMethods;

    /* ****************************************************************************************************
     *
     *  User Procedures
     *
     * **************************************************************************************************** */

    public void updateUserProfile()
    {
        // Runs the same refresh with no listener to call back.
        updateUserProfile(null);
    }

    /**
     * When a listener is given, it is called with USER_OBJECT_REFRESH on success, on failure, and
     * at once when no token is stored, so the caller hears back on every path. Without a stored
     * token no request is made.
     */
    public void updateUserProfile(final OnDataRefreshListener onDataRefreshListener)
    {
        if (isAuthenticated()) {
            setUpdateUserState(UpdateState.LOADING);
            // Read in User from Server
            authAccountApi.getDTEUser(new RestCallback<User>()
            {
                @Override
                public void onDTESuccess(final User data)
                {
                    // setUser marks the state LOADED and notifies observers before the listener
                    // runs, so observers see the new user first.
                    setUser(data);

                    if(null != onDataRefreshListener) {
                        onDataRefreshListener.onDataRefresh(USER_OBJECT_REFRESH);
                    }
                }

                @Override
                public void onDTEError(final APIError error)
                {
                    // The previous user object is kept; only the state and the failure
                    // notification change.
                    setUpdateUserState(UpdateState.FAILED);
                    notifyAllObservers(UpdateType.UPDATE_USER_OBJECT_FAILED);

                    if(null != onDataRefreshListener) {
                        onDataRefreshListener.onDataRefresh(USER_OBJECT_REFRESH);
                    }
                }
            });
        }
        else
        {
            if(null != onDataRefreshListener) {
                onDataRefreshListener.onDataRefresh(USER_OBJECT_REFRESH);
            }
        }
    }

    public UpdateState getUpdateUserState() {
        return updateUserState;
    }

    public UpdateState getUpdateSavedPaymentsState() {
        return updateSavedPaymentsState;
    }

    public User getUser()
    {
        return this.user;
    }

    /**
     * A null user is also accepted: the state still becomes LOADED, observers are notified, a
     * payment-method fetch still starts, and the site loop is skipped.
     */
    public void setUser(User user)
    {
        this.user = user;
        setUpdateUserState(UpdateState.LOADED);

        notifyAllObservers(UpdateType.UPDATED_USER_OBJECT);
        // Every new user starts a fresh payment-method request; its result arrives later through
        // savedPaymentMethodsCallback.
        updateSavedPaymentMethods();

        // Only the first customer's accounts are walked, and a user with no customers adds no
        // sites.
        if (user != null && !user.getCustomers().isEmpty()) {
            //post login.. add all associated sites
            for (final Account account : user.getCustomers().get(0).getAccounts())
            {
                for (final Site site : account.getSites())
                {
                    try
                    {
                        // A failure to add one site is swallowed, so the remaining sites are still
                        // added.
                        localSettingsController.addSite(site);
                    }
                    catch (IOException ignored) {}
                }
            }
        }


        // Runs after the site loop whether or not any site was added.
        localSettingsController.updateAllOutages();
        localSettingsController.notifyGeneralUpdate();
    }

    /**
     * @return Account object from user's first Customer matching the given account number, or an empty Account if none matches
     */
    public Account getDTEAccountByAccountNumber(String accountNumberInput) {

        // Requires a loaded user with at least one customer, because a null user or an empty
        // customer list makes this line throw. Matching ignores case, so the input "ab12" finds
        // account "AB12", and the first match wins.
        for (Account accountIterator : getUser().getCustomers().get(0).getAccounts()) {
            if (accountIterator.getAccountNumber().equalsIgnoreCase(accountNumberInput)) {
                return accountIterator;
            }
        }
        // On no match a new Account is returned instead of null, so callers must inspect its
        // fields rather than test for null.
        return new Account();
    }

    /* ****************************************************************************************************
     *
     *  DTE Payment Methods Procedures
     *
     * **************************************************************************************************** */

    private RestCallback<List<DTEPaymentMethod>> savedPaymentMethodsCallback = new RestCallback<List<DTEPaymentMethod>>() {
            // One callback object serves every fetch, so when requests overlap, each one writes
            // its own result and the last to finish wins.
            @Override
            public void onDTESuccess(List<DTEPaymentMethod> data) {
                setSavedPaymentMethods(data);
            }

            // On failure the previously loaded list, if any, is kept; only the state and the
            // notification change.
            @Override
            public void onDTEError(APIError error) {
                DLog.e("Error", "Error loading saved payment methods");
                setUpdateSavedPaymentsState(UpdateState.FAILED);
                notifyAllObservers(UpdateType.UPDATED_SAVED_PAYMENT_METHODS_FAILED);
            }
    };

    private void updateSavedPaymentMethods()
    {
        // The state goes to LOADING before the request, so readers do not see an old LOADED while
        // a request is in flight.
        setUpdateSavedPaymentsState(UpdateState.LOADING);
        authAccountApi.getSavedDTEPaymentMethods(savedPaymentMethodsCallback);
    }

    public List<DTEPaymentMethod> getSavedPaymentMethods()
    {

        // While nothing has loaded, each call starts another request and returns a new empty list
        // that is not stored. Callers should watch for UPDATED_SAVED_PAYMENT_METHODS to get the
        // real list.
        if (savedPaymentMethods == null) {
            updateSavedPaymentMethods();
            return new ArrayList<>();
        }

        return this.savedPaymentMethods;
    }

    public void setSavedPaymentMethods(List<DTEPaymentMethod> savedPaymentMethods)
    {
        // The state is set before the list and the notification, so an observer reacting to
        // UPDATED_SAVED_PAYMENT_METHODS already reads LOADED.
        setUpdateSavedPaymentsState(UpdateState.LOADED);
        this.savedPaymentMethods = savedPaymentMethods;
        notifyAllObservers(UpdateType.UPDATED_SAVED_PAYMENT_METHODS);
    }

    public boolean hasSavedPaymentMethods() {
        // Returns false both before the first load and when the loaded list is empty.
        return (savedPaymentMethods != null && !savedPaymentMethods.isEmpty());
    }

    /* ****************************************************************************************************
     *
     *  SAML Authentication
     *
     * **************************************************************************************************** */

    public String getSAMLToken()
    {
        return Settings.settings().getString(SAML_KEY, "");
    }

    public void login(String samlToken)
    {
        // Null, empty or whitespace-only tokens are ignored: nothing is stored and no observer is
        // notified, so a blank token never makes isAuthenticated true.
        if (samlToken == null || samlToken.trim().length() == 0)
        {
            return;
        }

        Settings.editor().putString(SAML_KEY, samlToken);
        Settings.editor().commit();

        notifyAllObservers(UpdateType.AUTHENTICATION_CHANGED);
    }

    public void logout()
    {
        // The cached data is cleared, but updateUserState and updateSavedPaymentsState keep their
        // last values.
        this.user = null;
        this.savedPaymentMethods = null;

        Settings.editor().remove(SAML_KEY);
        Settings.editor().commit();

        notifyAllObservers(UpdateType.AUTHENTICATION_CHANGED);
        localSettingsController.notifyGeneralUpdate();
    }

    public boolean isAuthenticated()
    {
        return Settings.settings().contains(SAML_KEY);
    }

    /* ****************************************************************************************************
     *
     *  Universal Methods
     *
     * **************************************************************************************************** */

    protected void notifyAllObservers(final UpdateType type)
    {
        // java.util.Observable only delivers notifyObservers after setChanged, so without this
        // call observers would receive nothing.
        setChanged();
        notifyObservers(type);
    }

    /**
     * These setters are package-private and final, so only code in this package changes the states
     * and subclasses cannot override how they are set.
     */
    final void setUpdateUserState(final UpdateState updateUserState) {
        this.updateUserState = updateUserState;
    }

    final void setUpdateSavedPaymentsState(final UpdateState updateSavedPaymentsState) {
        this.updateSavedPaymentsState = updateSavedPaymentsState;
    }

    public enum UpdateType {
        AUTHENTICATION_CHANGED,
        UPDATED_USER_OBJECT,
        UPDATE_USER_OBJECT_FAILED,
        UPDATED_SAVED_PAYMENT_METHODS,
        UPDATED_SAVED_PAYMENT_METHODS_FAILED;
    }

    public enum UpdateState {
        LOADED,
        LOADING,
        FAILED;
    }
}
