/*
 * Feeds a sticky-header list of account cards: a details card, balance messages, a balance
 * breakdown and usage cards. getViewTypeForPosition decides each row's type from the item's class,
 * and for usage entries from their type string. That type drives the view type ordinal, card
 * construction, data binding, enablement and header ids. Usage rows share one header id, so a
 * single header sits above them; with the toggle on, that header is a two-tab TabView whose
 * changes flow through onTabChanged into setCurrentUsageComparison. Usage cards receive this
 * adapter as their UsageController, and a comparison change calls notifyDataSetChanged to rebind
 * them.
 */
package com.alrirex.mydte.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrirex.mydte.R;
import com.alrirex.mydte.interfaces.UsageController;
import com.alrirex.mydte.interfaces.UsageController.UsageComparison;
import com.alrirex.mydte.models.account.auth.Account;
import com.alrirex.mydte.models.account.auth.UsageEntry;
import com.alrirex.mydte.models.payment.DTEBalanceMessage;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.ForeSeeUtil_;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.accountsummarycards.AccountBalanceSummaryView;
import com.alrirex.mydte.views.accountsummarycards.AccountBalanceSummaryView.OnViewBillListener;
import com.alrirex.mydte.views.accountsummarycards.AccountBalanceSummaryView_;
import com.alrirex.mydte.views.accountsummarycards.AccountDetailsView;
import com.alrirex.mydte.views.accountsummarycards.AccountDetailsView_;
import com.alrirex.mydte.views.accountsummarycards.BalanceMessageView;
import com.alrirex.mydte.views.accountsummarycards.BalanceMessageView_;
import com.alrirex.mydte.views.accountsummarycards.BillAmountUsageCard;
import com.alrirex.mydte.views.accountsummarycards.BillPeriodUsageCard;
import com.alrirex.mydte.views.accountsummarycards.ElectricUsageCardView;
import com.alrirex.mydte.views.accountsummarycards.GasUsageCardView;
import com.alrirex.mydte.views.accountsummarycards.TempUsageCardView;
import com.alrirex.mydte.views.accountsummarycards.UsageCardView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AccountDetailAdapter extends BaseArrayAdapter<Object> implements UsageController, TabView.OnTabChangeListener, StickyListHeadersAdapter {
    /**
     * When false, usage rows get an empty header instead of the month/year tabs; it is read on
     * every getHeaderView call.
     */
    private boolean hasLastYearToggle = true;
    /**
     * Handed to balance summary cards only when getViewForType builds them, so cards already built
     * keep whatever listener was set at that time.
     */
    private OnViewBillListener onViewBillListener;
    /**
     * Starts on LAST_MONTH, so getHeaderView selects tab 0 until a tab change or
     * setCurrentUsageComparison moves it.
     */
    private UsageComparison usageComparison = UsageComparison.LAST_MONTH;
    /**
     * Field initializers run after the superclass constructor has stored the context, so
     * getContext() is usable here; these strings are both the tab labels and what onTabChanged
     * matches against.
     */
    private String lastMonth = getContext().getString(R.string.usage_graph_last_month);
    private String lastYear =  getContext().getString(R.string.usage_graph_last_year);

    @Override
    public UsageComparison getCurrentUsageComparison() {
        return usageComparison;
    }

    @Override
    public void setCurrentUsageComparison(UsageComparison usageComparison) {
        this.usageComparison = usageComparison;
        // Rebinding every visible row lets the usage cards and the header tab reflect the new
        // comparison.
        notifyDataSetChanged();
    }

    @Override
    public void onTabChanged(View newTabView) {
        TabView.TabEntry tabEntry = (TabView.TabEntry) newTabView.getTag();
        // Titles are compared case-insensitively with the labels built in getHeaderView; a title
        // matching neither leaves the comparison unchanged and posts no event.
        if (tabEntry.getTabTitle().equalsIgnoreCase(lastMonth)) {
            AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER,
                    AnalyticsController.Action.CLICK, "Toggle Last Month Comparison");
            setCurrentUsageComparison(UsageComparison.LAST_MONTH);
        } else if (tabEntry.getTabTitle().equalsIgnoreCase(lastYear)) {
            AnalyticsController.defaultController().postEvent("Account Details", AnalyticsController.Category.PAYMENT_CENTER,
                    AnalyticsController.Action.CLICK, "Toggle Last Year Comparison");
            // Only the last-year path fires the yearly-compare trigger, and it does so before the
            // comparison switches.
            ForeSeeUtil_.getInstance_(getContext()).triggerYearlyCompare();
            setCurrentUsageComparison(UsageComparison.LAST_YEAR);
        }
    }

    /**
     * Ordinals serve as item view types and getViewTypeCount counts the constants, so a new
     * constant needs cases in getViewForType and setDataForType, or getViewForType returns null
     * for it.
     */
    public enum ViewType {
        ACCOUNT_DETAILS,
        ACCOUNT_BALANCE_MESSAGE,
        ACCOUNT_BALANCE_BREAKDOWN,
        USAGE_TEMP,
        USAGE_GAS,
        USAGE_ELECTRIC,
        USAGE_BILL_AMOUNT,
        USAGE_BILLING_PERIOD
    }

    public AccountDetailAdapter(Context context, List<Object> objectList) {
        super(context, android.R.layout.simple_list_item_1, objectList);
    }

    public void setOnViewBillListener(OnViewBillListener listener) {
        this.onViewBillListener = listener;
    }

    @Override
    public boolean isEnabled(int position) {
        Object dataObj = getItem(position);
        boolean ret = false;
        // Only balance messages flagged as scheduled-payment messages are clickable; account and
        // usage rows always report disabled.
        if(dataObj instanceof DTEBalanceMessage) {
            ret = ((DTEBalanceMessage)dataObj).isScheduledPaymentMessage();
        }
        return ret;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewTypeForPosition(position).ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    /** Begin sticky list headers method overrides **/
    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        View item;
        // Header id 0 belongs to the account rows, so those rows, and every row when the toggle is
        // off, get a bare empty View.
        if (getHeaderId(position) != 0 && hasLastYearToggle) {
            // A recycled header is reused only if it is already a TabView; its tabs and listener
            // were set when it was inflated, so only the selection needs refreshing.
            if (view != null && view instanceof TabView) {
                item = view;
            } else {
                // The header_tab_view layout's root must be a TabView for the casts that follow to
                // hold.
                item = LayoutInflater.from(getContext()).inflate(R.layout.header_tab_view, viewGroup, false);
                ((TabView)item).setTabs(new TabView.TabEntry[] {new TabView.TabEntry(lastMonth), new TabView.TabEntry(lastYear)}, true);
                ((TabView)item).setOnTabChangedListener(this);
            }
            ((TabView)item).setSelectedTab(getCurrentUsageComparison() == UsageComparison.LAST_MONTH ? 0 : 1);
        } else {
            item = new View(getContext());
        }
        return item;
    }

    /* assigns a header id to the given item position */
    @Override
    public long getHeaderId(int position) {
        ViewType type = getViewTypeForPosition(position);
        // Usage rows get id 1 and the three account-type rows get 0; for example, details,
        // message, breakdown, electric, gas gives ids 0,0,0,1,1, so one header appears above the
        // electric row.
        return (type != ViewType.ACCOUNT_DETAILS && type != ViewType.ACCOUNT_BALANCE_MESSAGE && type != ViewType.ACCOUNT_BALANCE_BREAKDOWN) ? 1 : 0;
    }

    /** End sticky list headers methods **/

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Object data = getItem(position);
        ViewType viewType = getViewTypeForPosition(position);
        // The list recycles views by getItemViewType, so a non-null convertView already has the
        // class this type needs and the casts in setDataForType hold.
        if(view == null) {
            view = getViewForType(viewType);
        }

        // The spacer is reset on every bind because a recycled view may still carry the visibility
        // from its previous position.
        addSpacerIfMessagesPresent(position, view);
        setDataForType(viewType, data, view);

        return view;
    }

    private void addSpacerIfMessagesPresent(int position, View convertView) {
        if(convertView instanceof AccountBalanceSummaryView) {
            final int SPACER_ID = 2131362071;
            // If the card has no child with SPACER_ID, nothing changes.
            View spacerView = convertView.findViewById(SPACER_ID);
            if(spacerView != null) {
                // A breakdown card directly below a balance message shows the gap; below any other
                // row type it is hidden.
                ViewType prevViewType = getViewTypeForPosition(position-1);
                // show the spacer if the previous type was a notification, hide otherwise:
                if(prevViewType == ViewType.ACCOUNT_BALANCE_MESSAGE) {
                    spacerView.setVisibility(View.VISIBLE);
                } else {
                    spacerView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setHasLastYearToggle(boolean hasLastYearToggle) {
        this.hasLastYearToggle = hasLastYearToggle;
    }

    private View getViewForType(ViewType type) {
        View view = null;
        switch (type) {
            case ACCOUNT_DETAILS:
                view = AccountDetailsView_.build(getContext());
                break;
            case ACCOUNT_BALANCE_MESSAGE:
                view = BalanceMessageView_.build(getContext());
                break;
            case ACCOUNT_BALANCE_BREAKDOWN:
                view = AccountBalanceSummaryView_.build(getContext());
                ((AccountBalanceSummaryView)view).setOnViewBillListener(onViewBillListener);
                break;
            case USAGE_ELECTRIC:
                view = new ElectricUsageCardView(getContext(), this);
                break;
            case USAGE_GAS:
                view = new GasUsageCardView(getContext(), this);
                break;
            case USAGE_BILLING_PERIOD:
                view = new BillPeriodUsageCard(getContext(), this);
                break;
            case USAGE_TEMP:
                view = new TempUsageCardView(getContext(), this);
                break;
            case USAGE_BILL_AMOUNT:
                view = new BillAmountUsageCard(getContext(), this);
                break;
        }

        return view;
    }

    private void setDataForType(ViewType type, Object data, View view) {
        switch (type) {
        case ACCOUNT_DETAILS:
            ((AccountDetailsView)view).setDteAccount((Account) data);
            break;
        case ACCOUNT_BALANCE_MESSAGE:
            ((BalanceMessageView)view).setStyleAndData((DTEBalanceMessage) data);
            break;
        case ACCOUNT_BALANCE_BREAKDOWN:
            ((AccountBalanceSummaryView)view).setAccount((Account) data);
            break;
            case USAGE_ELECTRIC:
            case USAGE_GAS:
            case USAGE_BILLING_PERIOD:
            case USAGE_TEMP:
            case USAGE_BILL_AMOUNT:
            ((UsageCardView)view).setDTEUsage((UsageEntry) data);
            break;
        }
    }

    private ViewType getViewTypeForPosition(int position) {
        Object item = getItem(position);
        ViewType type;
        if (item instanceof UsageEntry) {
            UsageEntry usageEntry = (UsageEntry) item;
            String type_string = usageEntry.getType();
            // Matching ignores case, so "Gas" maps to USAGE_GAS; a type matching none of the four
            // strings, including null, falls through to USAGE_BILL_AMOUNT.
            if ("electric".equalsIgnoreCase(type_string)) {
                type = ViewType.USAGE_ELECTRIC;
            } else if ("gas".equalsIgnoreCase(type_string)) {
                type = ViewType.USAGE_GAS;
            } else if ("temperature".equalsIgnoreCase(type_string)) {
                type = ViewType.USAGE_TEMP;
            } else if (getContext().getString(R.string.billing_period).equalsIgnoreCase(type_string)) {
                type = ViewType.USAGE_BILLING_PERIOD;
            } else {
                type = ViewType.USAGE_BILL_AMOUNT;
            }
        } else if (item instanceof Account) {
            // Only an Account at position 0 becomes the details card; an Account at any later
            // position is drawn as the balance breakdown.
            if(position == 0) {
                type = ViewType.ACCOUNT_DETAILS;
            } else {
                type = ViewType.ACCOUNT_BALANCE_BREAKDOWN;
            }
        } else {
            type = ViewType.ACCOUNT_BALANCE_MESSAGE;
        }

        return type;
    }
}
