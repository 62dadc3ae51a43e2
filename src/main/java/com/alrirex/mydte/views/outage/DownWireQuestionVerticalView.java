/*
 * Question view that lists each response as a tappable FontTextView, inflated from
 * outage_info_button, under a header showing the question. A tap marks that view selected, clears
 * the others and sends its Response to the listener. headerLabel and responseLayout are bound by
 * DownWireQuestionVerticalView_ on inflation.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.views.font.FontTextView;

import java.util.ArrayList;

public class DownWireQuestionVerticalView extends BaseDownWireQuestionView implements View.OnClickListener
{
	protected TextView headerLabel;

	protected LinearLayout responseLayout;

	/**
	 * Buttons in the order they were added, used to change the selection state.
	 */
	private ArrayList<FontTextView> responseViews = new ArrayList<FontTextView>();

	public DownWireQuestionVerticalView(Context context)
	{
		super(context);
	}

	public DownWireQuestionVerticalView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void onClick(final View view)
	{
		setSelectedView(view);

		// The tag was set to the Response in getButton.
		final Response response = (Response) view.getTag();
		listener.onResponseSelected(attribute, response);
	}

	private void setSelectedView(final View view)
	{
		for (View childView : responseViews)
		{
			childView.setSelected(childView == view);
		}
	}

	@Override
	protected void setupViews()
	{
		headerLabel.setText(attribute.getQuestion());
		addViewsForPossibleResponses();
	}

	@Override
	protected void setSelectedResponse(final Response response)
	{
		for (FontTextView button : responseViews)
		{
			// Matches by reference, so the preselected Response must be the same instance that is
			// held in the attribute's responses.
			button.setSelected((Response) button.getTag() == response);
		}
	}

	private void addViewsForPossibleResponses()
	{
		LayoutInflater inflater = LayoutInflater.from(getContext());

		Response[] responses = attribute.getResponses();
		for (Response response : responses)
		{
			FontTextView button = getButton(inflater, response);
			// Every button after the first gets a 2dp top margin, which spaces the buttons apart.
			if (responseViews.size() > 0)
			{
				addTopMargin(button);
			}

			responseLayout.addView(button);
			responseViews.add(button);
		}
	}

	private FontTextView getButton(final LayoutInflater inflater, final Response response)
	{
		// Inflating against responseLayout without attaching gives the button LinearLayout params,
		// which addTopMargin casts and changes before addView uses them.
		FontTextView button = (FontTextView) inflater.inflate(R.layout.outage_info_button, responseLayout, false);
		button.setText(response.getDisplayString());
		button.setTag(response);
		button.setOnClickListener(this);
		return button;
	}

	private void addTopMargin(final FontTextView button)
	{
		LayoutParams params = (LayoutParams) button.getLayoutParams();
		params.topMargin =
			ApplicationProvider.getApplicationHelper().dpToPixels(2);
	}

}
