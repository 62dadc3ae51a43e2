package com.alrirex.mydte2.ui.extensions

import android.content.Context
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.extensions.bindings.InlineMessageStyle
import com.alrirex.networking.models.response.user.Style

/**
 * Styles without an inline counterpart map to null, so callers must handle a missing style.
 */
fun Style.toInlineMessageStyle(): InlineMessageStyle? = when (this) {
    Style.ONYX_BG -> InlineMessageStyle.ONYX
    Style.ALERT, Style.ALERT_BG -> InlineMessageStyle.ALERT
    Style.EMERGENCY_BG -> InlineMessageStyle.EMERGENCY
    else -> null
}

/**
 * A null style falls through to the default dark gray.
 */
fun Style?.toBalanceFieldTextColor(context: Context): Int = when (this) {
    Style.EMERGENCY_BG -> context.getColor(R.color.strong_orange)
    Style.LAWN -> context.getColor(R.color.very_dark_lime_green)
    else -> context.getColor(R.color.very_dark_gray_mostly_black)
}
