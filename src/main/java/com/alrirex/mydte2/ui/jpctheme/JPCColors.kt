/*
 * Holds the app's single light palette: raw opaque ARGB constants in JpcColors are assigned to
 * roles in LightColorScheme, which pairs a Material3 light scheme with app-specific colors in a
 * JpcColorScheme. The theme provider and typographyWithColors both read LightColorScheme, so a
 * role changed here reaches widgets and text styles alike.
 */
package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Material slots not passed here, such as error, keep the defaults of lightColorScheme; the
 * divider is light_gray at 36% opacity.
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

/**
 * Some entries repeat a value: blue, alert_blue and button_primary are the same color, as are
 * very_dark_gray and content_body.
 */
object JpcColors {
    val blue = Color(0xFF0072CE)
    val very_dark_gray_mostly_black = Color(0xFF2B2B2B)
    val alert_blue_light = Color(0xFFF5F9FD)
    val alert_blue = Color(0xFF0072CE)
    val alert_red = Color(0xFFCB4E08)
    val alert_red_light = Color(0xFFFAF2EE)
    val black = Color(0xFF000000)
    val very_dark_gray = Color(0xFF505357)
    val light_gray = Color(0xFF3C3C43)
    val mostly_white_gray = Color(0xFFFBFBFB)
    val gray_200 = Color(0xFFF8F8F8)
    val content_body = Color(0xFF505357)
    val disabled_light = Color(0xFFABABAB)
    val button_secondary = Color(0xFF1E3575)
    val button_primary = Color(0xFF0072CE)
    val form_error = Color(0xFFE31937)
}
