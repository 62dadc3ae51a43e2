/*
 * Base for a collapsible card: an inflated layout with a tappable header and a body text that can
 * be shown or hidden. Subclasses supply the header styling, both texts and the header action. init
 * runs from the constructors and calls the abstract getters, so subclass overrides run before any
 * subclass field is set and must not rely on one. The expand button toggles the body and the
 * arrow, and an optional listener hears header taps and expansions.
 */
package com.alrirex.mydte.views.expandingcontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;

public abstract class ExpandingContentView extends LinearLayout {

	/**
	 * Both callbacks are skipped while no listener is set.
	 */
	public interface ExpandingContentEventListener {
		/*
		 * Called whenever the header is pressed.
		 */
		void onHeaderClick();

		/*
		 * Called when this control's content has been expanded.
		 */
		void onInfoExpanded();
	}

	TextView header;
	TextView moreInfoText;
	RelativeLayout expandButton;
	ExpandImageView expandIcon;
	ExpandingContentEventListener mExpandingContentEventListener;

	protected abstract int getHeaderTextColor();
	protected abstract String getHeaderText();
	protected abstract String getSafetyText();
	protected abstract int getHeaderBackground();
	protected abstract int getHeaderIcon();
	protected abstract void headerClick();

	
	public ExpandingContentView ( Context context, AttributeSet attributes )
	{
		super(context, attributes);
		init();
	}

	public ExpandingContentView ( Context context )
	{
		super(context);
		init();
	}
	
	public void setExpandingContentEventListener(
			ExpandingContentEventListener expandingContentEventListener) {
		this.mExpandingContentEventListener = expandingContentEventListener;
	}
	
	/**
	 * Opens the dialer with a tel: URI through ACTION_VIEW, then turns off the transition
	 * animation. The context must be an Activity, or the cast fails after the dialer has already
	 * started.
	 */
	protected void call( String number) {
		Context c = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("tel:" + number));
        c.startActivity(intent);
        Activity activity = ((Activity) c);
        activity.overridePendingTransition(0, 0);
	}

	@SuppressWarnings("deprecation")
	private void setHeaderInfo()
	{
		// setBackground exists only from API 16 on, so older devices use the deprecated
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16) {
		    this.header.setBackground(getResources().getDrawable(getHeaderBackground()));
		} else {
		    this.header.setBackgroundDrawable(getResources().getDrawable(getHeaderBackground())); 
		}
		// The icon goes in the right-hand compound drawable slot; the zeros leave the other slots
		// empty.
		this.header.setCompoundDrawablesWithIntrinsicBounds(0,0,getHeaderIcon(),0);
		this.header.setText(getHeaderText());
		this.header.setTextColor(getResources().getColor(getHeaderTextColor()));
		
		this.header.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick ( View view )
			{
				// The subclass action runs before the listener is told.
				headerClick();
				// Only use the event listener if it is defined
				if (mExpandingContentEventListener != null) {
					mExpandingContentEventListener.onHeaderClick();
				}
			}
		});

	}

	private void setMoreInfoFromHtml() {
		this.moreInfoText.setText(getSafetyText());

	}
	
	final void toggleMoreInfoVisible() {
		// The first tap expands the body only if the layout starts it as GONE; if the body starts
		// visible, the first tap collapses it.
		if ( this.moreInfoText.getVisibility() == View.GONE )
		{
			showMoreInfo();
			// Only use the event listener if it is defined
			if (mExpandingContentEventListener != null) {
				mExpandingContentEventListener.onInfoExpanded();
			}
		// No event is sent on collapse
		}
		else
		{
			hideMoreInfo();
		}
	}

	private void hideMoreInfo ()
	{
		moreInfoText.setVisibility(View.GONE);
		// In both hide and show, the button's selected state and the arrow rotation are kept in
		// step with the body's visibility.
		expandButton.setSelected(false);
		expandIcon.reset();
	}

	private void init() {
		// The view lookups must follow inflation, and setHeaderInfo needs header assigned before
		// it runs.
		inflate(getContext(), R.layout.view_expanding_content, this );
		
		header = (TextView) findViewById(R.id.text_header);
		moreInfoText = (TextView) findViewById(R.id.more_info_text);
		expandIcon = (ExpandImageView)findViewById(R.id.expand_arrow);
		expandButton = (RelativeLayout)findViewById(R.id.expand_button);
		
		expandButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick ( View view )
			{
				toggleMoreInfoVisible();
			}
		});

		setHeaderInfo();
		setMoreInfoFromHtml();
	}
	
	private void showMoreInfo ()
	{
		moreInfoText.setVisibility(View.VISIBLE);
		expandButton.setSelected(true);
		expandIcon.expand();
	}

}
