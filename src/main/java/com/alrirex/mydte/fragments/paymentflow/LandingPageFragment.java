/*
 * Payment landing tab that offers sign-in or guest payment and, once the user is authorized,
 * chooses the fragment that takes its place. Each button handler acts first and then posts a
 * Payment Landing click event.
 */
package com.alrirex.mydte.fragments.paymentflow;

import com.alrirex.mydte.activities.abstractactivities.BaseLoginActivity;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseTabFragment;
import com.alrirex.mydte.interfaces.AuthChangedHandler;
import com.alrirex.mydte.models.account.auth.Customer;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.UserController;

public class LandingPageFragment extends BaseTabFragment implements AuthChangedHandler {

    UserController userController;

    @Override
    public String getFragmentTitle() {
        return "Payment";
    }

    protected void signInButton() {
        // The login screen is shown only when the host activity is a BaseLoginActivity; the
        // analytics event is posted either way.
        if (getActivity() instanceof BaseLoginActivity) {
            ((BaseLoginActivity) getActivity()).showLogin();
        }
        AnalyticsController.defaultController()
                .postEvent("Payment Landing", AnalyticsController.Category.PAYMENT_CENTER,
                AnalyticsController.Action.CLICK, "Sign In");
    }


    protected void guestPayButton() {
        // Guest pay opens AccountLookupFragment_ in a new generic navigation activity with no
        // arguments.
        GenericNavigationActivity.startGenericNavigationActivity(getActivity(),
                AccountLookupFragment_.class, null);
        AnalyticsController.defaultController()
                .postEvent("Payment Landing", AnalyticsController.Category.PAYMENT_CENTER,
                        AnalyticsController.Action.CLICK, "Guest Pay");
    }

    @Override
    public BaseNavigationFragment getNewFragment(boolean isAuthorized) {
        if (isAuthorized) {
            // The account list is used when no user is loaded or the first customer has more than
            // one account; otherwise the detail pager is used, e.g. 2 accounts give the list,
            // while 1 or 0 give the pager.
            if (userController.getUser() == null || ((Customer) userController.getUser().getCustomers().get(0)).getAccounts().size() > 1) {
                return new AccountListFragment_();
            } else {
                return new AccountDetailPagerFragment_();
            }
        } else {
            // An unauthorized state yields no replacement fragment.
            return null;
        }
    }
}
