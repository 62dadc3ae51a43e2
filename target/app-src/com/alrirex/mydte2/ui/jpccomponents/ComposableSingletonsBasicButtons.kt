package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

/**
 * Labels are string literals rather than resources, so these buttons are never localized.
 */
internal val pressMeButton: @Composable @UiComposable() () -> Unit = {
    JpcButton(onClick = {
    }, text = "Press Me")
}

internal val pressMeTextButton: @Composable @UiComposable() () -> Unit = {
    JpcTextButton(onClick = {
    }, text = "Press Me")
}
