package com.alrirex.mydte2.ui.customviews

import android.os.SystemClock
import android.view.View

/**
 * This is a class that is used to add one explicit onClick listener for click throttling.
 */
class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Clicks within defaultInterval ms (1000 by default) of the last accepted click are
        // dropped and don't restart the window.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }

        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
