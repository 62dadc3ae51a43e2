package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.runtime.Composable

object JpcTheme {
    /**
     * Resolved from the nearest provider in the composition, so these can be read only from
     * composable code.
     */
    val colors: JpcColorScheme
        @Composable
        get() = LocalColorScheme.current

    val typography: JpcTypography
        @Composable
        get() = LocalTypography.current

}
