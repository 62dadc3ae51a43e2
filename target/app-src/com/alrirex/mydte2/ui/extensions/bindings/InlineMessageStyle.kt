package com.alrirex.mydte2.ui.extensions.bindings

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.alrirex.mydte2.R

/**
 * textColor colors the message text and, for ONYX only, also tints the icon.
 */
enum class InlineMessageStyle(@DrawableRes val icon: Int, @ColorRes val textColor: Int) {
    EMERGENCY(R.drawable.icon_banner_emergency_custom, R.color.vivid_red),
    ALERT(R.drawable.icon_banner_alert_custom, R.color.strong_orange),
    ONYX(R.drawable.icon_banner_onyx_custom, R.color.black),
}
