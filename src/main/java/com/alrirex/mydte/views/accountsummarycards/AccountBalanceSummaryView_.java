/*
 * Subclass of AccountBalanceSummaryView that inflates the summary card's layout, binds its child
 * views to the superclass fields and routes clicks to the superclass handler methods. Construction
 * runs init_, which fetches the ConfigUtil_ and PdfUtil_ instances for the context.
 * onFinishInflate then inflates the layout once and fires this view's notifier, which calls
 * onViewChanged with hasViews_. The static build methods call onFinishInflate themselves, so views
 * made in code end up in the same state as views inflated from XML.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.utils.PdfUtil_;
import com.alrirex.mydte.views.expandingcontent.ExpandImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountBalanceSummaryView_ extends AccountBalanceSummaryView implements OnViewChangedListener {

    // View.findViewById is final here, so the views are looked up through this HasViews.
    private final HasViews hasViews_ = new HasViews() {
        public View findViewById(int id) {
            return AccountBalanceSummaryView_.this.findViewById(id);
        }
    };

    /**
     * Guards onFinishInflate so the layout is inflated and the views bound only once, even when
     * build has already called it and the framework calls it again.
     */
    private boolean alreadyInflated_ = false;
    /**
     * Notifier owned by this view: init_ registers the view on it, and onFinishInflate fires it
     * after inflating.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AccountBalanceSummaryView_(Context context) {
        super(context);
        init_();
    }

    public AccountBalanceSummaryView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AccountBalanceSummaryView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Creates the view in code and runs onFinishInflate at once, because no layout inflater will
     * call it. The returned view already has its children and listeners bound.
     */
    public static AccountBalanceSummaryView build(Context context) {
        AccountBalanceSummaryView_ instance = new AccountBalanceSummaryView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the card's layout with this view as parent before the notifier runs, so the
            // ids looked up in onViewChanged exist.
            inflate(getContext(), 2130903105, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener attaches to whichever notifier is current, so this view's
        // notifier is swapped in first and the previous one is restored at the end. Without the
        // swap, the listener could land on another view's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The utility instances are set here, during construction and before inflation, so they
        // exist before any view binding or click handling starts.
        configUtil = ConfigUtil_.getInstance_(getContext());
        pdfUtil = PdfUtil_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AccountBalanceSummaryView build(Context context, AttributeSet attrs) {
        AccountBalanceSummaryView_ instance = new AccountBalanceSummaryView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AccountBalanceSummaryView build(Context context, AttributeSet attrs, int defStyle) {
        AccountBalanceSummaryView_ instance = new AccountBalanceSummaryView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id that is not in the inflated layout. The fields are
        // assigned either way, and the null checks below only decide whether a click listener is
        // attached.
        pastDueRow = ((BalanceBreakdownRow) hasViews.findViewById(R.id.teco_past_due_row));
        paymentRestrictedMessageTextView = ((TextView) hasViews.findViewById(R.id.accountBalanceSummaryViewPaymentRestrictedMessageView));
        payNowButton = ((Button) hasViews.findViewById(R.id.accountBalanceSummaryViewPayNowButton));
        gasRow = ((BalanceBreakdownRow) hasViews.findViewById(R.id.teco_gas_row));
        viewBillButton = ((Button) hasViews.findViewById(R.id.accountBalanceSummaryViewViewBillButton));
        amountDuePrefix = ((TextView) hasViews.findViewById(R.id.accountBalanceSummaryViewAmountDuePrefix));
        servicesFeesRow = ((BalanceBreakdownRow) hasViews.findViewById(R.id.teco_services_fees_row));
        summaryContainer = ((ViewGroup) hasViews.findViewById(R.id.accountBalanceSummaryViewSummaryContainer));
        amountDueSuffix = ((TextView) hasViews.findViewById(R.id.accountBalanceSummaryViewAmountDueSuffix));
        currentBillDateRange = ((TextView) hasViews.findViewById(R.id.accountBalanceSummaryViewCurrentBillDateRange));
        currentBillRow = ((BalanceBreakdownRow) hasViews.findViewById(R.id.teco_current_bill_row));
        amountDueTextView = ((TextView) hasViews.findViewById(R.id.accountBalanceSummaryViewAmountDueTextView));
        electricRow = ((BalanceBreakdownRow) hasViews.findViewById(R.id.teco_electric_row));
        balanceBreakdownArrow = ((ExpandImageView) hasViews.findViewById(R.id.accountBalanceSummaryViewBalanceBreakdownArrow));
        // The payment-enrollment button is not kept in a field; it is looked up only to attach its
        // click listener.
        View view_paymentenrollmentbutton = hasViews.findViewById(R.id.accountBalanceSummaryViewPaymentEnrollmentButton);
        if (view_paymentenrollmentbutton != null) {
            // Each listener forwards to the superclass method of the same name, so click behavior
            // is changed there, not here.
            view_paymentenrollmentbutton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    paymentEnrollmentButton();
                }

            });
        }
        if (balanceBreakdownArrow != null) {
            balanceBreakdownArrow.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    balanceBreakdownArrow();
                }

            });
        }
        if (payNowButton != null) {
            payNowButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    payNowButton();
                }

            });
        }
        if (viewBillButton != null) {
            viewBillButton.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    viewBillButton();
                }

            });
        }
        if (amountDueTextView != null) {
            amountDueTextView.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    amountDueTextView();
                }

            });
        }
    }

}
