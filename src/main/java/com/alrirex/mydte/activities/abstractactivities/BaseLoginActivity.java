package com.alrirex.mydte.activities.abstractactivities;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.fragments.LoginFragment_;
import com.alrirex.mydte.interfaces.LoginManager;
import com.alrirex.mydte.utils.FragmentUtil;

/**
 * 
 * Hosts a login fragment on top of the activity content. Activities show it
 * with {@link #showLogin()} and remove it with {@link #hideLogin()}. When the
 * login-invalid broadcast is received, the tab navigation is brought to the
 * front so it can show the login on resume.
 * 
 */
public abstract class BaseLoginActivity extends GenericNavigationActivity implements LoginManager {
    
    /**
     * The login container is added after the content in one RelativeLayout, with both filling the
     * parent (-1), so the login draws over the content. showLogin and hideLogin need this
     * container to exist.
     */
    protected void addLoginContainer() {
        // here we completely repopulate the tree so the content of the activity can be manipulated as needed
        ViewGroup vg = (ViewGroup) getWindow().getDecorView();

        // get content off screen
        View content = vg.getChildAt(0);

        // clear everything from stage
        vg.removeAllViews();

        // create root container for the decor
        RelativeLayout rl = new RelativeLayout(this);

        // add back the content
        rl.addView(content, new RelativeLayout.LayoutParams(-1, -1));

        // create root container for inflation of login
        FrameLayout fl = new FrameLayout(this);
        fl.setId(R.id.login_container);
        rl.addView(fl, new RelativeLayout.LayoutParams(-1, -1));

        vg.addView(rl);
    }
    
    private BroadcastReceiver loginInvalidReceiver = new BaseLoginActivity$1(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole life of the activity, from onCreate to onDestroy, so the
        // broadcast also arrives while the activity is stopped.
        IntentFilter intentFilter = new IntentFilter(getString(2131624087));
        registerReceiver(loginInvalidReceiver, intentFilter);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginInvalidReceiver);
    }
    
    @Override
    public void showLogin() {
        FragmentManager fm = getSupportFragmentManager();

        // The check stops a second LoginFragment_ from being stacked onto the container.
        if (!showingLogin()) {
            FragmentUtil.safeCommit(fm.beginTransaction().setCustomAnimations(2130968586, 2130968590)
                    .add(R.id.login_container, new LoginFragment_()));
        }
    }

    @Override
    public void hideLogin() {

        FragmentManager fm = getSupportFragmentManager();

        if (showingLogin()) {
            // Removes whatever fragment currently holds the login container.
            Fragment f = fm.findFragmentById(R.id.login_container);

            FragmentUtil.safeCommit(fm.beginTransaction().setCustomAnimations(2130968586, 2130968590)
                    .remove(f));
        }
    }

    @Override
    public boolean showingLogin() {
        // Login counts as showing whenever any fragment is in the container.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.login_container);
        return f != null;
    }
}
