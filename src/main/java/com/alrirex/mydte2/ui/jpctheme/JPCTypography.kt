/*
 * Defines the app's text styles on an Inter-based font family. typographyWithColors takes a
 * JpcColorScheme, builds colored TextStyle values and packs them with a stock Material Typography
 * into a JpcTypography; defaultJpcTypography is the uncolored fallback the theme's composition
 * local starts with.
 */
package com.alrirex.mydte2.ui.jpctheme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.alrirex.mydte2.R

/**
 * Two fonts are registered as SemiBold Normal, inter_semibold and sfprotext_semibold; which one
 * renders for that weight is left to Compose's font matching.
 */
val InterFontFamily = FontFamily(
    Font(R.font.inter_regular, weight = FontWeight.Normal, style = FontStyle.Normal),
    Font(R.font.inter_bold, weight = FontWeight.Bold, style = FontStyle.Normal),
    Font(R.font.inter_medium, weight = FontWeight.Medium, style = FontStyle.Normal),
    Font(R.font.inter_semibold, weight = FontWeight.SemiBold, style = FontStyle.Normal),
    Font(R.font.sfprotext_semibold, weight = FontWeight.SemiBold, style = FontStyle.Normal)
)

/**
 * Every style here is TextStyle.Default, so text read through JpcTheme.typography outside
 * JpcAndroidTheme gets no size, font or color from this file.
 */
internal val defaultJpcTypography =
    JpcTypography(
        materialTypography = Typography(),
        contentSectionName = TextStyle.Default,
        bannerBody = TextStyle.Default,
        contentTitle = TextStyle.Default,
        formHintBlack = TextStyle.Default,
        contentSmall = TextStyle.Default,
        contentButton = TextStyle.Default,
        formError = TextStyle.Default,
        dialogTitle = TextStyle.Default,
        dialogBody = TextStyle.Default
    )

/**
 * Local names do not match the fields they fill; the return block is the real mapping, e.g.
 * bannerTitle becomes bannerBody and addAccountBtnTextStyle becomes formError.
 */
fun typographyWithColors(colorScheme: JpcColorScheme): JpcTypography {
    // Material Typography is left at its library defaults, not switched to InterFontFamily.
    val typography = Typography()

    val mainHeadingToolbarText = TextStyle(
        color = colorScheme.contentHeadline,
        fontSize = 14.sp,
        fontFamily = InterFontFamily,
        lineHeight = 22.sp,
        fontWeight = FontWeight.SemiBold
    )

    val bannerTitle = TextStyle(
        color = colorScheme.contentHeadline,
        fontSize = 14.sp,
        fontFamily = InterFontFamily,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Medium
    )

    val serviceAccountNumberTextStyle = TextStyle(
        color = colorScheme.contentHeadline,
        fontSize = 22.sp,
        fontFamily = InterFontFamily,
        lineHeight = 22.sp,
        fontWeight = FontWeight.SemiBold
    )

    // Colored with blackBackground rather than contentHeadline, which gives formHintBlack its
    // black text.
    val nicknameTextStyle = TextStyle(
        color = colorScheme.blackBackground,
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = InterFontFamily,
        fontWeight = FontWeight.Normal,
    )

    val bannerDescription = TextStyle(
        color = colorScheme.contentHeadline,
        fontSize = 14.sp,
        fontFamily = InterFontFamily,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Medium
    )

    // No color is set here or in addAccountBtnTextStyle, so contentButton and formError take their
    // color from where the style is used.
    val sectionLabel = TextStyle(
        fontSize = 16.sp,
        lineHeight = 22.sp,
        fontFamily = InterFontFamily,
        fontWeight = FontWeight.SemiBold
    )

    // Without lineHeight, line spacing follows the font's own metrics, unlike the 22.sp used by
    // every style above it.
    val addAccountBtnTextStyle = TextStyle(
        fontSize = 13.sp,
        fontFamily = InterFontFamily,
        fontWeight = FontWeight.Medium
    )

    val addNewNicknameTextStyle = TextStyle(
        color = colorScheme.contentHeadline,
        fontSize = 24.sp,
        fontFamily = InterFontFamily,
        fontWeight = FontWeight.Medium
    )

    val accountAddressLabel = TextStyle(
        color = colorScheme.contentBody,
        fontSize = 13.sp,
        fontFamily = InterFontFamily,
        fontWeight = FontWeight.Medium
    )

    return JpcTypography(
        materialTypography = typography,
        contentSectionName = mainHeadingToolbarText,
        bannerBody = bannerTitle,
        contentTitle = serviceAccountNumberTextStyle,
        formHintBlack = nicknameTextStyle,
        contentSmall = bannerDescription,
        contentButton = sectionLabel,
        formError = addAccountBtnTextStyle,
        dialogTitle = addNewNicknameTextStyle,
        dialogBody = accountAddressLabel
    )
}

/**
 * A data class, so two typographies compare equal when all ten fields match.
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
