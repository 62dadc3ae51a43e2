/*
 * Installs the JPC theme: JpcAndroidTheme derives typography from LightColorScheme, provides both
 * through composition locals, and wraps content in MaterialTheme so Material components and
 * JpcTheme readers share the same values. JpcTheme's getters only see these values beneath
 * JpcAndroidTheme.
 */
package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Outside a provider these fall back to LightColorScheme and to defaultJpcTypography, whose styles
 * are all TextStyle.Default.
 */
internal val LocalColorScheme = staticCompositionLocalOf { LightColorScheme }
internal val LocalTypography = staticCompositionLocalOf { defaultJpcTypography }

@Composable
fun JpcAndroidTheme(
    content: @Composable () -> Unit,
) {
    // Set typography for jpc color scheme
    val typography = typographyWithColors(LightColorScheme)
    CompositionLocalProvider(
        LocalColorScheme provides LightColorScheme,
        LocalTypography provides typography,
    ) {
        // Set JPC typography. We don't customize any of the fields for now.
        MaterialTheme(
            colorScheme = LightColorScheme.materialColorScheme,
            typography = typography.materialTypography,
            content = content,
        )
    }
}

object JpcTheme {
    val colors: JpcColorScheme
        @Composable
        get() = LocalColorScheme.current

    val typography: JpcTypography
        @Composable
        get() = LocalTypography.current

}
