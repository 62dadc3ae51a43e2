/*
 * Supplies one account detail fragment page per account of the current user's first customer, and
 * makes each page fade in. instantiateItem uses reflection to reach FragmentStatePagerAdapter's
 * private pending transaction. It adds the fade animation and writes the transaction back before
 * the superclass adds the fragment, so both use the same transaction. getItemPosition forces every
 * page to be rebuilt whenever notifyDataSetChanged runs.
 */
package com.alrirex.mydte.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.fragments.paymentflow.AccountDetailFragment_;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.UserController;

import java.lang.reflect.Field;

public class AccountDetailPagerAdapter extends FragmentStatePagerAdapter {
    private UserController userController;
    private FragmentManager fragmentManager;

    public AccountDetailPagerAdapter(FragmentManager fragMan, UserController user) {
        super(fragMan);
        userController = user;
        fragmentManager = fragMan;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            FragmentTransaction mCurTransaction = (FragmentTransaction) getInstanceField("mCurTransaction");
            // If the superclass has no transaction open yet, one is begun and stored here, so the
            // superclass reuses it instead of opening its own.
            if (mCurTransaction == null) {
                mCurTransaction = fragmentManager.beginTransaction();
            }
            mCurTransaction.setCustomAnimations(
                    R.anim.abc_fade_in,
                    R.anim.abc_fade_in,
                    R.anim.abc_fade_in,
                    R.anim.abc_fade_in
            );
            setInstanceField("mCurTransaction", mCurTransaction);
        } catch (Throwable t) {
            // If the field is missing or inaccessible, the error is only logged and the page is
            // still added, without the custom animation.
            DLog.printStackTrace(t);
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // Only the first customer's accounts are paged; position indexes that list directly,
        // matching getCount.
        Account account = userController.getUser().getCustomers().get(0).getAccounts().get(position);
        return AccountDetailFragment_.builder().account(account).build();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // With no user the pager is empty; otherwise the count is the first customer's account
        // list size.
        return userController.getUser() != null ? userController.getUser().getCustomers().get(0).getAccounts().size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so after notifyDataSetChanged the pager
        // rebuilds pages from the current account list.
        return POSITION_NONE;
    }

    private Object getInstanceField(String fieldName) throws IllegalAccessException, NoSuchFieldException {
        // getDeclaredField searches only the named class, so the field is looked up on
        // FragmentStatePagerAdapter rather than on this subclass.
        Field f = FragmentStatePagerAdapter.class.getDeclaredField(fieldName);
        f.setAccessible(true);
        return f.get(this);
    }

    public void setInstanceField(String fieldName, Object object) throws IllegalAccessException, NoSuchFieldException {
        Field f = FragmentStatePagerAdapter.class.getDeclaredField(fieldName);
        f.setAccessible(true);
        f.set(this, object);
    }
}
