/*
 * Safety card for downed power lines: a red danger banner with a white right arrow and red title
 * text. Its header and body texts come from string resources, and tapping the header places a
 * call.
 */
package com.alrirex.mydte.views.expandingcontent;

import android.content.Context;
import android.util.AttributeSet;

import com.alrirex.mydte.R;

public class ExpandingDownedPowerLineView extends ExpandingContentView {

	public ExpandingDownedPowerLineView(Context context, AttributeSet attributes) {
		super(context, attributes);
	}

	public ExpandingDownedPowerLineView(Context context) {
		super(context);
	}

	@Override
	protected int getHeaderBackground() {
		return R.drawable.danger_banner_red;
	}

	@Override
	protected int getHeaderIcon() {
		return R.drawable.arrow_white_right;
	}

	@Override
	protected int getHeaderTextColor() {
		return R.color.title_main_red;
	}

	@Override
	protected String getHeaderText() {
		return getResources().getString(R.string.safety_end_dnlf_header_text);
	}

	@Override
	protected String getSafetyText() {
		return getResources().getString(R.string.safety_end_dnlf_ex_text);
	}

	@Override
	protected void headerClick() {
		// The fixed number goes to the base class's call, which opens the dialer instead of
		// dialling directly.
		call("18005550100");
	}

}
