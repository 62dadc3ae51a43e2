/*
 * Horizontal row of numbered step circles joined by lines. updateSteps stores the count and the
 * current step. addStepViews then divides the width into equal slots and centers one
 * StepCounterNumberTextView in each, while onDraw draws the line segments between neighboring
 * circles using the same stepOffset.
 */
package com.alrirex.mydte.views.outage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;

public class StepCounterView extends RelativeLayout
{

	private Paint linePaint;

	private final int STEP_DIAMETER
		= (int) ApplicationProvider.getApplicationContext().getResources().getDimension(R.dimen.outage_problem_step_count_circle_diameter);

	private int totalSteps = 1;
	private int currentStep = 1;
	/**
	 * Half the width of one slot. It stays zero until addStepViews has run.
	 */
	private int stepOffset = 0;

	public StepCounterView(final Context context)
	{
		super(context);
		init();
	}

	public StepCounterView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public StepCounterView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	@Override
	protected void onDraw(final Canvas canvas)
	{
		super.onDraw(canvas);

		for (int step = 0; step < (totalSteps - 1); step++)
		{
			// Each line runs from one circle's right edge to the next circle's left edge. With
			// width 600, 3 steps and diameter 40, stepOffset is 100 and the first line runs from
			// 120 to 280.
			int startX = ((step * 2) + 1) * stepOffset + (STEP_DIAMETER / 2);
			int endX = startX + (stepOffset * 2) - STEP_DIAMETER;

			canvas.drawLine(startX, getHeight() / 2, endX, getHeight() / 2, linePaint);
		}
	}

	public void updateSteps(final int totalSteps, final int currentStep)
	{
		this.totalSteps = totalSteps;
		this.currentStep = currentStep;

		if (getWidth() != 0)
		{
			addStepViews();
		}
		else
		{
			// wait until the view has been measured before placing the step views
			getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
			{
				@Override
				public boolean onPreDraw()
				{
					getViewTreeObserver().removeOnPreDrawListener(this);
					addStepViews();
					// Removing the listener makes it run only once. Returning false cancels this
					// frame, so the next frame draws the new children.
					return false;
				}
			});
		}
	}

	final void addStepViews()
	{
		removeAllViews();

		// Circle i is centered at (2i+1)*stepOffset. With width 600 and 3 steps, the centers are
		// 100, 300 and 500, and with diameter 40 the left margins are 80, 280 and 480.
		stepOffset = (this.getWidth() / totalSteps) / 2;

		for (int i = 0; i < totalSteps; i++)
		{
			int step = i + 1;
			StepCounterNumberTextView numberTextView = new StepCounterNumberTextView(getContext());
			// Steps up to currentStep are filled. With currentStep 2, steps 1 and 2 are filled.
			numberTextView.setStep(step, step <= currentStep);

			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) numberTextView.getLayoutParams();
			param.leftMargin = ((i * 2) + 1) * stepOffset - (STEP_DIAMETER / 2);
			addView(numberTextView);
		}
	}

	private void init()
	{
		// ViewGroups skip onDraw by default, so this call is needed for the connecting lines to be
		// drawn.
		setWillNotDraw(false);

		linePaint = new Paint();
		linePaint.setStrokeWidth(1);
		linePaint.setColor(getResources().getColor(R.color.steps_untraversed_color));
	}

}
