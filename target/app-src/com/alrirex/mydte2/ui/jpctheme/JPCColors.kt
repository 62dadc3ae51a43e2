package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Both the default of LocalColorScheme and the scheme JpcAndroidTheme provides. The divider is
 * light_gray at alpha 0.36f, about 92 of 255, so it blends with whatever lies behind it.
 */
val LightColorScheme =
    JpcColorScheme(
        materialColorScheme =
            lightColorScheme(
                primary = JpcColors.blue,
                onPrimary = Color.White,
                secondary = JpcColors.mostly_white_gray,
                onSecondary = Color.White,
                tertiary = Color.White,
                onTertiary = Color.White,
                background = Color.White,
                onBackground = Color.White,
                surface = Color.White,
                onError = Color.White,
            ),
        contentHeadline = JpcColors.very_dark_gray_mostly_black,
        blueBannerBackground = JpcColors.alert_blue_light,
        blueBannerBorderColor = JpcColors.alert_blue,
        redBannerBorderColor = JpcColors.alert_red,
        redBannerBackgroundColor = JpcColors.alert_red_light,
        blackBackground = JpcColors.black,
        contentBody = JpcColors.very_dark_gray,
        dividerColor = JpcColors.light_gray.copy(alpha = 0.36f),
    )
