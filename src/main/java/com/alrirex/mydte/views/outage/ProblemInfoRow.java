/*
 * Row that shows a step marker, with optional connecting lines, beside a vertical list of
 * ProblemDetailView children. The constructor styles the row, inflates problem_info_row and sets
 * up the marker and lines from its arguments. setProblemDetails then fills the details container,
 * reusing the existing children when the count matches.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.models.report.ProblemDetail;

import java.util.List;

public class ProblemInfoRow extends RelativeLayout
{

	protected ViewGroup problemInfoDetailsContainer;

	public ProblemInfoRow(final Context context, final int step, final boolean numbered, final boolean lineAbove)
	{
		super(context);

		Drawable bgDrawable = getResources().getDrawable(R.drawable.problem_info_background_gradient);
		// setBackground needs API 16, so older devices use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= 16)
		{
			setBackground(bgDrawable);
		}
		else
		{
			setBackgroundDrawable(bgDrawable);
		}

		int padding = (int) getResources().getDimension(R.dimen.outage_detail_padding);
		setPadding(padding, padding, padding, padding);
		setMinimumHeight(ApplicationProvider.getApplicationHelper().dpToPixels(48));

		inflate(getContext(), R.layout.problem_info_row, this);

		View aboveLine = findViewById(R.id.above_line);
		aboveLine.setVisibility(lineAbove ? View.VISIBLE : View.GONE);

		problemInfoDetailsContainer = (ViewGroup) findViewById(R.id.problem_info_details_container);

		StepCounterNumberTextView stepCounterNumberTextView = (StepCounterNumberTextView) findViewById(R.id.step_count_view);
		// A numbered row shows the step as completed and shows the line below it. Otherwise the
		// marker is INVISIBLE, so it still takes space and keeps the details aligned, and the
		// lower line is GONE.
		if (numbered)
		{
			stepCounterNumberTextView.setStep(step, true);
			findViewById(R.id.below_line).setVisibility(View.VISIBLE);
		}
		else
		{
			stepCounterNumberTextView.setVisibility(View.INVISIBLE);
			findViewById(R.id.below_line).setVisibility(View.GONE);
		}
	}

	public void setProblemDetails(final List<ProblemDetail> problemDetails)
	{
		// if the count of views stays the same, keep them in place
		if (problemInfoDetailsContainer.getChildCount() != problemDetails.size())
		{
			// A different count rebuilds every child. With two children and three details, all are
			// removed and three are created. An empty list leaves the container empty.
			problemInfoDetailsContainer.removeAllViews();
		}

		for (int i = 0; i < problemDetails.size(); i++)
		{
			ProblemDetail problemDetail = problemDetails.get(i);
			ProblemDetailView problemDetailView = getProblemDetailView(i);
			problemDetailView.updateDetails(problemDetail);
		}
	}

	private ProblemDetailView getProblemDetailView(final int position)
	{
		ProblemDetailView detailView;

		// Reuses the child at this position if there is one. After the check above, this holds for
		// every position or for none.
		if (problemInfoDetailsContainer.getChildCount() >= position + 1)
		{
			detailView = (ProblemDetailView) problemInfoDetailsContainer.getChildAt(position);
		}
		else
		{
			LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The first detail has no top margin. Later ones are spaced by the outage detail
			// padding.
			detailsParams.topMargin = position == 0 ? 0 : (int) getResources().getDimension(R.dimen.outage_detail_padding);

			detailView = new ProblemDetailView(getContext());
			problemInfoDetailsContainer.addView(detailView, detailsParams);
		}
		return detailView;
	}

}
