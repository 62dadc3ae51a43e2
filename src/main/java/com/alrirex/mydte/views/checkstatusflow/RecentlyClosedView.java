/*
 * Shows a vertical stack: an "OUTAGE HISTORY" label followed by one inflated row for the first of
 * a site's recently closed outages. Callers push data through updateSiteOutages, which rebuilds
 * the children on each call; the private helpers add the header and then the row.
 */
package com.alrirex.mydte.views.checkstatusflow;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.Site;

import java.util.List;

/* A view that shows the customer's most recently closed outage.
 * 
 */
public class RecentlyClosedView extends LinearLayout {

	public RecentlyClosedView(Context context) {
		super(context);
		init();
	}
	
	public RecentlyClosedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void updateSiteOutages(Site site){
		// A null site leaves the current content as it is. A non-null site always clears the view
		// first, so an empty outage list leaves it blank.
		if(site != null) {
			removeAllViews();
			List<OutageStatus> recentlyClosedOutages = site.getRecentlyClosedOutages();
			if(!recentlyClosedOutages.isEmpty())
			{
				addHeader();
				// Only the first entry is shown, even when the list holds several.
				addRecentlyClosedOutage(recentlyClosedOutages.get(0));
			}
		}
	}

	/**
	 * Adds a single outage entry row to this view
	 * @param outageStatus - the outage to add
	 */
	private void addRecentlyClosedOutage(OutageStatus outageStatus) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating with a null parent drops the row root's layout_ attributes; addView then gives
		// the row default LinearLayout params.
		View newRowView = inflater.inflate(R.layout.outage_history_row,null);

		TextView indicatorTextView = (TextView) newRowView.findViewById(R.id.indicatorText);
		indicatorTextView.setText(outageStatus.getTroubleTypeString());
		addView(newRowView);
	}
	
	private void addHeader()
	{
		TextView label = new TextView(getContext());
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		label.setTextColor(getResources().getColor(R.color.white));		
		label.setTypeface(label.getTypeface(), Typeface.BOLD);
		label.setText("OUTAGE HISTORY");
		
		// Margins of 5 dp on the left and 3 dp at the bottom set the label off from the edge and
		// from the row below it.
		LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = ApplicationProvider.getApplicationHelper().dpToPixels(5);
		layoutParams.bottomMargin = ApplicationProvider.getApplicationHelper().dpToPixels(3);
		label.setLayoutParams(layoutParams);		
		addView(label);		
	}
	
	private void init() {
		// The vertical orientation puts the header above the outage row.
		setOrientation(LinearLayout.VERTICAL);
	}
}
