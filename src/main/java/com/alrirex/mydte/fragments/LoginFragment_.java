/*
 * Adds view and service wiring to the login fragment. onCreate gets AuthAccountApi and
 * UserController from the activity before the base onCreate needs them. onCreateView keeps the
 * inflated layout, and onViewCreated fires the notifier, whose onViewChanged binds the three
 * fields, attaches the click handlers, then loads the saved username and sets the focus order.
 * hideLoginDelay posts the base hide 500 ms later on the main thread, and the builder creates
 * instances with arguments attached.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.authaccount.AuthAccountApi_;
import com.alrirex.mydte.utils.UserController_;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragment_
    extends LoginFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_'s static registration target this fragment's notifier; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must come before super.onCreate, because the base onCreate calls
        // userController.isAuthenticated(), which would throw NullPointerException if the field
        // were still null.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView stores the layout, lookups return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The layout is inflated without attaching to the container, because the framework
            // adds the returned view itself.
            contentView_ = inflater.inflate(R.layout.fragment_login, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        authAccountApi = AuthAccountApi_.getInstance_(getActivity());
        userController = UserController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier here runs onViewChanged against the stored layout, so lookups find
        // the login views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LoginFragment_.FragmentBuilder_ builder() {
        return new LoginFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        userName = ((VerifiedEditText) hasViews.findViewById(R.id.login_edittext_username));
        rememberMe = ((CheckBox) hasViews.findViewById(R.id.login_checkbox_remember_me));
        password = ((VerifiedEditText) hasViews.findViewById(R.id.login_edittext_password));
        // Each clickable view is null-checked, so a layout without one simply gets no handler.
        View view = hasViews.findViewById(R.id.login_textview_problem);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.problemsSigningIn();
                }

            }
            );
        }
        view = hasViews.findViewById(R.id.login_guest);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.continueAsGuest();
                }

            }
            );
        }
        view = hasViews.findViewById(R.id.login_sign_in);
        if (view!= null) {
            view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    LoginFragment_.this.signIn();
                }

            }
            );
        }
        // These run last because they read the userName and rememberMe fields bound above.
        loadSavedUsername();
        setUpNextFocusDown();
    }

    @Override
    public void hideLoginDelay() {
        // The handler uses the main looper, so the hide runs on the UI thread half a second after
        // the user is stored and the dialog dismissed.
        handler_.postDelayed(new Runnable() {


            @Override
            public void run() {
                // Calling the superclass version skips this override; calling hideLoginDelay()
                // here would repost the delay forever.
                LoginFragment_.super.hideLoginDelay();
            }

        }
        , 500);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LoginFragment_.FragmentBuilder_, LoginFragment>
    {


        @Override
        public LoginFragment build() {
            // The builder returns the subclass, typed as LoginFragment, so views and services get
            // wired, and it passes on the arguments collected in args.
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
