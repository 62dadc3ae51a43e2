/*
 * Subclass of LandingPageFragment that supplies its user controller and wires its buttons around
 * the fragment lifecycle. onCreate registers this fragment on its own notifier and fetches the
 * user controller before the superclass runs. onCreateView keeps the root view for findViewById,
 * and onViewCreated triggers onViewChanged, which attaches the guest pay and sign-in handlers and
 * refreshes the action bar.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.UserController_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LandingPageFragment_
    extends LandingPageFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so listeners registered
        // elsewhere are not mixed with this fragment's.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null until onCreateView has stored the root view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // fragment_landing_page is inflated only when the superclass returned no view;
        // attachToRoot is false so the container is not modified here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_landing_page, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Set before the superclass's onCreate runs, so userController is already available to
        // getNewFragment from then on.
        userController = UserController_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static LandingPageFragment_$FragmentBuilder_ builder() {
        return new LandingPageFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // A button missing from the layout is skipped and gets no handler, so no null dereference
        // occurs.
        View view_guestPayBtn = hasViews.findViewById(R.id.guest_pay_button);
        if (view_guestPayBtn!= null) {
            view_guestPayBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    guestPayButton();
                }

            }
            );
        }
        View view_signInBtn = hasViews.findViewById(R.id.sign_in_button);
        if (view_signInBtn!= null) {
            view_signInBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    signInButton();
                }

            }
            );
        }
        // Runs after both handlers are attached, on each view creation.
        updateFragmentActionBarOptions();
    }

}
