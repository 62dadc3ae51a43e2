/*
 * Looks up service sites by phone number or by address and zip code, and saves the picked site
 * locally for a parent fragment. currentMode follows the selected tab and decides which fields are
 * shown and validated, which lookup saveButton calls, and how contact-picker data is filled in.
 * The lookup returns through onDTESuccess or onDTEError. A single match is taken at once, and
 * several matches open a chooser. The parent fragment is cast to SiteLookupListener without a
 * check, so it must implement that interface. It is told about contact clicks, save clicks and the
 * final site.
 */
package com.alrirex.mydte.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.adapters.SavedLocationsAdapter;
import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.outage.OutageApi;
import com.alrirex.mydte.fragments.abstractfragments.BaseFragment;
import com.alrirex.mydte.models.AndroidContact;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.utils.AddressBookController;
import com.alrirex.mydte.utils.AddressBookController.StatusMode;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.LocalSettingsController;
import com.alrirex.mydte.views.TabView;
import com.alrirex.mydte.views.TabView.OnTabChangeListener;
import com.alrirex.mydte.views.TabView.TabEntry;
import com.alrirex.mydte.views.verifiededittext.VerifiedEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SiteLookupFragment extends BaseFragment implements RestCallback<SiteList>, OnTabChangeListener {

	protected OutageApi outageAPI;
	protected LocalSettingsController settingsController;
	protected AddressBookController addressController;
	protected ViewGroup  siteList, addressBlock, phoneBlock;
	protected ViewGroup nameBlock;
	protected VerifiedEditText addressOne;
	protected EditText addressTwo;
	protected Button saveButton;
	protected TabView tabView;
	protected VerifiedEditText locationName, phoneNumber, zipcode;
	/**
	 * Stays PHONE until a tab change or saved instance state changes it, and it is stored across
	 * recreation as the enum name.
	 */
	private StatusMode currentMode = StatusMode.PHONE;
	/**
	 * When true the name field is shown and save toasts appear; when false the saved-site list is
	 * shown instead.
	 */
	protected boolean shouldSave = true;
	protected String saveButtonText;

	/**
	 * The tab indices match initializeTabView, where tab 0 is phone and tab 1 is address.
	 */
	public void setInitialMode() {
		switch(currentMode) {
		case ADDRESS:
			tabView.setSelectedTab(1);
			break;
		case PHONE:
		default:
			tabView.setSelectedTab(0);
			break;
		}
		setVisibilityForStatusMode(currentMode);
	}
	
	/**
	 * A null saveButtonText keeps whatever text the layout gave the button.
	 */
	protected void setShouldSave() {
		if (shouldSave) {
			nameBlock.setVisibility(View.VISIBLE);
		}
		else {
			nameBlock.setVisibility(View.GONE);
			// Each call with shouldSave false appends rows to siteList.
			initSiteList();
		}
		if (saveButtonText != null) {
			saveButton.setText(saveButtonText);
		}
	}

	protected void initializeTabView() {
		// Each tab carries its StatusMode as metadata, which onTabChanged reads back to switch
		// modes.
		tabView.setTabs(new TabEntry[] {
				new TabEntry(getResources().getString(R.string.phone_number), StatusMode.PHONE),
				new TabEntry(getResources().getString(R.string.address), StatusMode.ADDRESS)
		}, true);
		tabView.setOnTabChangedListener(this);
	}
	
	public void openAddressBook() {
		((SiteLookupListener)getParentFragment()).onContactsButtonClick();
		addressController.startPickerActivityForResult(getParentFragment(), currentMode);
	}

	public void saveButton() {
		// Nothing happens on invalid input: the parent is not notified and no progress dialog or
		// request is started.
		if (hasValidData()) {
			((SiteLookupListener)getParentFragment()).onSaveButtonClick(currentMode);
			getProgressDialogHelper().showProgressDialog(getString(R.string.processing));
			
			switch (currentMode) {
			case ADDRESS:
				// In address mode, line two goes to the request as typed, even though hasValidData
				// never checks it.
				outageAPI.getSitesByAddress(addressOne.getText().toString(), addressTwo.getText().toString(), zipcode.getText().toString(), this);
				break;
			case PHONE:
				outageAPI.getSitesByPhone(phoneNumber.getText().toString(), this);
				break;
			}
		}
	}
	
	@Override
	public void onDTESuccess(final SiteList sites) {
		// UI work happens only while isInvalid() is false.
		if (!isInvalid()) {
			getProgressDialogHelper().dismissProgressDialog();
			// With exactly one result the site is picked without asking.
			if (sites.getResults().size() == 1) {
				siteSelected(sites, 0);
			}
			else if (sites.getResults().size() > 1) {
				List<String> displayStrings = new ArrayList<String>();
				for (Site site : sites.getResults()) {
					displayStrings.add(site.getAddress());
				}

				// The chooser lists addresses in result order, so the tapped index "which" selects
				// the same entry from getResults().
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				String[] sitesArray = displayStrings.toArray(new String[displayStrings.size()]);
		        builder.setTitle("Select address");
		        builder.setItems(sitesArray, new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int which) {
		              siteSelected(sites, which);
		           }
		        });
		        builder.show();
			}
			else {
				// Zero results shows a toast, and nothing is saved or sent to the parent.
				Toast.makeText(getActivity(), "We could not locate a site at that location", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onDTEError(APIError error) {
		if (!isInvalid()) {
			getProgressDialogHelper().dismissProgressDialog();
			DialogUtil.showErrorDialog(getActivity(), error.getMessage());
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		checkForContactPick(requestCode, resultCode, data);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("Mode", currentMode.toString());
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			// Only mode and block visibility are restored here; the selected tab is set separately
			// by setInitialMode.
			currentMode = StatusMode.valueOf(savedInstanceState.getString("Mode"));
			setVisibilityForStatusMode(currentMode);
		}
	}

	@Override
	public void onTabChanged(View newTab) {
		// Switching tabs also changes currentMode, and with it which lookup and validation the
		// next save uses.
		setVisibilityForStatusMode((StatusMode)((TabEntry)newTab.getTag()).getMetaData());
	}

	public void setSaveButtonText(String saveButtonText) {
		this.saveButtonText = saveButtonText;
	}

	/**
	 * Sets the same flag used by setShouldSave and setPickedSite, so it must be called before
	 * setShouldSave to change what is shown.
	 */
	public void setRequireLocation(boolean shouldSave) {
		this.shouldSave = shouldSave;
	}
	
	public boolean isShouldSave() {
		return shouldSave;
	}

	protected void siteSelected(SiteList sites, int location) {
		setPickedSite(sites.getResults().get(location));
	}
	
	private void initSiteList() {
		SavedLocationsAdapter adapter = new SavedLocationsAdapter(getActivity());
		for (int i=0; i < adapter.getCount(); ++i) {
			Object siteEntry = adapter.getItem(i);
			// Only Site and String entries get rows, and other item types are skipped.
			if (siteEntry instanceof Site || (siteEntry instanceof String)) {
				View view = adapter.getView(i, null, null);
				// Only Site rows get a click action, and only if the parent fragment is a click
				// listener; it then reads the site from the row's tag.
				if ((siteEntry instanceof Site) && (getParentFragment() instanceof View.OnClickListener)) {
					view.setTag(siteEntry);
					view.setOnClickListener((View.OnClickListener)getParentFragment());
				}
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.topMargin = ApplicationProvider.getApplicationHelper().dpToPixels(1);
				layoutParams.bottomMargin = ApplicationProvider.getApplicationHelper().dpToPixels(1);
				siteList.addView(view, layoutParams);
			}
		}
	}

	private boolean hasValidData() {
		int invalidFields = 0;
		switch (currentMode) {
		case ADDRESS:
			if (!addressOne.hasValidData()) {
				++invalidFields;
			}
			break;
		case PHONE:
			if (!phoneNumber.hasValidData()) {
				++invalidFields;
			}
			break;
		}
		// The zip code is checked in both modes. For example, in phone mode a valid phone with a
		// failing zip code gives one invalid field, so the result is false.
		if (!zipcode.hasValidData()) {
			++invalidFields;
		}

		return !(invalidFields > 0);
	}

	private void setPickedSite(Site site) {
		// The typed location name and zip code are copied onto the site before it is stored.
		site.setLocationName(locationName.getText().toString());
		site.setZipcode(zipcode.getText().toString());

		try {
			settingsController.addSite(site);
			if (shouldSave) {
				Toast.makeText(getActivity(), "Saved " + site.getAddress(), Toast.LENGTH_LONG).show();
			}
		} catch (IOException e) {
			// Toasts appear only in save mode, and a failed save is otherwise silent.
			if (shouldSave) {
				Toast.makeText(getActivity(), "Error adding selected site", Toast.LENGTH_LONG).show();
			}
		}

		((SiteLookupListener)getParentFragment()).pickedSite(site);
	}

	private void setVisibilityForStatusMode(StatusMode statusMode) {
		currentMode = statusMode;
		switch (currentMode) {
		case ADDRESS:
			addressBlock.setVisibility(View.VISIBLE);
			phoneBlock.setVisibility(View.GONE);
			break;
		case PHONE:
			phoneBlock.setVisibility(View.VISIBLE);
			addressBlock.setVisibility(View.GONE);
			break;
		}
	}

	private void checkForContactPick(int requestCode, int resultCode, Intent data) {
        // Null data, for example when the picker is cancelled, is ignored. A null contact from the
        // controller is handled by fillPickedContactInfo.
        if (data != null) {
        		fillPickedContactInfo(addressController.onActivityResult(requestCode, resultCode, data));
        }
	}

	private void fillPickedContactInfo(AndroidContact contact) {
		if (contact != null) {
			switch (currentMode) {
			case ADDRESS:
				addressOne.setText(contact.getAddressOne());
				// Line two is cleared because the contact supplies only one address line, so old
				// text would otherwise stay mixed in.
				addressTwo.setText("");
				zipcode.setText(contact.getZipcode());
				break;
			case PHONE:
				phoneNumber.setText(contact.getPhoneNumber());
				zipcode.setText(contact.getZipcode());
				break;
			}
		}
	}
	
	/**
	 * The parent fragment must implement this interface; every call site casts getParentFragment()
	 * to it without checking.
	 */
	public interface SiteLookupListener {
		public void onContactsButtonClick();
		public void pickedSite(Site selectedSite);
		public void onSaveButtonClick(StatusMode currentMode);
	}
}
