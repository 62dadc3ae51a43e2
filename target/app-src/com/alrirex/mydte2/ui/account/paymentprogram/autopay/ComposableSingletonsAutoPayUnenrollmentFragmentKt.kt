package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import androidx.compose.runtime.Composable

// Shows the AutoPay container with an empty origin route and all other arguments defaulted.
internal val manageAutoPayContainerLambda: @Composable () -> Unit = {
    ManageAutoPayContainer("")
}
