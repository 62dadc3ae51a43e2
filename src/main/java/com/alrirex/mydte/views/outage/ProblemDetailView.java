/*
 * Vertical block with a header text view and a sub-header text view, inflated from
 * outage_status_detail_view in the constructor. updateDetails copies a ProblemDetail into them.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrirex.mydte.R;
import com.alrirex.mydte.models.report.ProblemDetail;

public class ProblemDetailView extends LinearLayout
{
	private TextView headerTextView;
	private TextView subHeaderTextView;

	public ProblemDetailView(final Context context)
	{
		super(context);
		init();
	}

	public void updateDetails(final ProblemDetail problemDetail)
	{
		// Without a header, the header view is GONE and takes no space, so only the sub-header
		// shows. The sub-header text is set in both cases.
		if (problemDetail.hasHeader())
		{
			headerTextView.setVisibility(View.VISIBLE);
			headerTextView.setText(problemDetail.getHeader());
			subHeaderTextView.setText(problemDetail.getSubHeader());
		}
		else
		{
			headerTextView.setVisibility(View.GONE);
			subHeaderTextView.setText(problemDetail.getSubHeader());
		}
	}

	/**
	 * Must run before updateDetails, which uses the two fields found here.
	 */
	private void init()
	{
		inflate(getContext(), R.layout.outage_status_detail_view, this);
		headerTextView = (TextView) findViewById(R.id.detail_header);
		subHeaderTextView = (TextView) findViewById(R.id.detail_sub_header);

		setOrientation(LinearLayout.VERTICAL);
	}
}
