/*
 * Static view helpers: one hides the soft keyboard for an activity's focused view, and one
 * measures the default display.
 */
package com.alrirex.mydte.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/** Small view helpers. */
public class CustomStyling {

    public static void hideKeyboard(Activity activity) {
        // A null activity, or one with no focused view, leaves the keyboard alone.
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token tells the input method which window's keyboard to
            // hide.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }
}
