package com.alrirex.mydte2.ui.extensions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int
): Int {
    val typedArray = theme.obtainStyledAttributes(intArrayOf(attrColor))

    // Yields 0 if the attribute doesn't resolve to a color. The array is recycled only after it is
    // read.
    @ColorInt val colorInt = typedArray.getColor(0, 0)
    typedArray.recycle()
    return colorInt
}
