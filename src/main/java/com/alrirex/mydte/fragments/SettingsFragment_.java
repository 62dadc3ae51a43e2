/*
 * Gives SettingsFragment its layout and its controllers, binds its view fields, and starts its
 * setup. onCreate registers this fragment on a private notifier while init_ runs. onCreateView
 * inflates fragment_settings, and onViewCreated then fires that notifier, which calls
 * onViewChanged. onViewChanged looks up every view, attaches click handlers, and runs the parent's
 * setup methods. The nested builder creates instances carrying an argument bundle.
 */
package com.alrirex.mydte.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.exacttarget.PushNotificationController_;
import com.alrirex.mydte.utils.ConfigUtil_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsFragment_
    extends SettingsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in only while init_ runs, so the listener
        // registration lands on it. The previous notifier is then put back so other objects being
        // built are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This runs before super.onCreate, so both controllers are set before any parent lifecycle
        // code can use them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView, or if no view was made, lookups return null instead of failing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins if it provides one; otherwise the settings layout is inflated
        // without attaching, because the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_settings, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        pushController = PushNotificationController_.getInstance_(getActivity());
        configUtil = ConfigUtil_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, so findViewById above can resolve ids against
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All fields must be bound before the setup calls at the end of this method, because each
        // of them dereferences these views.
        versionBlock = ((LinearLayout) hasViews.findViewById(R.id.version_block));
        deviceIdBlock = ((LinearLayout) hasViews.findViewById(R.id.deviceIdBlock));
        selectedDriveAccount = ((TextView) hasViews.findViewById(R.id.selected_drive_account));
        welcomeScreenEnabled = ((CheckBox) hasViews.findViewById(R.id.welcome_screen_enabled));
        pushEnabled = ((CheckBox) hasViews.findViewById(R.id.push_enabled));
        deviceId = ((TextView) hasViews.findViewById(R.id.device_id));
        hasSyncBlock = ((LinearLayout) hasViews.findViewById(R.id.has_sync_block));
        appVersion = ((TextView) hasViews.findViewById(R.id.app_version));
        noSyncBlock = ((LinearLayout) hasViews.findViewById(R.id.no_sync_block));
        View view_select_account = hasViews.findViewById(R.id.select_account);
        // A click handler is attached only when the view exists in the layout, so a layout without
        // this id just has no account-select action.
        if (view_select_account!= null) {
            view_select_account.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    selectAccount();
                }

            }
            );
        }
        View view_turn_off_sync = hasViews.findViewById(R.id.turn_off_sync);
        if (view_turn_off_sync!= null) {
            view_turn_off_sync.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    clearSync();
                }

            }
            );
        }
        View view_tandc = hasViews.findViewById(R.id.tandc);
        if (view_tandc!= null) {
            view_tandc.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    tandc();
                }

            }
            );
        }
        View view_openSource = hasViews.findViewById(R.id.openSource);
        if (view_openSource!= null) {
            view_openSource.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    openSource();
                }

            }
            );
        }
        // The setup calls come after all the binding above. setupSyncSection, for example, would
        // fail on unbound blocks if it ran earlier.
        updateFragmentActionBarOptions();
        setAppVersion();
        setupSyncSection();
        setDeviceId();
        setupWelcomeScreenCheckbox();
        setupPushCheckbox();
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            // The argument bundle collected by the builder is attached before the fragment is
            // returned.
            SettingsFragment_ fragment_ = new SettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
