/*
 * Question view that shows the attribute's question above a TabView with one tab per response, and
 * reports each tab change to the listener as the selected Response. questionText and tabView are
 * assigned by DownWireQuestionHorizontalView_ when its layout is inflated.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.views.TabView;

public class DownWireQuestionHorizontalView extends BaseDownWireQuestionView implements TabView.OnTabChangeListener
{
	protected TextView questionText;

	protected TabView tabView;

	public DownWireQuestionHorizontalView(Context context)
	{
		super(context);
	}

	public DownWireQuestionHorizontalView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Only usable after inflation has bound questionText.
	 */
	public void setQuestionGravity(final int gravity)
	{
		questionText.setGravity(gravity);
	}

	@Override
	public void onTabChanged(final View tab)
	{
		// Each tab's tag is the TabEntry built in setupViews, whose metadata is the Response it
		// was created for.
		TabView.TabEntry entry = (TabView.TabEntry) tab.getTag();
		final Response response = (Response) entry.getMetaData();
		listener.onResponseSelected(attribute, response);
	}

	@Override
	protected void setupViews()
	{
		questionText.setText(attribute.getQuestion());

		Response[] responses = attribute.getResponses();
		TabView.TabEntry[] entries = new TabView.TabEntry[responses.length];

		for (int i = 0; i < entries.length; i++)
		{
			Response response = responses[i];
			entries[i] = new TabView.TabEntry(response.getDisplayString(), response);
		}

		tabView.setTabs(entries, false);
		tabView.setOnTabChangedListener(this);
	}

	@Override
	protected void setSelectedResponse(final Response response)
	{
		// Maps the response to its position in the attribute's list, which matches the tab order
		// built in setupViews.
		int index = attribute.getResponseIndex(response);
		tabView.setSelectedTab(index);
	}

}
