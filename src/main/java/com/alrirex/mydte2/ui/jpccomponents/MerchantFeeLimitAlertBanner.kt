/*
 * Draws a red-outlined alert card with an icon beside a message string, styled from JpcTheme
 * colors and typography. A preview renders the banner inside JpcAndroidTheme. The card, row, image
 * and text each chain a DTFunctionNameModifier with a fixed name string ahead of their own layout
 * modifiers.
 */
package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.jpctheme.JpcAndroidTheme
import com.alrirex.mydte2.ui.jpctheme.JpcTheme
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

/**
 * Red outlined alert banner with a 24dp icon and the message. The caller's modifier is applied
 * before the tag modifier.
 */
@Composable
fun MerchantFeeLimitAlertBanner(message: String, modifier: Modifier = Modifier) {
    // Only the container color of the outlined card colors is overridden. The 2dp border in
    // redBannerBorderColor draws the red outline and follows the same 4dp corner shape as the
    // container.
    Card(
        modifier = modifier
            .then(DTFunctionNameModifier("MerchantFeeLimitAlertBanner")),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = JpcTheme.colors.redBannerBackgroundColor,
        ),
        border = BorderStroke(2.dp, JpcTheme.colors.redBannerBorderColor)
    ) {
        // Top alignment keeps the icon level with the first line when the message wraps.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .then(DTFunctionNameModifier("MerchantFeeLimitAlertBanner\$lambda\$0"))
                .padding(20.dp)
        ) {
            // The content description is null, so accessibility services skip the icon and read
            // only the message text.
            Image(
                painter = painterResource(id = R.drawable.icon_banner_alert_custom),
                contentDescription = null,
                modifier = Modifier
                    .then(DTFunctionNameModifier("MerchantFeeLimitAlertBanner\$lambda\$0"))
                    .size(24.dp)
            )
            // The 12dp start padding is the gap after the 24dp icon. Added to the 20dp row
            // padding, the text starts 20 + 24 + 12 = 56dp from the card's inner start edge.
            Text(
                text = message,
                style = JpcTheme.typography.bannerBody,
                modifier = Modifier
                    .then(DTFunctionNameModifier("MerchantFeeLimitAlertBanner\$lambda\$0"))
                    .padding(start = 12.dp)
            )
        }
    }
}

@Preview
@Composable
private fun SimpleCardPreview() {
    // The banner is rendered inside JpcAndroidTheme so the preview uses the app theme.
    JpcAndroidTheme {
        // The long sample text wraps, which shows the icon staying level with the first line. A $
        // followed by a digit is not a Kotlin string template, so "$9999" prints literally.
        MerchantFeeLimitAlertBanner("Transaction total is more than $9999. Maximum amount per transaction is $9999");
    }
}
