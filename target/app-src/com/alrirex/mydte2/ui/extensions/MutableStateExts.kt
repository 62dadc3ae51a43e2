package com.alrirex.mydte2.ui.extensions

import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * [MutableStateFlow] extension methods to make object handling less verbose.
 */
fun MutableStateFlow<CheckboxWithErrorStateData>.updateCheckedState(isChecked: Boolean) {
    // Checking clears the error and unchecking raises it, so an unchecked box always shows the
    // error state after this call.
    this.update { current ->
        current.copy(isChecked = isChecked, isCheckError = isChecked.not())
    }
}

fun MutableStateFlow<CheckboxWithErrorStateData>.showError() {
    this.update { current ->
        current.copy(isChecked = false, isCheckError = true)
    }
}

/**
 * Unlike showError, this leaves the box unchecked with no error, for a fresh form.
 */
fun MutableStateFlow<CheckboxWithErrorStateData>.resetState() {
    this.update { current ->
        current.copy(isCheckError = false, isChecked = false)
    }
}

fun MutableStateFlow<CheckboxWithErrorStateData>.isChecked(): Boolean = value.isChecked
