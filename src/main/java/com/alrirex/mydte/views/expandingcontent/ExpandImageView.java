package com.alrirex.mydte.views.expandingcontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.alrirex.mydte.R;

public class ExpandImageView extends ImageView {
	
	/**
	 * Last requested angle in degrees: 0 collapsed, -180 expanded.
	 */
	private int rotationAngle = 0;

	public ExpandImageView ( Context context, AttributeSet attributes )
	{
		super(context, attributes);
		init();
	}

	public ExpandImageView ( Context context )
	{
		super(context);
		init();
	}

	public ExpandImageView ( Context context, AttributeSet attributes, int defStyle )
	{
		super(context, attributes, defStyle);
		init();
	}

	public void reset() 
	{ 
		updateRotationAngle(0);
	}

	public void expand ()
	{
		// A negative angle turns the arrow counter-clockwise through half a turn.
		updateRotationAngle(-180);
	}

	private void init ()
	{
		setImageResource(R.drawable.arrow_down_small);
	}

	private void rotateBetween ( final int startAngle, final int endAngle )
	{

		// If the rotation angle results in no change, do nothing.
		if ( startAngle != endAngle )
		{
			// Animation that rotates the icon.
			RotateAnimation iconRotate = new RotateAnimation(startAngle, endAngle,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);

			// Rotate at a constant speed.
			iconRotate.setInterpolator( new LinearInterpolator() );
			iconRotate.setDuration(150);
			// Keeps the final angle after the animation ends. Without it the arrow would snap back
			// to the drawable's own orientation.
			iconRotate.setFillAfter( true );
			startAnimation( iconRotate );			
		}
	}

	/**
	 * Repeated calls with the current angle start no animation.
	 */
	private void updateRotationAngle ( int rotationAngle )
	{
		// Rotate from the current angle to the new one and remember it.
		if ( this.rotationAngle != rotationAngle )
		{
			// The stored angle is the start of the next rotation, so it must be updated after
			// every rotation.
			rotateBetween(this.rotationAngle, rotationAngle);
			this.rotationAngle = rotationAngle;
		}
	}

}
