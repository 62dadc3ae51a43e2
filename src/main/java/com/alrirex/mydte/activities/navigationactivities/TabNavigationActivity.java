/*
 * Hosts three tab panes (payment, outage map and emergency), each in its own FrameLayout, and
 * switches between them by toggling container visibility in onTabChanged rather than replacing
 * fragments. beforeTabChanged hides the current fragment's menu and afterTabChanged shows the new
 * one's, sets the action bar title and posts an analytics screen view. The payment pane is chosen
 * from the user's authentication state at setup and swapped again through
 * updatePaymentFragmentFromAuthChange, which runs on each resume and on every
 * AUTHENTICATION_CHANGED update. That observer is registered only between onResumeFragments and
 * onPause. A Drive token refresh starts an activity whose result returns under TOKEN_REFRESH_CODE.
 */
package com.alrirex.mydte.activities.navigationactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.abstractactivities.BaseLoginActivity;
import com.alrirex.mydte.drivesync.DriveAccountController;
import com.alrirex.mydte.fragments.EmergencyFragment;
import com.alrirex.mydte.fragments.EmergencyFragment_;
import com.alrirex.mydte.fragments.MainOutageMapFragment;
import com.alrirex.mydte.fragments.MainOutageMapFragment_;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseTabFragment;
import com.alrirex.mydte.fragments.paymentflow.AccountDetailPagerFragment;
import com.alrirex.mydte.fragments.paymentflow.AccountDetailPagerFragment_;
import com.alrirex.mydte.fragments.paymentflow.AccountListFragment;
import com.alrirex.mydte.fragments.paymentflow.AccountListFragment_;
import com.alrirex.mydte.fragments.paymentflow.LandingPageFragment;
import com.alrirex.mydte.fragments.paymentflow.LandingPageFragment_;
import com.alrirex.mydte.interfaces.AuthChangedHandler;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.ForeSeeUtil;
import com.alrirex.mydte.utils.FragmentUtil;
import com.alrirex.mydte.utils.MoreMenuController;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.views.TabNavigationView;
import com.google.android.gms.maps.MapsInitializer;

import java.util.Observable;
import java.util.Observer;

public class TabNavigationActivity extends BaseLoginActivity implements TabNavigationView.OnTabChangeListener, Observer
{
    /**
     * Request code that pairs the Drive token intent started in getUpdatedDriveAccessToken with
     * its result in onActivityResult.
     */
    private static final int TOKEN_REFRESH_CODE = 0x1234;

    public static void returnHome(final Activity activity)
    {
        returnHome(activity, 2130968589);
    }

    public static void returnHome(final Activity activity, final int animationId)
    {
        Intent intent = new Intent(activity, TabNavigationActivity_.class);
        // CLEAR_TOP removes any activities stacked above an existing instance of this activity in
        // the task, so the user comes back to the tab screen instead of a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Enter animation 0 means the incoming screen does not animate; only the outgoing one uses
        // animationId.
        activity.overridePendingTransition(0, animationId);
    }

    protected FrameLayout emergencyFragmentContainer;
    protected FrameLayout paymentFragmentContainer;
    protected ProgressBar progressBar;
    protected TabNavigationView tabNavigation;
    protected FrameLayout outageFragmentContainer;
    protected MoreMenuController moreMenuController;
    protected ForeSeeUtil foreSeeUtil;
    protected UserController userController;

    /**
     * Selected tab index: 0 payment, 1 outage map, 2 emergency, matching onTabChanged. It can be
     * preset from the currentTab intent extra and is reapplied on every resume.
     */
    protected int currentTab;

    public void initMainOutageFragment()
    {
        MainOutageMapFragment fragment = MainOutageMapFragment_.builder().build();
        // Starts with its menu hidden; afterTabChanged turns the menu on only for the selected
        // pane's fragment, so hidden panes add no items.
        fragment.setMenuVisibility(false);
        getSupportFragmentManager().beginTransaction().replace(outageFragmentContainer.getId(), fragment).commit();
    }

    public void initEmergencyFragment()
    {
        EmergencyFragment fragment = EmergencyFragment_.builder()
                .reportMethod(EmergencyFragment.DownWireReportMethod.APP)
                .analyticsScreenName("Emergency")
                .analyticsCategory(AnalyticsController.Category.REPORT_PROBLEM)
                .build();
        fragment.setMenuVisibility(false);
        FragmentUtil.safeCommit(getSupportFragmentManager().beginTransaction().replace(emergencyFragmentContainer.getId(), fragment));
    }

    @Override
    public void initNavigation()
    {
        BaseTabFragment payment;
        if (userController.isAuthenticated())
        {
            // With exactly one account on the first customer the detail pager opens directly, e.g.
            // 1 account gives AccountDetailPagerFragment_, while 0 or 3 accounts, or no loaded
            // user, give AccountListFragment_.
            payment =
                    userController.getUser() != null
                            && userController.getUser().getCustomers().get(0).getAccounts().size() == 1
                            ? new AccountDetailPagerFragment_()
                            : new AccountListFragment_();
        }
        else
        {
            payment = new LandingPageFragment_();
        }

        FragmentUtil.safeCommit(getSupportFragmentManager().beginTransaction().replace(paymentFragmentContainer.getId(), payment));
    }

    public void popupSyncMessage()
    {
        DriveAccountController.defaultController().askUserToSync(this);
    }

    protected void setTabs()
    {
        // Array order sets the tab indices that onTabChanged, getFragmentContainerId and
        // postAnalyticsScreenViewForTab rely on, so a reorder here must be matched there.
        TabNavigationView.TabNavigationEntry[] mTabs = new TabNavigationView.TabNavigationEntry[]{
                new TabNavigationView.TabNavigationEntry(2130837697, getString(2131624229)),
                new TabNavigationView.TabNavigationEntry(2130837695, getString(2131624228)),
                new TabNavigationView.TabNavigationEntry(2130837725, getString(2131624060))
        };
        tabNavigation.setOnTabChangedListener(this);
        tabNavigation.setTabs(mTabs);
    }

    protected void getUpdatedDriveAccessToken()
    {
        // Skips the refresh entirely when no account name is stored (length 0).
        if(DriveAccountController.defaultController().getSelectedAccountName().length() > 0)
        {
            final Intent intent = DriveAccountController.defaultController().requestAuthToken();
            if (intent != null)
            {
                // A non-null intent means the user must re-authorise. The toast and activity start
                // are posted to the UI thread because the subclass runs this method on a
                // background executor.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Toast.makeText(TabNavigationActivity.this, "Google Drive token expired", Toast.LENGTH_LONG).show();
                        startActivityForResult(intent, TOKEN_REFRESH_CODE);
                    }
                });
            }
        }
    }

    @Override
    public void setSupportProgressBarIndeterminateVisibility(boolean indeterminate)
    {
        // Shows the layout's own ProgressBar instead of the action bar's indeterminate spinner.
        progressBar.setVisibility(indeterminate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTabChanged()
    {
        // Paired with afterTabChanged, which re-enables the menu on the fragment current after the
        // switch, so only one pane contributes menu items at a time.
        if(getCurrentFragment() != null)
        {
            getCurrentFragment().setMenuVisibility(false);
        }
    }

    @Override
    public void onTabChanged(final int i, TabNavigationView.TabNavigationEntry tabNavigationEntry)
    {
        // The ForeSee outage-map trigger fires only when tab 1 is newly entered. It does not fire
        // when index 1 is reported again while already selected.
        if(currentTab != i)
        {
            if(i == 1)
            {
                foreSeeUtil.triggerOutageMapView();
            }
        }
        // Visibility toggling keeps every pane's fragment in place across switches; only one
        // container is visible for any index 0 to 2.
        paymentFragmentContainer.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        outageFragmentContainer.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        emergencyFragmentContainer.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        // Stored so onResumeFragments can restore the same selection.
        currentTab = i;
    }

    @Override
    public void afterTabChanged()
    {
        if(getCurrentFragment() != null)
        {
            BaseNavigationFragment currentFragment = getCurrentFragment();
            currentFragment.setMenuVisibility(true);
            String title = currentFragment.getFragmentTitle();
            getSupportActionBar().setTitle(title);
        }
        postAnalyticsScreenViewForTab();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the token request is handled; a cancelled or other request
        // leaves the stored account as it was.
        if(requestCode == TOKEN_REFRESH_CODE && resultCode == Activity.RESULT_OK)
        {
            DriveAccountController.defaultController().saveSelectedAccount(data, false);
            DriveAccountController.defaultController().requestSelectedAccountSync();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MapsInitializer.initialize(this);
        getSupportActionBar().setDisplayOptions(8);
    }

    /**
     * Set from an intent delivered to the running activity and consumed once on the next fragment
     * resume.
     */
    private boolean showLoginOnResume;
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // The extra defaults to false, so returnHome, which adds no such extra, never triggers the
        // login prompt.
        showLoginOnResume = intent.getBooleanExtra("showLoginOnResume", false);
    }

    @Override
    protected void onResumeFragments()
    {
        super.onResumeFragments();
        if(showLoginOnResume)
        {
            // Cleared before acting so a later resume does not show the login and the dialog
            // again.
            showLoginOnResume = false;
            showLogin();
            DialogUtil.showErrorDialog(this, "Session Expired", "Error");
        }
        // Added on every resume and removed in onPause, so auth updates arrive only while the
        // activity is in front. The refresh right after catches any change made while paused.
        userController.addObserver(this);
        updatePaymentFragmentFromAuthChange();
        tabNavigation.setSelectedTab(currentTab);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        userController.deleteObserver(this);
        moreMenuController.onPause();
    }

    @Override
    public void update(Observable observable, Object o)
    {
        // Other update types from UserController are ignored.
        if (o == UserController.UpdateType.AUTHENTICATION_CHANGED)
        {
            updatePaymentFragmentFromAuthChange();
        }
    }

    @Override
    public void onBackPressed()
    {
        if (showingLogin())
        {
            hideLogin();
        }
        else
        {
            // Back on the payment tab takes the base class behaviour; on the other tabs the
            // activity is finished directly through the overridden finish().
            if(tabNavigation.getCurrentTabIndex() == 0)
            {
                super.onBackPressed();
            }
            else
            {
                finish();
            }
        }
    }

    @Override
    public void hideLogin()
    {
        super.hideLogin();
        // Posts the current tab's screen view again, since that tab becomes visible once the login
        // overlay closes.
        postAnalyticsScreenViewForTab();
    }

    @Override
    public void finish()
    {
        super.finish();
        // Zero for both animations closes the activity without any transition.
        overridePendingTransition(0,0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        return moreMenuController.addMenuItems(this, menu);
    }

    @Override
    protected int getLayoutResourceId()
    {
        return 2130903067;
    }

    @Override
    protected int getFragmentContainerId()
    {
        // Maps the selected tab to its container id; any index other than 1 or 2 falls back to the
        // payment container.
        switch (tabNavigation.getCurrentTabIndex())
        {
            case 1:
                return R.id.outage_fragment_container;
            case 2:
                return R.id.emergency_fragment_container;
            default:
                return R.id.payment_fragment_container;
        }
    }

    private void updatePaymentFragmentFromAuthChange()
    {
        // The fragment currently in the payment container chooses its own replacement via
        // AuthChangedHandler. A fragment that does not implement it is left in place.
        Fragment navigationFragment = getSupportFragmentManager().findFragmentById(R.id.payment_fragment_container);

        if(navigationFragment instanceof AuthChangedHandler)
        {
            AuthChangedHandler authHandler = (AuthChangedHandler)navigationFragment;
            BaseNavigationFragment newFragment = authHandler.getNewFragment(userController.isAuthenticated());

            // A null result means the present fragment already fits the auth state, so nothing is
            // swapped and the back stack is kept.
            if(newFragment != null)
            {
                // 1 = pop inclusive, clearing the whole back stack
                getSupportFragmentManager().popBackStack(null, 1);
                FragmentTransaction newTransaction = getSupportFragmentManager().beginTransaction();
                newTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                newTransaction.replace(R.id.payment_fragment_container, newFragment);
                FragmentUtil.safeCommit(newTransaction);
                // A swap here does not go through postAnalyticsScreenViewForTab, so the landing
                // page view is logged directly.
                if(newFragment instanceof LandingPageFragment)
                {
                    AnalyticsController.defaultController().postScreenView("Payment Landing");
                }
            }
        }

        // The options menu is rebuilt after every check, whether or not a swap happened, but only
        // while ActivityStateUtil reports the activity valid.
        if (ActivityStateUtil.isActivityValid(this))
        {
            supportInvalidateOptionsMenu();
        }
    }

    private void postAnalyticsScreenViewForTab()
    {
        switch (tabNavigation.getCurrentTabIndex())
        {
            case 0:
                if (paymentFragmentContainer != null)
                {
                    BaseNavigationFragment fragment = getCurrentFragment();
                    if (fragment instanceof LandingPageFragment)
                    {
                        AnalyticsController.defaultController().postScreenView("Payment Landing");
                    }
                    else if (fragment instanceof AccountListFragment)
                    {
                        AnalyticsController.defaultController().postScreenView("Accounts List");
                    }
                    else if (fragment instanceof AccountDetailPagerFragment)
                    {
                        // With more than one account the pager and the details are both logged,
                        // giving two screen views. With a single account only Account Details is
                        // posted.
                        if (userController.isAuthenticated() && userController.getUser().getCustomers().get(0).getAccounts().size() > 1)
                        {
                            AnalyticsController.defaultController().postScreenView("Accounts Pager");
                        }
                        AnalyticsController.defaultController().postScreenView("Account Details");
                    }
                }
                break;
            // The outage and emergency tabs always log a fixed screen name, whatever fragment they
            // show.
            case 1:
                AnalyticsController.defaultController().postScreenView("Outage Map");
                break;
            case 2:
                AnalyticsController.defaultController().postScreenView("Emergency");
                break;
        }
    }
}
