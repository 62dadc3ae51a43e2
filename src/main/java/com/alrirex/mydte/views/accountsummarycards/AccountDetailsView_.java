/*
 * Subclass of AccountDetailsView that fetches the UserController_ instance during construction,
 * inflates the card layout once, binds the child view fields and attaches the top container's
 * click handler. onViewChanged ends by calling setDteCustomerName, so the customer name is shown
 * as soon as the views are bound. That call needs userController, which init_ has already set. The
 * build methods call onFinishInflate directly for instances made in code.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.UserController_;
import com.alrirex.mydte.views.expandingcontent.ExpandImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountDetailsView_ extends AccountDetailsView implements OnViewChangedListener {

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return AccountDetailsView_.this.findViewById(id);
        }
    };

    /**
     * Stops a second inflation when build has already called onFinishInflate and the framework
     * calls it again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AccountDetailsView_(Context context) {
        super(context);
        init_();
    }

    public AccountDetailsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AccountDetailsView build(Context context) {
        AccountDetailsView_ instance = new AccountDetailsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2130903106, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping this view's notifier in before registering makes the static register call
        // attach this view to its own notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Set before inflation, so it is ready when onViewChanged calls setDteCustomerName.
        userController = UserController_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AccountDetailsView build(Context context, AttributeSet attrs) {
        AccountDetailsView_ instance = new AccountDetailsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        accountNumber = ((TextView) hasViews.findViewById(R.id.accountNumber));
        topContainer = hasViews.findViewById(R.id.topContainer);
        activeProgramsContainer = hasViews.findViewById(R.id.activeProgramsContainer);
        middleDivider = hasViews.findViewById(R.id.middle_divider);
        expandedInfo = hasViews.findViewById(R.id.expanded_info);
        eligiblePrograms = ((TextView) hasViews.findViewById(R.id.program_eligible));
        activePrograms = ((TextView) hasViews.findViewById(R.id.activePrograms));
        accountAddress = ((TextView) hasViews.findViewById(R.id.accountAddress));
        eligibleProgramsContainer = hasViews.findViewById(R.id.eligibleProgramsContainer);
        expandIcon = ((ExpandImageView) hasViews.findViewById(R.id.expand_icon));
        customerName = ((TextView) hasViews.findViewById(R.id.customerName));
        // Only the top container gets a listener; it toggles the expanded details through the
        // superclass topContainer method.
        if (topContainer != null) {
            topContainer.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    topContainer();
                }

            });
        }
        // Runs after every field is bound, because setDteCustomerName writes to customerName.
        setDteCustomerName();
    }

}
