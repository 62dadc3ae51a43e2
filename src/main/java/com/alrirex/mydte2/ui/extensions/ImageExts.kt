/*
 * Loads a drawable resource by id, resolved with this context's theme.
 */
package com.alrirex.mydte2.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.getIcon(id: Int): Drawable {
    return resources.getDrawable(id, theme)
}
