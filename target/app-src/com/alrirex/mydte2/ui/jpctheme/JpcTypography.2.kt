package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * As a data class, copy() can replace single styles, and materialTypography is carried alongside
 * the custom ones.
 */
data class JpcTypography(
    val materialTypography: Typography,

    val contentSectionName: TextStyle,

    val bannerBody: TextStyle,

    val contentTitle: TextStyle,

    val formHintBlack: TextStyle,

    val contentSmall: TextStyle,

    val contentButton: TextStyle,

    val formError: TextStyle,

    val dialogTitle: TextStyle,

    val dialogBody: TextStyle
)
