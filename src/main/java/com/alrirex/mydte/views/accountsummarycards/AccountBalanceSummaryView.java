/*
 * Shows an account's total amount due with its prefix and suffix text, plus a collapsible
 * breakdown of past-due and current-bill charges taken from the first bill comparison. setAccount
 * stores the account and fills every view in one pass; the click handlers later read that same
 * field, so it has to be called before any button is pressed. The @ViewById and @Bean fields are
 * filled in by AndroidAnnotations after the view is built. Each button posts an analytics event
 * first, then opens the PDF of the first bill, the payment flow or program enrollment.
 */
package com.alrirex.mydte.views.accountsummarycards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.activities.navigationactivities.GenericNavigationActivity;
import com.alrirex.mydte.fragments.paymentflow.MakePaymentAuthFragment_;
import com.alrirex.mydte.fragments.programsflow.ProgramsFragment_;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.account.auth.Balance;
import com.alrirex.mydte.models.payment.DTEBillCharge;
import com.alrirex.mydte.models.payment.DTEBillComparison;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.utils.CurrencyUtils;
import com.alrirex.mydte.utils.DateUtils;
import com.alrirex.mydte.utils.PdfUtil;
import com.alrirex.mydte.views.expandingcontent.ExpandImageView;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

import java.util.List;

public class AccountBalanceSummaryView extends FrameLayout {

    /**
     * Set only by setAccount; every fill step and click handler dereferences it.
     */
    private Account account;

    /**
     * Optional; viewBillButton notifies it after starting the PDF load.
     */
    private OnViewBillListener onViewBillListener;

    @ViewById(R.id.balance_summary_amount_due_text)
    protected TextView amountDueTextView;

    @ViewById(R.id.balance_summary_amount_due_prefix)
    protected TextView amountDuePrefix;

    @ViewById(R.id.account_balance_summary_meta_container)
    protected ViewGroup summaryContainer;

    @ViewById(R.id.account_balance_summary_meta_breakdown_arrow)
    protected ExpandImageView balanceBreakdownArrow;

    @ViewById(R.id.summary_row_past_due)
    protected BalanceBreakdownRow pastDueRow;

    @ViewById(R.id.summary_row_current_charges)
    protected BalanceBreakdownRow currentBillRow;

    @ViewById(R.id.summary_row_electric_charges)
    protected BalanceBreakdownRow electricRow;

    @ViewById(R.id.summary_row_gas_charges)
    protected BalanceBreakdownRow gasRow;

    @ViewById(R.id.summary_row_other_charges)
    protected BalanceBreakdownRow servicesFeesRow;

    @ViewById(R.id.account_balance_summary_pay_now_button)
    protected Button payNowButton;

    @ViewById(R.id.summary_current_bill_date_range)
    protected TextView currentBillDateRange;

    @ViewById(R.id.balance_summary_amount_due_suffix)
    protected TextView amountDueSuffix;

    @ViewById(R.id.account_balance_summary_meta_view_bill_button)
    protected Button viewBillButton;

    @ViewById(R.id.account_balance_summary_payment_restricted_message_text)
    protected TextView paymentRestrictedMessageTextView;

    @Bean
    protected PdfUtil pdfUtil;

    @Bean
    protected ConfigUtil configUtil;

    /* Whether bill comparison data is available, so that a balance breakdown can be shown. */
    private boolean breakdownPresent = false;

    public AccountBalanceSummaryView(Context context) {
        super(context);
    }

    public AccountBalanceSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountBalanceSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Click(R.id.account_balance_summary_meta_breakdown_arrow)
    protected void balanceBreakdownArrow() {
        // Toggles rather than only expanding, so a second tap collapses the breakdown again.
        expandBreakdown();
    }

    @Click(R.id.balance_summary_amount_due_text)
    protected void amountDueTextView() {
        // Only expand when there is a breakdown - the arrow isn't visible otherwise
        if (breakdownPresent) {
            expandBreakdown();
        }
    }

    @Click(R.id.account_balance_summary_meta_view_bill_button)
    protected void viewBillButton() {
        AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "View PDF Bill");

        // Joins the API root, the account number and the billId of the first bill comparison; for
        // account number A and bill id B the path ends in /MobileCustomer/account/A/bill/B.
        String authUrl = configUtil.getAuthAccountApiRootUrl() + "/MobileCustomer/account/" + account.getAccountNumber() + "/bill/" + (account.getBillComparisons().get(0)).getBillId();
        // The view's context must be an Activity, or this cast throws ClassCastException; the pay
        // and enrollment handlers make the same cast.
        Activity activity = (Activity) getContext();
        pdfUtil.loadPdfAndOpen(activity, authUrl);

        if (onViewBillListener != null) {
            onViewBillListener.onViewPDFBill();
        }
    }

    @Click(R.id.account_balance_summary_pay_now_button)
    public void payNowButton() {
        AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Pay Now");

        // The account goes into the arguments bundle as a Parcelable under the "account" key.
        Bundle args = new Bundle();
        args.putParcelable("account", account);
        GenericNavigationActivity.startGenericNavigationActivity((Activity) getContext(), MakePaymentAuthFragment_.class, args);
    }

    @Click(R.id.account_balance_summary_meta_payment_enrollment_button)
    public void paymentEnrollmentButton() {
        AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Program Enrollment");

        Bundle args = new Bundle();
        args.putParcelable("account", account);
        // Same bundle shape as payNowButton, but the programs screen is opened instead of the
        // payment flow.
        GenericNavigationActivity.startGenericNavigationActivity((Activity) getContext(), ProgramsFragment_.class, args);
    }

    public void setOnViewBillListener(OnViewBillListener onViewBillListener) {
        this.onViewBillListener = onViewBillListener;
    }

    /**
     * Public method to set the account to work with for this class. <b>Must</b> be called first
     * before getting any public API methods
     *
     * @param account The account to set the public account field to
     */
    public void setAccount(Account account) {
        // Stored first because each following step reads this field instead of taking the account
        // as a parameter.
        this.account = account;

        displayBalance();
        setAmountDuePrefix();
        setAmountDueSuffix();
        fillSummaryData();
        updatePayNowButtonVisibility();
        displayPaymentRestrictedMessage();
    }

    /**
     * Listener interface that listens for when the user clicks to view the PDF
     * bill
     */
    public static interface OnViewBillListener {
        void onViewPDFBill();
    }

    private void expandBreakdown() {
        // Toggle the visibility of the summary container
        summaryContainer.setVisibility(summaryContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

        // If the container is now visible, then start the animation
        if (summaryContainer.getVisibility() == View.VISIBLE) {
            // The analytics event is posted only on expanding, never on collapsing.
            AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.EXPAND, "View Balance Breakdown");

            balanceBreakdownArrow.expand();
        } else {
            // If the container is no longer visible, reset the ExpandImageView
            balanceBreakdownArrow.reset();
        }
    }

    private void displayBalance() {
        double balance = account.getBalance().getTotalAmountDue();
        // Only the number is formatted here; any wording around it comes from the separate prefix
        // and suffix views.
        amountDueTextView.setText(CurrencyUtils.formatDoubleAsCurrency(balance));
    }

    private void setAmountDuePrefix() {
        Balance balance = account.getBalance();
        amountDuePrefix.setText(balance.getTotalAmountDueDisplayPrefix());
    }

    private void setAmountDueSuffix() {
        Balance balance = account.getBalance();
        // GONE rather than empty text, so the hidden suffix takes no space in the layout.
        if (balance.hasTotalAmountDueDisplaySuffix()) {
            amountDueSuffix.setVisibility(VISIBLE);
            String displaySuffix = balance.getTotalAmountDueDisplaySuffix();
            amountDueSuffix.setText(displaySuffix);
        } else {
            amountDueSuffix.setVisibility(GONE);
        }
    }

    private void fillSummaryData() {
        // The past-due row is filled even when no bill comparison exists, since its amount comes
        // from the balance and not from a bill.
        pastDueRow.setDollarAmount(CurrencyUtils.formatDoubleAsCurrency(account.getBalance().getPastDueAmount()));

        List<DTEBillComparison> billComparisons = account.getBillComparisons();
        // If no bill comparisons are available, hide the breakdown
        if (billComparisons == null || billComparisons.isEmpty()) {
            // Hiding the arrow and clearing breakdownPresent together mean neither the arrow nor a
            // tap on the amount can open an empty breakdown.
            summaryContainer.setVisibility(GONE);
            balanceBreakdownArrow.setVisibility(GONE);
            breakdownPresent = false;
            return;
        }

        balanceBreakdownArrow.setVisibility(VISIBLE);
        breakdownPresent = true;
        // Element 0 is treated as the latest bill; viewBillButton takes its bill id from the same
        // element.
        DTEBillComparison latestBill = billComparisons.get(0);

        currentBillRow.setDollarAmount(CurrencyUtils.formatDoubleAsCurrency(latestBill.getBillTotal()));
        currentBillDateRange.setText(getFormattedDateRange(latestBill));

        List<DTEBillCharge> charges = latestBill.getCharges();

        // Every charge row is hidden before the loop, so rows left visible for an earlier account
        // disappear and only the charge types present on this bill are shown again.
        hideAllChargeRows();

        for (DTEBillCharge charge : charges) {
            // Types other than ELECTRIC, GAS and OTHER map to null and are skipped by
            // updateRowWithCharge; if two charges share a type, the later one overwrites the
            // amount in the same row.
            BalanceBreakdownRow row = getRowForCharge(charge);

            updateRowWithCharge(row, charge.getAmount());
        }
    }

    private void hideAllChargeRows() {
        electricRow.setVisibility(GONE);
        gasRow.setVisibility(GONE);
        servicesFeesRow.setVisibility(GONE);
    }

    private BalanceBreakdownRow getRowForCharge(DTEBillCharge charge) {
        BalanceBreakdownRow ret = null;

        switch (charge.getType()) {
            case ELECTRIC:
                ret = electricRow;
                break;
            case GAS:
                ret = gasRow;
                break;
            case OTHER:
                ret = servicesFeesRow;
                break;
            default:
                break;
        }

        return ret;
    }

    private void updateRowWithCharge(BalanceBreakdownRow row, double amount) {
        if (row != null) {
            row.setDollarAmount(CurrencyUtils.formatDoubleAsCurrency(amount));
            row.setVisibility(VISIBLE);
        }
    }

    private String getFormattedDateRange(DTEBillComparison billComparison) {
        // Each ISO date is reformatted by isoToMonthDayYear and the two are joined with " - ",
        // giving a single "start - end" line.
        return DateUtils.isoToMonthDayYear(billComparison.getStartDate()) + " - " + DateUtils.isoToMonthDayYear(billComparison.getEndDate());
    }

    private void updatePayNowButtonVisibility() {
        // The button is hidden entirely when the account cannot be paid through the app.
        payNowButton.setVisibility(account.canPayThroughApp() ? VISIBLE : GONE);
    }

    private void displayPaymentRestrictedMessage() {
        String paymentRestrictedMessage = account.getPaymentRestrictedMessage();

        // An empty message hides the view, so the restriction line appears only when the account
        // carries a message.
        if (paymentRestrictedMessage.length() > 0) {
            paymentRestrictedMessageTextView.setText(paymentRestrictedMessage);
            paymentRestrictedMessageTextView.setVisibility(VISIBLE);
        } else {
            paymentRestrictedMessageTextView.setVisibility(GONE);
        }
    }
}
