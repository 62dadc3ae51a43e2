package com.alrirex.mydte2.ui.extensions.bindings

import androidx.annotation.DrawableRes
import com.alrirex.mydte2.R

/**
 * MICHIGAN, AZURE and SLATE share one icon and background, so they render identically. INFO reuses
 * that blue background with its own icon.
 */
enum class BannerStyle(@DrawableRes val icon: Int, @DrawableRes val background: Int) {
    MICHIGAN(R.drawable.icon_banner_blue_custom, R.drawable.blue_alert_banner_background_and_border),
    AZURE(R.drawable.icon_banner_blue_custom, R.drawable.blue_alert_banner_background_and_border),
    SLATE(R.drawable.icon_banner_blue_custom, R.drawable.blue_alert_banner_background_and_border),
    EMERGENCY(
        R.drawable.icon_banner_emergency_custom,
        R.drawable.emergency_banner_alert_background_and_border
    ),
    ALERT(R.drawable.icon_banner_alert_custom, R.drawable.alert_banner_alert_background_and_border),
    LAWN(R.drawable.icon_banner_lawn_custom, R.drawable.lawn_banner_alert_background_and_border),
    ONYX(R.drawable.icon_banner_onyx_custom, R.drawable.onyx_banner_alert_background_and_border),
    INFO(R.drawable.material_info_material_symbol, R.drawable.blue_alert_banner_background_and_border),
}
