package com.alrirex.mydte2.domain.usecase

import android.view.View
import android.widget.RadioButton

/**
 * Pairs a row view with its radio button and selection callbacks.
 */
data class RadioListItemsWithEvents(
    val view: View,
    val radioButton: RadioButton,
    val onOptionSelected: () -> Unit,
    val onOptionDeselected: () -> Unit,
)
