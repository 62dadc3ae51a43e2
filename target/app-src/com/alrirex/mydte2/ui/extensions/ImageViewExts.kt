package com.alrirex.mydte2.ui.extensions

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources

fun ImageView.setLogo(resourceID: Int, context: Context) {
    // AppCompatResources uses the given context rather than this view's context.
    setImageDrawable(
        AppCompatResources.getDrawable(
            context,
            resourceID
        )
    )
}
