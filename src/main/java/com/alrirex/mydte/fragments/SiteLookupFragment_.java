/*
 * Wires up the site lookup screen. During onCreate it registers itself with its own notifier and
 * fetches the settings, address book and outage API singletons. Once the view exists,
 * onViewChanged looks up every field and block, attaches the click handlers and runs the parent's
 * setup steps. findViewById reads only from the view kept by onCreateView, so lookups return null
 * before then. API success and error callbacks are reposted to the main looper, so the parent
 * handles them on the UI thread.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.outage.OutageApi_;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.utils.AddressBookController_;
import com.alrirex.mydte.utils.LocalSettingsController_;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SiteLookupFragment_
        extends SiteLookupFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listener registered in init_ and fires it from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in makes the registerOnViewChangedListener call in init_ attach to
        // this fragment's notifier. The previous notifier is restored afterwards, so later
        // registrations go back to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the controllers and outageAPI are already assigned when
        // the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView has run, every lookup yields null; onViewChanged null-checks only
        // the two views it attaches clicks to.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent supplies no view. The layout is inflated against the
            // container for its layout params but not attached, because the fragment manager
            // attaches the returned view.
            contentView_ = inflater.inflate(2130903102, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        settingsController = LocalSettingsController_.getInstance_(getActivity());
        addressController = AddressBookController_.getInstance_(getActivity());
        outageAPI = OutageApi_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged with this fragment, so its lookups go through the findViewById
        // above.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static SiteLookupFragment_$FragmentBuilder_ builder() {
        return new SiteLookupFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        addressTwo = ((EditText) hasViews.findViewById(R.id.address2EditText));
        phoneBlock = ((ViewGroup) hasViews.findViewById(R.id.phoneBlock));
        nameBlock = ((ViewGroup) hasViews.findViewById(R.id.nameBlock));
        tabView = ((TabView) hasViews.findViewById(R.id.tabView));
        locationName = ((VerifiedEditText) hasViews.findViewById(R.id.nameEditText));
        saveButton = ((Button) hasViews.findViewById(R.id.saveButton));
        zipcode = ((VerifiedEditText) hasViews.findViewById(R.id.zipcodeEditText));
        phoneNumber = ((VerifiedEditText) hasViews.findViewById(R.id.phoneNumberEditText));
        siteList = ((ViewGroup) hasViews.findViewById(R.id.sitesList));
        addressOne = ((VerifiedEditText) hasViews.findViewById(R.id.address1EditText));
        addressBlock = ((ViewGroup) hasViews.findViewById(R.id.addressTab));
        // The address book button is optional in the layout; its click handler is bound only if
        // the view is found.
        View view_addressBookIconButton = hasViews.findViewById(R.id.addressBookIconButton);
        if (view_addressBookIconButton!= null) {
            view_addressBookIconButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openAddressBook();
                }
            });
        }
        if (saveButton!= null) {
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveButton();
                }
            });
        }
        // These run only after every field above is assigned, so they can use the looked-up views.
        setInitialMode();
        setShouldSave();
        initializeTabView();
    }

    @Override
    public void onDTESuccess(final SiteList result) {
        // The result is captured as final so the posted runnable can pass it to the parent on the
        // main thread, whichever thread delivered it.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                SiteLookupFragment_.super.onDTESuccess(result);
            }

        }
        );
    }

    @Override
    public void onDTEError(final APIError error) {
        // Same main-thread handoff as onDTESuccess, for the error path.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                SiteLookupFragment_.super.onDTEError(error);
            }

        }
        );
    }

}
