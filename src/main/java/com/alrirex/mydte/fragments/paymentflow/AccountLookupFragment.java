/*
 * Lets a guest find an account either by service address (name, address lines, zip) or by account
 * number, chosen with a two-tab control. The search type, and the entered fields when the remember
 * box is checked, are kept in Settings: loadSavedSearchType and loadSavedAccountInfo restore them,
 * saveAccountInfo writes them after a successful lookup, and unchecking the box erases them.
 * continueBtn validates the fields for the current type, then validDataContinue shows a progress
 * dialog and calls the guest account API. The shared callback either saves the fields and opens
 * the guest payment screen or shows the error, dismissing the dialog in both cases while the
 * fragment is still valid.
 */
package com.alrirex.mydte.fragments.paymentflow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.guestaccount.GuestAccountApi;
import com.alrirex.mydte.fragments.abstractfragments.BaseNavigationFragment;
import com.alrirex.mydte.models.account.guest.GuestAccount;
import com.alrirex.mydte.utils.AnalyticsController;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.Settings;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.verifiededittext.ToolTipVerifiedEditText;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

/**
 * Asks for the user’s account number or address, and account name.
 */
public class AccountLookupFragment extends BaseNavigationFragment implements TabView.OnTabChangeListener, ToolTipVerifiedEditText.OnToolTipClickListener {

    protected GuestAccountApi guestAccountApi;
    /**
     * One callback serves both lookup types. When isInvalid() is true, nothing runs, not even
     * dismissing the dialog. Saving happens before navigation, while the fields still hold the
     * values that were looked up.
     */
    private RestCallback<GuestAccount> accountLookupCallback = new RestCallback<GuestAccount>() {

        @Override
        public void onDTESuccess(GuestAccount guestAccount) {
            if (!isInvalid()) {
                saveAccountInfo();
                loadMakePaymentFragment(guestAccount);
                getProgressDialogHelper().dismissProgressDialog();
            }
        }

        @Override
        public void onDTEError(APIError apiError) {
            if (!isInvalid()) {
                DialogUtil.showErrorDialog(getActivity(), apiError.getMessage());
                getProgressDialogHelper().dismissProgressDialog();
            }
        }
    };
    protected TabView tabView;
    protected ViewGroup serviceAddressBlock;
    protected VerifiedEditText accountHolderName;
    protected ToolTipVerifiedEditText addressOne;
    protected VerifiedEditText addressTwo;
    protected VerifiedEditText zipcode;
    protected ToolTipVerifiedEditText accountNumber;
    protected CheckBox rememberAccountInfo;
    /**
     * Set by loadSavedSearchType or onTabChanged. It is read in onStart, continueBtn and the save
     * paths, so it must be set before onStart.
     */
    protected SearchType currentType;

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsController.defaultController().postScreenView("Guest Account Lookup");
        // Uses the ordinal as the tab index, which relies on initializeTabView adding the tabs in
        // enum order: ADDRESS, then ACCOUNT_NUMBER.
        tabView.setSelectedTab(currentType.ordinal());
    }

    protected void loadSavedSearchType() {
        // Reads the ordinal written by saveAccountInfo; the default 0 selects ADDRESS. A stored
        // index outside values() would throw.
        int typeIndex = Settings.settings().getInt(getString(R.string.settings_saved_search_type_index), 0);
        currentType = SearchType.values()[typeIndex];
        setFieldsVisibilityForSearchType();
    }

    protected void initializeTabView() {
        // Each tab carries its SearchType as metadata, which onTabChanged reads back from the
        // tapped view's tag.
        tabView.setTabs(new TabView.TabEntry[]{new TabView.TabEntry(getResources().getString(R.string.service_address), SearchType.ADDRESS),
                new TabView.TabEntry(getResources().getString(R.string.account_number), SearchType.ACCOUNT_NUMBER)}, true);
        tabView.setOnTabChangedListener(this);
    }

    protected void respondToCheckbox() {
        // Only unchecking acts. Checking the box saves nothing until a lookup succeeds and calls
        // saveAccountInfo.
        rememberAccountInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    unsaveAccountInfo();
                }
            }
        });
    }

    @Override
    public void onTabChanged(View view) {
        currentType = (SearchType) ((TabView.TabEntry) view.getTag()).getMetaData();
        setFieldsVisibilityForSearchType();
    }

    protected void continueBtn() {
        switch (currentType) {
            case ADDRESS:
                AnalyticsController.defaultController().postEvent("Guest Account Lookup", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Continue By Address");
                // Each field is checked into its own variable before combining, so every field's
                // hasValidData runs even when an earlier one fails. Address line two is not
                // checked and may be empty.
                boolean validAccountName = accountHolderName.hasValidData();
                boolean validAddress = addressOne.hasValidData();
                boolean validZipCode = zipcode.hasValidData();
                if (validAccountName && validAddress && validZipCode) {
                    validDataContinue();
                }
                break;
            case ACCOUNT_NUMBER:
                AnalyticsController.defaultController().postEvent("Guest Account Lookup", AnalyticsController.Category.PAYMENT_CENTER, AnalyticsController.Action.CLICK, "Continue By Account");
                if (accountNumber.hasValidData()) {
                    validDataContinue();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields report tooltip taps to clickedToolTip, which tells them apart by view id.
        accountNumber.setToolTipOnClickListener(this);
        addressOne.setToolTipOnClickListener(this);
        // Restoring runs only when the views are bound. Because it happens before the checkbox
        // listener is attached, setting the box from Settings on the first resume can't trigger
        // unsaveAccountInfo.
        if (accountHolderName != null) {
            loadSavedAccountInfo();
            respondToCheckbox();
        }
    }

    @Override
    public void clickedToolTip(View view) {
        switch (view.getId()) {
            case R.id.address_1:
                showAddressOneTip();
                break;
            case R.id.account_number:
                showAccountNumberTip();
                break;
            default:
                break;
        }
    }

    @Override
    public String getFragmentTitle() {
        return ApplicationProvider.getApplicationContext().getString(R.string.account_lookup_text);
    }

    private void loadSavedAccountInfo() {
        // Missing keys give empty text and an unchecked box. Fields of the unused search type are
        // restored too, but saveAccountInfo removed their keys, so they come back empty.
        accountHolderName.setText(Settings.settings().getString(getString(R.string.settings_saved_account_holder_name), ""));
        addressOne.setText(Settings.settings().getString(getString(R.string.settings_saved_address_one), ""));
        addressTwo.setText(Settings.settings().getString(getString(R.string.settings_saved_address_two), ""));
        zipcode.setText(Settings.settings().getString(getString(R.string.settings_saved_zip_code), ""));
        accountNumber.setText(Settings.settings().getString(getString(R.string.settings_saved_account_number), ""));
        rememberAccountInfo.setChecked(Settings.settings().getBoolean(getString(R.string.settings_saved_account_info_switch), false));
    }

    private void showAddressOneTip() {
        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.service_address_tip_title)).setMessage(getString(R.string.service_address_tip_text)).setNeutralButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void showAccountNumberTip() {
        ImageView image = new ImageView(getActivity());
        image.setImageResource(R.drawable.image_account_number_tip);
        // CENTER_INSIDE scales the tip image to fit within the dialog without cropping.
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.account_number_tip_title)).setView(image).setNegativeButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void validDataContinue() {
        // The dialog is shown before the request and is dismissed only by the callback.
        getProgressDialogHelper().showProgressDialog(getString(R.string.please_wait_account_lookup));
        String accountName;
        String addressOneValue;
        String addressTwoValue;
        String zipCodeValue;
        String accountNumValue;
        switch (currentType) {
            case ADDRESS:
                accountName = accountHolderName.getTextTrim();
                addressOneValue = addressOne.getTextTrim();
                addressTwoValue = addressTwo.getTextTrim();
                zipCodeValue = zipcode.getTextTrim();
                // Values are trimmed before sending. Address lookups pass an empty string as the
                // fifth argument and never send an account number.
                guestAccountApi.getAccountByAddress(accountName, addressOneValue, addressTwoValue, zipCodeValue, "", accountLookupCallback);
                break;
            case ACCOUNT_NUMBER:
                accountNumValue = accountNumber.getTextTrim();
                guestAccountApi.getAccountByAccountNumber(accountNumValue, accountLookupCallback);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only the fields of the lookup type that succeeded: an address lookup removes any saved
     * account number, and an account number lookup removes the saved address fields.
     * Package-private and final so the callback can call it.
     */
    final void saveAccountInfo() {
        if (rememberAccountInfo.isChecked()) {
            switch (currentType) {
                case ADDRESS:
                    Settings.editor().putString(getString(R.string.settings_saved_account_holder_name), accountHolderName.getTextTrim());
                    Settings.editor().putString(getString(R.string.settings_saved_address_one), addressOne.getTextTrim());
                    Settings.editor().putString(getString(R.string.settings_saved_address_two), addressTwo.getTextTrim());
                    Settings.editor().putString(getString(R.string.settings_saved_zip_code), zipcode.getTextTrim());
                    Settings.editor().remove(getString(R.string.settings_saved_account_number));
                    break;
                case ACCOUNT_NUMBER:
                    Settings.editor().putString(getString(R.string.settings_saved_account_number), accountNumber.getTextTrim());
                    Settings.editor().remove(getString(R.string.settings_saved_account_holder_name));
                    Settings.editor().remove(getString(R.string.settings_saved_address_one));
                    Settings.editor().remove(getString(R.string.settings_saved_address_two));
                    Settings.editor().remove(getString(R.string.settings_saved_zip_code));
                    break;
                default:
                    break;
            }
        }
        // The remember flag and the search type ordinal are written even when the box is
        // unchecked, so the next visit opens on the last used tab.
        Settings.editor().putBoolean(getString(R.string.settings_saved_account_info_switch), rememberAccountInfo.isChecked());
        Settings.editor().putInt(getString(R.string.settings_saved_search_type_index), currentType.ordinal());
        Settings.editor().commit();
    }

    final void unsaveAccountInfo() {
        // Rechecks the box, so a call while it is checked erases nothing. Removing the search type
        // index makes the next loadSavedSearchType fall back to ADDRESS.
        if (!rememberAccountInfo.isChecked()) {
            Settings.editor().remove(getString(R.string.settings_saved_account_holder_name));
            Settings.editor().remove(getString(R.string.settings_saved_address_one));
            Settings.editor().remove(getString(R.string.settings_saved_address_two));
            Settings.editor().remove(getString(R.string.settings_saved_zip_code));
            Settings.editor().remove(getString(R.string.settings_saved_account_number));
            Settings.editor().remove(getString(R.string.settings_saved_account_info_switch));
            Settings.editor().remove(getString(R.string.settings_saved_search_type_index));
            Settings.editor().commit();
        }
    }

    private void setFieldsVisibilityForSearchType() {
        // Only the address block and the account number field are switched; the tab shown is set
        // separately in onStart.
        switch (currentType) {
            case ADDRESS:
                serviceAddressBlock.setVisibility(View.VISIBLE);
                accountNumber.setVisibility(View.GONE);
                break;
            case ACCOUNT_NUMBER:
                serviceAddressBlock.setVisibility(View.GONE);
                accountNumber.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    final void loadMakePaymentFragment(GuestAccount guestAccount) {
        // A null account causes no navigation, although the callback still dismisses the progress
        // dialog.
        if (guestAccount != null) {
            MakePaymentGuestFragment makePaymentGuestFragment = MakePaymentGuestFragment_.builder().guestAccount(guestAccount).build();
            getGenericNavigationController().changeFragmentWithAnimation(makePaymentGuestFragment, true);
        }
    }

    /**
     * Constant order is saved as an ordinal and used as the tab index, so reordering or inserting
     * constants changes what saved values mean.
     */
    public enum SearchType {

        ADDRESS,
        ACCOUNT_NUMBER
    }
}
