/*
 * Supplies SavedPaymentMethodsFragment with its layout, arguments, UserController and views.
 * During onCreate it installs its own OnViewChangedNotifier so that init_ registers the fragment
 * there, reads the arguments and fetches the UserController. After onViewCreated, onViewChanged
 * binds the views, hooks the header click and calls setupViews. update is reposted to the main
 * looper so observer callbacks touch views on the UI thread. FragmentBuilder_ writes the arguments
 * under the same keys that injectFragmentArguments_ reads back.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.utils.UserController_;
import com.alrirex.mydte.views.payment.SavedPaymentMethodsView;

import java.util.Observable;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SavedPaymentMethodsFragment_ extends SavedPaymentMethodsFragment implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by FragmentBuilder_ and injectFragmentArguments_; renaming one side
     * alone silently drops the value.
     */
    public static final String ACCOUNT_ARG = "account";
    public static final String HAS_HEADER_BLOCK_ARG = "hasHeaderBlock";
    public static final String FORCE_SAVE_ARG = "forceSave";
    public static final String SELECT_DEFAULT_ARG = "selectDefault";
    public static final String ANALYTICS_SCREEN_NAME_ARG = "analyticsScreenName";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so posted runnables run on the UI thread whichever thread called
     * update.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces, which is put back after
        // super.onCreate. Only registrations made in between land on onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the argument fields and userController are set by
        // the time the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored the root view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used when it returns one; the layout is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_saved_payment_methods, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments_();
        // Fetched in onCreate, before the base onViewCreated adds this fragment as an observer.
        userController = UserController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base onViewCreated registers the observer first, and then the fields are bound.
        // Because update is posted to the main loop, any update it triggers runs after this
        // binding.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerBlock = (ViewGroup) hasViews.findViewById(R.id.saved_payment_methods_header);
        headerText = (TextView) hasViews.findViewById(R.id.saved_payment_methods_header_text);
        savedPaymentMethodsView = (SavedPaymentMethodsView) hasViews.findViewById(R.id.saved_payment_methods_view);
        if (headerBlock != null) {
            headerBlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    headerBlock();
                }
            });
        }
        // setupViews uses headerBlock, headerText and savedPaymentMethodsView directly, so the
        // layout has to provide all three ids.
        setupViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A missing Bundle or key leaves the field default: null for account and the screen name,
        // false for the three flags.
        if (args_ != null) {
            if (args_.containsKey(ACCOUNT_ARG)) {
                account = (Account) args_.getParcelable(ACCOUNT_ARG);
            }
            if (args_.containsKey(HAS_HEADER_BLOCK_ARG)) {
                hasHeaderBlock = args_.getBoolean(HAS_HEADER_BLOCK_ARG);
            }
            if (args_.containsKey(FORCE_SAVE_ARG)) {
                forceSave = args_.getBoolean(FORCE_SAVE_ARG);
            }
            if (args_.containsKey(SELECT_DEFAULT_ARG)) {
                selectDefault = args_.getBoolean(SELECT_DEFAULT_ARG);
            }
            if (args_.containsKey(ANALYTICS_SCREEN_NAME_ARG)) {
                analyticsScreenName = args_.getString(ANALYTICS_SCREEN_NAME_ARG);
            }
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // The reload is deferred to the main thread, and the caller returns before it runs;
        // observable and data are final so the runnable can capture them.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                SavedPaymentMethodsFragment_.super.update(observable, data);
            }
        });
    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, SavedPaymentMethodsFragment> {

        @Override
        public SavedPaymentMethodsFragment build() {
            SavedPaymentMethodsFragment_ fragment_ = new SavedPaymentMethodsFragment_();
            // args already holds whatever the setter methods put before build.
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ account(Account account) {
            args.putParcelable(ACCOUNT_ARG, account);
            return this;
        }

        public FragmentBuilder_ hasHeaderBlock(boolean hasHeaderBlock) {
            args.putBoolean(HAS_HEADER_BLOCK_ARG, hasHeaderBlock);
            return this;
        }

        public FragmentBuilder_ forceSave(boolean forceSave) {
            args.putBoolean(FORCE_SAVE_ARG, forceSave);
            return this;
        }

        public FragmentBuilder_ selectDefault(boolean selectDefault) {
            args.putBoolean(SELECT_DEFAULT_ARG, selectDefault);
            return this;
        }

        public FragmentBuilder_ analyticsScreenName(String analyticsScreenName) {
            args.putString(ANALYTICS_SCREEN_NAME_ARG, analyticsScreenName);
            return this;
        }
    }
}
