/*
 * Base for a report-flow step that lists the user's saved sites and leaves to subclasses what a
 * tap, an add-location request or a deletion does. onCreate jumps straight to add-location,
 * without animation, when no sites are saved. onViewCreated builds a list with an optional header,
 * a non-selectable footer holding a call link and an adapter that starts observing; onDestroyView
 * stops that observation, so the two calls pair up per view. A long press on a site opens a delete
 * dialog whose confirmation ends in siteDeleted, and a tap on any row that is not a site opens
 * add-location.
 */
package com.alrirex.mydte.fragments.reportflow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.adapters.SavedLocationsAdapter;
import com.alrirex.mydte.fragments.abstractfragments.BaseStepReportFragment;
import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.utils.ActivityStateUtil;
import com.alrirex.mydte.utils.DLog;
import com.alrirex.mydte.utils.DialogUtil;
import com.alrirex.mydte.utils.DialogUtil.OnDialogConfirmationListener;
import com.alrirex.mydte.utils.LocalSettingsController;

import java.io.IOException;

public abstract class BaseSiteSelectFragment extends BaseStepReportFragment implements AdapterView.OnItemLongClickListener,
		AdapterView.OnItemClickListener, OnDialogConfirmationListener
{

	protected LocalSettingsController localSettings;
	protected LayoutInflater inflater;

	protected abstract void clickedOpenAddLocation(boolean animate);

	protected abstract void clickedSite(Site site);

	protected abstract int getHeaderResourceId();

	protected abstract void siteDeleted();

	public BaseSiteSelectFragment()
	{
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			// localSettings is not assigned in this class, so it must be set before this call
			// reaches super.onCreate's return.
			if (localSettings.getSavedSites().isEmpty())
			{
				clickedOpenAddLocation(false);
			}
		}
		catch (IOException e)
		{
			DLog.printStackTrace(e);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// A new adapter is made for each view and begins observing here; onDestroyView must stop
		// it, or every recreated view leaves another observer running.
		adapter = new SavedLocationsAdapter(getActivity());
		adapter.startObserving();

		ListView lv = (ListView) view.findViewById(R.id.saved_locations_listview);
		// A resource id of 0 means the subclass wants no header row.
		if (getHeaderResourceId() != 0)
		{
			lv.addHeaderView(inflater.inflate(getHeaderResourceId(), null));
		}

		View footer = View.inflate(getActivity(), R.layout.no_locations_call_text, null);
		TextView callDte = (TextView) footer.findViewById(R.id.no_locations_call_dte);
		callDte.setOnClickListener(footerOnClickListener);
		// Passing false as isSelectable keeps taps on the footer row out of onItemClick, so only
		// the call text reacts.
		lv.addFooterView(footer, null, false);
		lv.setOnItemLongClickListener(this);
		lv.setOnItemClickListener(this);
		// The header and footer are added before setAdapter, which older Android versions require.
		lv.setAdapter(adapter);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		adapter.stopObserving();
	}

	@Override
	protected int getContentViewResourceId()
	{
		return R.layout.fragment_saved_locations;
	}

	@Override
	public void onDialogConfirmation()
	{
		siteDeleted();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		boolean isConsumed = false;
		// getItemAtPosition counts header rows, so the position maps to the right site; a header
		// added without data returns null here and fails the Site check.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof Site)
		{
			Site site = (Site) item;
			DialogUtil.showDeleteSiteDialog(getActivity(), site, this);
			isConsumed = true;
		}
		// Non-site rows return false, leaving their long press unconsumed.
		return isConsumed;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (item instanceof Site)
		{
			Site site = (Site) item;
			clickedSite(site);
		}
		else
		{
			// Since the footer is not selectable, this branch is reached by the header row, which
			// acts as the add-location entry.
			clickedOpenAddLocation(true);
		}
	}

	public SavedLocationsAdapter adapter;
	private View.OnClickListener footerOnClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The dialer is opened only while the hosting activity is still usable.
			if (ActivityStateUtil.isActivityValid(getActivity()))
			{
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("tel:15555550100"));
				getActivity().startActivity(intent);
				// Zero enter and exit animations make the switch to the dialer instant.
				getActivity().overridePendingTransition(0, 0);
			}
		}
	};

}
