/*
 * Subclass of AccountLookupFragment that supplies its guest account API and binds its views around
 * the fragment lifecycle. In onCreate it installs its own notifier, registers itself as a listener
 * and fetches the API before the superclass's onCreate runs, then restores the previous notifier.
 * onCreateView keeps the root view so findViewById can search it. onViewCreated then triggers
 * onViewChanged, which assigns the form fields, hooks the continue button and runs the parent's
 * setup methods, so none of these fields are set before onViewCreated.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.guestaccount.GuestAccountApi_;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountLookupFragment_
    extends AccountLookupFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier around init_ and super.onCreate makes the
        // registration in init_ land on this instance's notifier; restoring the previous one
        // afterwards leaves any outer notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored a root view, so lookups before then find
        // nothing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflation only when the superclass returned no view; attachToRoot is
        // false, so the container is not changed here.
        if (contentView_ == null) {
            contentView_ = inflater
                .inflate(2130903072, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Assigned before super.onCreate, so guestAccountApi is already set while the parent's
        // onCreate runs.
        guestAccountApi = GuestAccountApi_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Super runs first, then onViewChanged binds the fields with this fragment as the view
        // source.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static AccountLookupFragment_$FragmentBuilder_ builder() {
        return new AccountLookupFragment_$FragmentBuilder_();
    }

    /**
     * Each lookup may return null if the layout lacks that id; fields are assigned as found, while
     * the continue listener is attached only when its button exists.
     */
    public void onViewChanged(HasViews hasViews) {
        addressTwo = ((VerifiedEditText) hasViews.findViewById(R.id.addressTwo));
        serviceAddressBlock = ((ViewGroup) hasViews.findViewById(R.id.service_address_block));
        tabView = ((TabView) hasViews.findViewById(R.id.tabView));
        addressOne = ((ToolTipVerifiedEditText) hasViews.findViewById(R.id.addressOne));
        zipcode = ((VerifiedEditText) hasViews.findViewById(R.id.zipcode));
        accountNumber = ((ToolTipVerifiedEditText) hasViews.findViewById(R.id.accountNumber));
        rememberAccountInfo = ((CheckBox) hasViews.findViewById(R.id.rememberAccountInfo));
        accountHolderName = ((VerifiedEditText) hasViews.findViewById(R.id.accountHolderName));
        View view_continueBtn = hasViews.findViewById(R.id.continueBtn);
        if (view_continueBtn!= null) {
            view_continueBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    continueBtn();
                }

            }
            );
        }
        // These run only after every field above is assigned, so they can read the bound views.
        updateFragmentActionBarOptions();
        initializeTabView();
        respondToCheckbox();
        loadSavedSearchType();
    }

}
