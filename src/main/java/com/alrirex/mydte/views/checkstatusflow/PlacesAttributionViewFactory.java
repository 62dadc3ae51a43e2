/*
 * Builds a small white attribution TextView from an HTML string, with tappable links and
 * density-independent padding and text size.
 */
package com.alrirex.mydte.views.checkstatusflow;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;

/**
 * 
 * builds the text that attributes some text and links back to Places.
 * 
 */
public class PlacesAttributionViewFactory {

	public TextView buildViewForAttribution(String text, Context context)
	{
		TextView view = new TextView(context);
		
		int paddingLR = ApplicationProvider.getApplicationHelper().dpToPixels(10);
		// The top padding is 5 dp more than the 10 dp sides and bottom, which makes 15 dp.
		int paddingT = ApplicationProvider.getApplicationHelper().dpToPixels(5) + paddingLR;
		int paddingB = paddingLR;
		view.setPadding(paddingLR, paddingT, paddingLR, paddingB);
		view.setTextColor(context.getResources().getColor(R.color.white));
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		view.setText(Html.fromHtml(text));
		// Without LinkMovementMethod, the anchors produced by Html.fromHtml would be drawn but
		// would not respond to taps.
		view.setMovementMethod(LinkMovementMethod.getInstance());
		
		
		return view;
	}
}
