package com.alrirex.mydte2.ui.extensions.bindings

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.alrirex.mydte2.databinding.ViewInlineMessageBinding

fun ViewInlineMessageBinding.setMessageAndStyle(
    context: Context,
    inlineStyle: InlineMessageStyle,
    inlineMessage: String
) {
    this.messageIcon.setImageDrawable(
        AppCompatResources.getDrawable(
            context,
            inlineStyle.icon
        )
    )
    this.message.text = inlineMessage
    this.message.setTextColor(context.getColor(inlineStyle.textColor))

    // Only ONYX tints the icon with the text color; other icons keep their drawable colors.
    if (inlineStyle == InlineMessageStyle.ONYX) {
        this.messageIcon.setColorFilter(context.getColor(inlineStyle.textColor))
    }
}
