package com.alrirex.mydte2.ui.extensions

import android.view.View
import com.alrirex.mydte2.ui.customviews.SafeClickListener

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Clicks reach onSafeClick only through SafeClickListener; this replaces any listener already
    // on the view.
    val safeClickListener = SafeClickListener { view ->
        onSafeClick(view)
    }
    setOnClickListener(safeClickListener)
}
