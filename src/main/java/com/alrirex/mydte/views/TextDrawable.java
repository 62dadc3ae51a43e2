/*
 * Draws one fixed string with an anti-aliased paint whose size and colour are set at construction.
 * The text's measured advance width and the height of its glyph box give the intrinsic size, and
 * the drawable starts out with bounds of exactly that size.
 */
package com.alrirex.mydte.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.alrirex.mydte.ApplicationProvider;

/** A drawable of a short text (such as "$"), drawn in the given colour resource. */
public class TextDrawable extends Drawable {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public TextDrawable(String text, int textSize, int colorRes) {
        this.text = text;
        paint.setTextSize(textSize);
        paint.setColor(ApplicationProvider.getApplicationContext().getResources().getColor(colorRes));
        // Measures the tight glyph box once, for reuse by draw and getIntrinsicHeight; for glyphs
        // above the baseline its top is negative.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Subtracting a negative textBounds.top, say -20, puts the baseline 20 pixels below
        // bounds.top, so the glyph tops line up with the bounds.
        canvas.drawText(text, bounds.left, bounds.top - textBounds.top, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // measureText gives a float; rounding up, as 10.2 to 11, keeps the last glyph inside the
        // bounds.
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        return textBounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
