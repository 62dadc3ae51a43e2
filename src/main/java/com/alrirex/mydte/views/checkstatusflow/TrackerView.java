/*
 * Shows an outage's progress as four step icons plus an optional status message, all driven by
 * updateStatus. The message and its label are shown or hidden together. The status code gives each
 * step an empty, pink (current) or solid-with-check look, and a closed or unrecognised code hides
 * the whole step row. init inflates the layout and caches its children, so every constructor runs
 * it before updateStatus can be called. Tapping a step only plays a short scale bounce.
 */
package com.alrirex.mydte.views.checkstatusflow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.outage.OutageStatus;

public class TrackerView extends RelativeLayout implements View.OnClickListener {

	private TextView statusLabel;
	private TextView currentStepDescription;
	
	/**
	 * Holds all four step icons; it is hidden for closed or unrecognised statuses.
	 */
	private RelativeLayout allStepBlock;
	
	private RelativeLayout stepOneIcon;
	private RelativeLayout stepTwoIcon;
	private RelativeLayout stepThreeIcon;
	private RelativeLayout stepFourIcon;
	
	public TrackerView ( Context context )
	{
		super(context);
		init();
	}

	public TrackerView ( Context context, AttributeSet attrs )
	{
		super(context, attrs);
		init();
	}

	public TrackerView ( Context context, AttributeSet attrs, int defStyle )
	{
		super(context, attrs, defStyle);
		init();
	}
	
	public void updateStatus(OutageStatus status) {
		updateStatusText(status);
		updateStepIcons(status);
	}
	
	@Override
	public void onClick ( View view )
	{
		bumpView(view);
	}
	
	private Activity getActivity ()
	{
		return (Activity) getContext();
	}
	
	private void updateStatusText(OutageStatus status){
		// The message view and its label are toggled as a pair, so the label never shows without
		// text.
		if(status.hasStatusMessage()){
			currentStepDescription.setText(status.getStatusMessage());
			currentStepDescription.setVisibility(VISIBLE);
			statusLabel.setVisibility(VISIBLE);
		} else {
			currentStepDescription.setVisibility(GONE);
			statusLabel.setVisibility(GONE);
		}
		
	}
	
	// Status codes: 10 being investigated, 20 assigned to crew, 30 crew on site, 40 closed
	private void updateStepIcons(OutageStatus status){		
		String servicePointStatusCode = status.getStatus();
		allStepBlock.setVisibility(View.VISIBLE);	

		// Steps before the code's position are finished, the matching step is current and later
		// steps are not started. For example, "20" makes step one solid with a check, step two
		// pink, and steps three and four empty.
		if(servicePointStatusCode.equalsIgnoreCase("10")){
									
			setIconCurrent(stepOneIcon);
			setIconNotStarted(stepTwoIcon);
			setIconNotStarted(stepThreeIcon);					
			setIconNotStarted(stepFourIcon);	
			// The code here is "10", so the argument is false and the step row stays visible; the
			// "20" and "30" branches work the same way.
			updateForIsClosed(servicePointStatusCode.equalsIgnoreCase("40"));

		} else if(servicePointStatusCode.equalsIgnoreCase("20")){
										
			setIconFinished(stepOneIcon);
			setIconCurrent(stepTwoIcon);
			setIconNotStarted(stepThreeIcon);					
			setIconNotStarted(stepFourIcon);
			updateForIsClosed(servicePointStatusCode.equalsIgnoreCase("40"));

		} else if(servicePointStatusCode.equalsIgnoreCase("30")){
										
			setIconFinished(stepOneIcon);
			setIconFinished(stepTwoIcon);
			setIconCurrent(stepThreeIcon);
			setIconNotStarted(stepFourIcon);
			updateForIsClosed(servicePointStatusCode.equalsIgnoreCase("40"));

		} else if(servicePointStatusCode.equalsIgnoreCase("40")){
			
			setIconFinished(stepOneIcon);
			setIconFinished(stepTwoIcon);
			setIconFinished(stepThreeIcon);
			setIconFinished(stepFourIcon);		
			// Here the argument is true, so all four icons are set to finished and then the row is
			// hidden.
			updateForIsClosed(servicePointStatusCode.equalsIgnoreCase("40"));

		} else {
			// Any other code hides the row and marks step one current; steps two to four keep the
			// state left by the previous call.
			allStepBlock.setVisibility(View.GONE);
			setIconCurrent(stepOneIcon);
		}	
	}	
	
	private void updateForIsClosed (boolean isClosed ){
		allStepBlock.setVisibility(isClosed ? View.GONE : View.VISIBLE);
	}
	
	private void setIconNotStarted( RelativeLayout iconLayout )
	{
		// INVISIBLE rather than GONE keeps the check's space, so the icon's size stays the same in
		// every state.
		setStepCheckInvisible(iconLayout);
		iconLayout.findViewById(R.id.stepBlock).setBackgroundResource(R.drawable.rule_text_box_empty);
	}

	private void setIconCurrent( RelativeLayout iconLayout )
	{
		setStepCheckInvisible(iconLayout);
		iconLayout.findViewById(R.id.stepBlock).setBackgroundResource(R.drawable.rule_text_box_pink);
	}

	private void setIconFinished( RelativeLayout iconLayout )
	{
		setStepCheckVisible(iconLayout);
		iconLayout.findViewById(R.id.stepBlock).setBackgroundResource(R.drawable.rule_text_box_solid);
	}

	private void setStepCheckVisible(RelativeLayout iconLayout) {
		iconLayout.findViewById(R.id.stepCheck).setVisibility(View.VISIBLE);
	}

	private void setStepCheckInvisible(RelativeLayout iconLayout) {
		iconLayout.findViewById(R.id.stepCheck).setVisibility(View.INVISIBLE);
	}

	private void bumpView( View view )
	{
		// Scales from 90% to full size around the view's centre; the overshoot interpolator goes
		// briefly past 100% before it settles, over 700 ms.
		ScaleAnimation bump = new ScaleAnimation(.9f, 1f, .9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		bump.setInterpolator( new OvershootInterpolator(1f));
		bump.setDuration(700);
		
		view.startAnimation(bump);
	}
	
	private void init() {
		// Inflating with this as the parent attaches the layout's children directly, so the
		// findViewById calls below must come after it.
		LayoutInflater.from(getContext()).inflate(R.layout.tracker_view, this);

		statusLabel = (TextView) findViewById(R.id.tracker_status_label);
		currentStepDescription = (TextView) findViewById(R.id.tracker_status_text);
		
		stepOneIcon = (RelativeLayout) findViewById(R.id.stepOneHolder);
		stepTwoIcon = (RelativeLayout) findViewById(R.id.stepTwoHolder);
		stepThreeIcon = (RelativeLayout) findViewById(R.id.stepThreeHolder);
		stepFourIcon = (RelativeLayout) findViewById(R.id.stepFourHolder);
		allStepBlock = (RelativeLayout) findViewById(R.id.stepBlocks);	

		// Each step holder is tagged with a title string resource id; nothing in this class reads
		// the tags.
		stepOneIcon.setTag(R.string.status_being_investigated_title);
		stepTwoIcon.setTag(R.string.status_assigned_to_crew_title);
		stepThreeIcon.setTag(R.string.status_crew_on_site_title);
		stepFourIcon.setTag(R.string.status_power_restored_monitor_title);
		
		stepOneIcon.setOnClickListener(this);
		stepTwoIcon.setOnClickListener(this);
		stepThreeIcon.setOnClickListener(this);
		stepFourIcon.setOnClickListener(this);
	}

}
