/*
 * LayerDrawable that places its layers in a row instead of stacking them, by giving each layer
 * left and right insets equal to the widths of the layers on either side of it.
 */
package com.alrirex.mydte.views.font;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.alrirex.mydte.ApplicationProvider;

public class SideBySideLayerDrawable extends LayerDrawable {

	/**
	 * Gap after each layer, converted from 3dp once when the class loads.
	 */
	private static final int LAYER_PADDING = ApplicationProvider.getApplicationHelper().dpToPixels(3);

	public SideBySideLayerDrawable(Drawable[] layers) {
		super(layers);
		adjustLayerPositions();
	}

	private void adjustLayerPositions() {
		for (int i = 0; i < getNumberOfLayers(); i++) {
			setSideInsets(i);
		}
	}

	/**
	 * Example with widths 10, 20 and 30 and a 6px gap: layer 1 gets a left inset of 16 and a right
	 * inset of 36, so it sits in its own slot.
	 */
	private void setSideInsets(int layer) {
		int leftInset = 0;
		int rightInset = 0;
		for (int i = 0; i < getNumberOfLayers(); i++) {
			int currentLayerSize = getDrawable(i).getIntrinsicWidth() + LAYER_PADDING;
			if (i < layer) {
				leftInset += currentLayerSize;
			} else if (i > layer) {
				rightInset += currentLayerSize;
			}
		}
		setLayerInset(layer, leftInset, 0, rightInset, 0);
	}
}
