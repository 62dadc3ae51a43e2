package com.alrirex.mydte2.ui.customviews

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class OrderedListSpan
/**
 * @param number  the number to be displayed.
 * @param width   amount of leading whitespace for the bullet point.
 * @param gap     gap between the bullet point and the start of each line of text.
 */(private val number: Int, private val width: Int = 15, private val gap: Int) : LeadingMarginSpan {

    // Every line gets the same margin, so wrapped lines line up with the first line's text.
    override fun getLeadingMargin(first: Boolean): Int {
        return width + gap
    }

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        // Only draw the numbers for the first line.
        if (first && text != "\n") {
            val pointWidth = paint.measureText("$number.")
            // The label's middle sits at width + x, and dir flips the sign for right-to-left text;
            // the result is clamped at 0. With width 15, x 0 and a label 10 wide, it is drawn at
            // 10.
            canvas.drawText("$number.", ((width + x - pointWidth / 2) * dir).coerceAtLeast(0f), baseline.toFloat(), paint)
        }
    }
}
