/*
 * Vertical LinearLayout base for a question view. Callers construct it, then call initialize,
 * which stores the attribute and listener, has the subclass build its views through setupViews,
 * and optionally marks a preselected response through setSelectedResponse.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alrirex.mydte.interfaces.TroubleAttributeViewListener;
import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.models.report.TroubleAttribute;

public abstract class BaseDownWireQuestionView extends LinearLayout
{

	protected TroubleAttribute attribute;
	protected TroubleAttributeViewListener listener;

	public BaseDownWireQuestionView(final Context context)
	{
		super(context);
		setup();
	}

	public BaseDownWireQuestionView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setup();
	}

	/**
	 * The fields are set before setupViews because subclasses read attribute there. Selection
	 * comes last because it needs the built views. A null preselected response leaves nothing
	 * selected.
	 */
	public void initialize(final TroubleAttribute attribute, final Response preSelectedResponse, final TroubleAttributeViewListener listener)
	{
		this.attribute = attribute;
		this.listener = listener;

		setupViews();
		if (preSelectedResponse != null)
		{
			setSelectedResponse(preSelectedResponse);
		}
	}

	private void setup()
	{
		setOrientation(LinearLayout.VERTICAL);
	}

	protected abstract void setupViews();

	protected abstract void setSelectedResponse(final Response response);

}
