/*
 * Circular step marker showing a step number, either filled with the traversed color or drawn as
 * an outlined circle. At construction it gives itself square RelativeLayout params of the step
 * diameter and sets its font. setStep then updates the number and the background.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;
import com.alrirex.mydte.utils.DTEFontsUtil;

public class StepCounterNumberTextView extends TextView
{

	/**
	 * Read for each instance from the application context's resources, so the value is in pixels
	 * for the current display.
	 */
	private final int STEP_DIAMETER =
		(int) ApplicationProvider.getApplicationContext().getResources().getDimension(R.dimen.outage_problem_step_count_circle_diameter);

	public StepCounterNumberTextView(final Context context)
	{
		super(context);
		init();
	}

	public StepCounterNumberTextView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public StepCounterNumberTextView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public void setStep(final int step, final boolean isCompleted)
	{
		setText(Integer.toString(step));

		if (isCompleted)
		{
			setViewFill();
		}
		else
		{
			removeViewFill();
		}
	}

	private void init()
	{
		// Setting RelativeLayout params here lets StepCounterView cast getLayoutParams and set a
		// left margin on a marker it creates in code.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(STEP_DIAMETER, STEP_DIAMETER);
		params.addRule(RelativeLayout.CENTER_VERTICAL);

		setLayoutParams(params);
		setGravity(Gravity.CENTER);

		DTEFontsUtil.setTypefaceOnView(getContext(), DTEFontsUtil.DTEFontFace.FONT_AVENIR_NEXT_LTPRO_REGULAR, this);
	}

	private void removeViewFill()
	{
		setBackground(false);
		setTextColor(getResources().getColor(R.color.steps_untraversed_color));
	}

	private void setViewFill()
	{
		setBackground(true);
		setTextColor(getResources().getColor(R.color.steps_traversed_text_color));
	}

	/**
	 * Overloads the View method by parameter type. It builds a new oval on each call: solid when
	 * filled, otherwise transparent with a 1px outline in the untraversed color.
	 */
	private void setBackground(final boolean fill)
	{
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.OVAL);
		if (fill)
		{
			gd.setColor(getResources().getColor(R.color.steps_traversed_color));
		}
		else
		{
			gd.setColor(getResources().getColor(android.R.color.transparent));
			gd.setStroke(1, getResources().getColor(R.color.steps_untraversed_color));
		}

		if (Build.VERSION.SDK_INT >= 16)
		{
			setBackground(gd);
		}
		else
		{
			setBackgroundDrawable(gd);
		}
	}

}
