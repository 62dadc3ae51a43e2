package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * @property materialColorScheme raw color scheme provided by Material3.
 */
data class JpcColorScheme(
    val materialColorScheme: ColorScheme,
    val contentHeadline: Color,
    val blueBannerBackground: Color,
    val blueBannerBorderColor: Color,
    val redBannerBorderColor: Color,
    val redBannerBackgroundColor: Color,
    val blackBackground: Color,
    val contentBody: Color,
    val dividerColor: Color
) {
    /**
     * Providing some common material color scheme directly on class for easy access.
     */
    val primary = materialColorScheme.primary
    /**
     * Body properties are outside the primary constructor, so equals, hashCode, toString and
     * componentN ignore them. copy() reruns the constructor and recomputes them.
     */
    val onPrimary = materialColorScheme.onPrimary
    val background = materialColorScheme.background
    /**
     * LightColorScheme passes no error color, so this is the Material3 default.
     */
    val error = materialColorScheme.error
    val secondary = materialColorScheme.secondary
}
