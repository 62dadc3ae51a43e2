package com.alrirex.mydte.activities.navigationactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.abstractactivities.BaseActivity;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.interfaces.GenericNavigationController;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.FeedbackController;
import com.alrirex.mydte.utils.FragmentUtil;

/**
 * Hosts a stack of {@link BaseNavigationFragment}s in one container. It starts with the fragment
 * class passed as startFragment, whose arguments are the intent's extras, and hands back presses
 * and new intents to the fragment on top.
 */
public class GenericNavigationActivity extends BaseActivity implements GenericNavigationController {

    protected FeedbackController feedbackController;

    protected Class startFragment;

    /**
     * Starts a new navigation activity showing the given fragment class; args (may be null) become
     * the fragment's arguments.
     */
    public static void startGenericNavigationActivity(Activity activity, Class fragment, Bundle args) {
        Intent intent = GenericNavigationActivity_.intent(activity).startFragment(fragment).get();
        if (args != null) {
            intent.putExtras(args);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Subclasses choose the layout; the generated subclass binds its views once it is set.
        setContentView(getLayoutResourceId());
    }

    /**
     * Shows startFragment with the intent's extras as its arguments. After a restart the fragment
     * manager already holds the stack, so nothing is added again.
     */
    public void initNavigation() {
        if (startFragment != null && getCurrentFragment() == null) {
            try {
                BaseNavigationFragment fragment = (BaseNavigationFragment) startFragment.newInstance();
                fragment.setArguments(getIntent().getExtras());
                changeFragment(fragment, false, getFragmentContainerId(), false);
            } catch (java.lang.InstantiationException e) {
                DLog.printStackTrace(e);
            } catch (IllegalAccessException e) {
                DLog.printStackTrace(e);
            }
        }
    }

    protected int getLayoutResourceId() {
        return R.layout.activity_generic_navigation;
    }

    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    public BaseNavigationFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        return fragment instanceof BaseNavigationFragment ? (BaseNavigationFragment) fragment : null;
    }

    /**
     * Replaces the fragment in mainContainer. With backstack the change is kept for popping under
     * the fragment's class name, which popToTag and the report steps look for.
     */
    @Override
    public void changeFragment(BaseNavigationFragment newFragment, boolean backstack, int mainContainer, boolean transition) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (transition) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(mainContainer, newFragment);
        if (backstack) {
            transaction.addToBackStack(newFragment.getClass().getName());
        }
        FragmentUtil.safeCommit(transaction);
    }

    @Override
    public void changeFragmentWithAnimation(BaseNavigationFragment newFragment, boolean backstack) {
        changeFragment(newFragment, backstack, getFragmentContainerId(), true);
    }

    @Override
    public void changeFragmentWithAnimationOption(BaseNavigationFragment newFragment, boolean backstack, boolean animation) {
        changeFragment(newFragment, backstack, getFragmentContainerId(), animation);
    }

    /**
     * Goes back one fragment; with nothing left to go back to, the activity closes.
     */
    @Override
    public void popFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void popToTag(String name) {
        getSupportFragmentManager().popBackStack(name, 0);
    }

    @Override
    public void dismissNavigationController() {
        finish();
    }

    /**
     * The fragment on top may use the back press; otherwise it pops the stack or closes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        BaseNavigationFragment fragment = getCurrentFragment();
        if (fragment == null || !fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseNavigationFragment fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.onNewIntent(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
