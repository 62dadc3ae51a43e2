/*
 * Draws one horizontal row of filled, anti-aliased circles sized to the view's height, fitting as
 * many as the width allows with a small gap between them. Each constructor sets up the paint once,
 * and onDraw works out the layout again from the current size on every pass.
 */
package com.alrirex.mydte.views.checkstatusflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;

/**
 * Custom view to display a horizontal row of grey circles
 */
public class GreyCircleView extends View {

	private Paint circlePaint;
	
	public GreyCircleView ( Context context )
	{
		super(context);
		setupView();
	}

	public GreyCircleView ( Context context, AttributeSet attributes )
	{
		super(context, attributes);
		setupView();
	}

	public GreyCircleView ( Context context, AttributeSet attributes, int defStyle )
	{
		super(context, attributes, defStyle);
		setupView();
	}

	@Override
	public void onDraw ( Canvas canvas )
	{
		super.onDraw(canvas);
		
		// Nothing is drawn in the layout editor preview.
		if ( !isInEditMode() )
		{
			int viewHeight = getHeight();
			
			// The height is divided as an int before it is widened, so an odd height loses the
			// half pixel: 21 px gives a radius of 10.
			float radius = viewHeight / 2;

			float horizontalStartPosition = radius;
			int dotSpacer = ApplicationProvider.getApplicationHelper().dpToPixels(2);
			
			float diameter = (radius * 2) + dotSpacer;
			// Example: a height of 20 and a 4 px spacer give a 24 px step, so a width of 100 fits
			// 4 dots centred at x = 10, 34, 58 and 82, and the 4 px left over stays blank.
			int numDots = (int) (getWidth() / diameter);
			
			for ( int i = 0; i < numDots; i++ )
			{
				if ( i != 0 )
				{
					horizontalStartPosition = (i * diameter) + radius;
				}
				canvas.drawCircle(horizontalStartPosition , radius, radius, circlePaint);
			}
		}
	}
		

	private void setupView ()
	{
		circlePaint = new Paint();
		circlePaint.setStyle(Paint.Style.FILL);
		circlePaint.setAntiAlias(true);
		
		circlePaint.setColor(getResources().getColor(R.color.item_pink_header));
	}
}
