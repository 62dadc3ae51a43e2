/*
 * Adds a tappable tip icon in the compound drawable slot the parent uses for its status icon: left
 * when gravity includes right, right otherwise. Installing a listener also installs the icon.
 * After that, a down touch whose x falls in a zone at that slot's edge goes to the listener and is
 * consumed. Every other touch goes to normal edit text handling.
 */
package com.alrirex.mydte.views.verifiededittext;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.alrirex.mydte.R;

public class ToolTipVerifiedEditText extends VerifiedEditText {

    public interface OnToolTipClickListener {

        void clickedToolTip(View v);
    }

    /**
     * Null until a setter runs; while null, touches are never intercepted.
     */
    private OnToolTipClickListener onToolTipClickListener;

    public ToolTipVerifiedEditText(Context context) {
        super(context);
    }

    public ToolTipVerifiedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolTipVerifiedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (onToolTipClickListener != null) {
                int x = (int) event.getX();
                Drawable d = getCurrentTipDrawable();

                if (d != null) {
                    // Bounds belong to whatever occupies the slot, which after a status update is
                    // the combined tip and status drawable. Example: with right gravity, left
                    // padding 10, drawable padding 8 and a 40-pixel icon, taps at x ≤ 68 hit.
                    // Otherwise, in a 500-pixel-wide view with right padding 10, taps at x ≥ 432
                    // hit.
                    Rect bounds = d.getBounds();
                    // x is measured from the view's left edge. The hit zone is the icon width plus
                    // compound padding plus twice the side padding, counted from the edge of the
                    // slot that holds the icon.
                    if (isRightGravity()
                            ? x <= ((this.getPaddingLeft() * 2) + this.getCompoundDrawablePadding() + bounds.width())
                            : x >= (this.getRight() - this.getLeft() -  (this.getPaddingRight() * 2) - this.getCompoundDrawablePadding() - bounds.width())) {
                        // Clicked the tip icon
                        onToolTipClickListener.clickedToolTip(this);
                        // Returning here skips super.onTouchEvent for this down event.
                        return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setToolTipOnClickListener(OnToolTipClickListener onToolTipClickListener) {
        setToolTipOnClickListenerWithImage(onToolTipClickListener, R.drawable.tips_icon);
    }

    public void setToolTipOnClickListenerWithImage(OnToolTipClickListener onToolTipClickListener, int iconResource) {
        this.onToolTipClickListener = onToolTipClickListener;
        BitmapDrawable tipIcon = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), iconResource));
        tipIcon.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Replaces all four compound drawables with just the tip icon, so a status icon shown
        // earlier is dropped. Gravity is read now, so changing it later moves where touches and
        // getCurrentTipDrawable look.
        if (isRightGravity()) {
            setCompoundDrawablesWithIntrinsicBounds(tipIcon, null, null, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, tipIcon, null);
        }
    }

    public Drawable getCurrentTipDrawable() {
        // getCompoundDrawables is ordered left, top, right, bottom, so index 0 is the left slot
        // and 2 the right.
        return isRightGravity() ? this.getCompoundDrawables()[0] : this.getCompoundDrawables()[2];
    }
}
