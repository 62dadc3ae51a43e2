package com.alrirex.mydte2.domain.usecase

import android.view.View
import android.widget.RadioButton

/** Class to hold a Radio button item and its events. */
data class RadioItemsWithEvents(
    val view: View,
    val radioButton: RadioButton,
    val onOptionSelected: () -> Unit,
    val onOptionDeselected: () -> Unit,
)
