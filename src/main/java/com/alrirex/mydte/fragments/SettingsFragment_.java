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

import org.a.a.c.a_2;
import org.a.a.c.b_2;
import org.a.a.c.c;

/**
 * Subclass of SettingsFragment that binds the views, click handlers and controllers. builder()
 * always creates this type.
 */
public final class SettingsFragment_
    extends SettingsFragment
    implements a_2, b_2
{

    private View contentView_;
    private final c onViewChangedNotifier_ = new c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c previousNotifier = c.a(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so pushController and configUtil exist before the base
        // class's onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView has stored a view.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, the layout is inflated without attaching it. The
        // fragment manager adds it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_settings, container, false);
        }
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        c.a((b_2) this);
        // The fragment is attached by onCreate, so getActivity() is non-null here.
        pushController = PushNotificationController_.getInstance_(getActivity());
        configUtil = ConfigUtil_.getInstance_(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((a_2) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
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
        // The click targets are optional in the layout. Each listener is set only if its id is
        // found.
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
        // Each setup call reads the fields assigned above, so these calls must stay after the
        // lookups.
        updateFragmentActionBarOptions();
        setAppVersion();
        setupSyncSection();
        setDeviceId();
        setupWelcomeScreenCheckbox();
        setupPushCheckbox();
    }

    public static class FragmentBuilder_
        extends org.a.a.a.c<FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            SettingsFragment_ fragment_ = new SettingsFragment_();
            // Arguments collected by the builder are carried onto the new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
