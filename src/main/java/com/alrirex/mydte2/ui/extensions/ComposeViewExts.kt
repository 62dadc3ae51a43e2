/*
 * Hosts a CheckboxWithErrorState composable inside a classic ComposeView. Its checked and error
 * flags are read from a shared MutableStateFlow, so whoever writes that flow drives what is shown,
 * while taps are reported back through onChecked.
 */
package com.alrirex.mydte2.ui.extensions

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorState
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData

import kotlinx.coroutines.flow.MutableStateFlow

fun ComposeView.generateCheckboxWithErrorState(
    checkboxText: String,
    errorText: String,
    checkBoxWithErrorState: MutableStateFlow<CheckboxWithErrorStateData>,
    onChecked: (isChecked: Boolean) -> Unit
) {
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view is detached from its window.
    this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        // Both flags are read from the flow's current value, and collectAsState recomposes this
        // content whenever the flow emits a new data object.
        CheckboxWithErrorState(
            checkboxText = checkboxText,
            errorText = errorText,
            isChecked = checkBoxWithErrorState.collectAsState().value.isChecked,
            isError = checkBoxWithErrorState.collectAsState().value.isCheckError,
            onChecked = onChecked
        )
    }
}
