package com.alrirex.mydte2.ui.extensions

import android.content.Context

/**
 * Truncates toward zero. For example, 3 dp at density 2.625 gives 7.875, which becomes 7 px.
 */
fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.pxToDp(px: Int): Int {
    return (px / resources.displayMetrics.density).toInt()
}
