package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alrirex.mydte2.R

/**
 * The backslash stops Kotlin string templating, so the literal "$2000" fills the resource's format
 * placeholder.
 */
internal val merchantFeeLimitAlertBannerDemo: @Composable @UiComposable() () -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    MerchantFeeLimitAlertBanner(
        message = stringResource(R.string.merchant_fee_limit_alert_msg_single_pay, "\$2000"),
        modifier = modifier,
    )
}
