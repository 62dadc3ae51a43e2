/*
 * Supplies a fixed demo of CheckboxWithErrorState, shown unchecked and without its error.
 */
package com.alrirex.mydte2.ui.jpccomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable

internal val checkboxWithErrorStateDemo: @Composable @UiComposable() () -> Unit = {
    CheckboxWithErrorState(checkboxText = "This is a string that says some words that we need to show",
        errorText = "This is the error",
        isChecked = false,
        isError = false,
        onChecked = { newValue ->
        })
}
