/*
 * Hosts a view pager of account pages fed by the user controller and watches that controller while
 * its view exists. userController and accountPager are set from outside before setupPager runs.
 * The observer is added when the view is created and removed when it is destroyed. Only an update
 * that reports a new user object makes the adapter refresh. On an auth change the fragment keeps
 * itself when signed in and hands over to the landing page when signed out.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.adapters.AccountDetailPagerAdapter;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.fragments.abstractfragments.BaseTabFragment;
import com.alrirex.mydte.interfaces.AuthChangedHandler;
import com.alrirex.mydte.utils.UserController;

import java.util.Observable;
import java.util.Observer;

/**
 * The signed-in user's accounts, one page each, opened at startPage.
 */
public class AccountDetailPagerFragment extends BaseTabFragment implements AuthChangedHandler, Observer {

    protected UserController userController;
    protected ViewPager accountPager;
    protected int startPage;

    private AccountDetailPagerAdapter pagerAdapter;

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.account_detail_bottom_bar_title);
    }

    public void setupPager() {
        // The child fragment manager ties the page fragments to this fragment instead of to the
        // activity.
        pagerAdapter = new AccountDetailPagerAdapter(getChildFragmentManager(), userController);
        accountPager.setAdapter(pagerAdapter);
        // When no start page was given, the int field stays 0 and the first page shows.
        accountPager.setCurrentItem(startPage);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is added here and removed in onDestroyView, so notifications reach the
        // fragment only while its view exists.
        userController.addObserver(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        userController.deleteObserver(this);
    }

    /**
     * A new user object rebuilds the pages.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (data == UserController.UpdateType.UPDATED_USER_OBJECT) {
            // data is compared by identity with the enum constant, so any other value, including
            // null, is ignored. pagerAdapter is assigned in setupPager, which has to have run
            // before this line is reached.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Signed in, the pager stays; signed out, the landing page takes its place.
     */
    @Override
    public BaseNavigationFragment getNewFragment(boolean isAuthed) {
        return isAuthed ? null : new LandingPageFragment_();
    }
}
