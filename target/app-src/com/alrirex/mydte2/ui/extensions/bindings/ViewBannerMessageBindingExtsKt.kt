package com.alrirex.mydte2.ui.extensions.bindings

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewBannerMessageBinding

fun ViewBannerMessageBinding.setMessageAndStyle(
    context: Context,
    bannerStyle: BannerStyle,
    inlineMessage: CharSequence
) {
    this.background.background = AppCompatResources.getDrawable(
        context,
        bannerStyle.background
    )
    this.messageIcon.setImageDrawable(
        AppCompatResources.getDrawable(
            context,
            bannerStyle.icon
        )
    )
    this.message.text = inlineMessage

    // Only ONYX changes the text color, to white for its dark background. Other styles keep the
    // view's current color.
    if (bannerStyle == BannerStyle.ONYX) {
        this.message.setTextColor(context.getColor(R.color.white))
    }
}
