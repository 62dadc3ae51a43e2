package com.alrirex.mydte2.domain.usecase

import android.widget.RadioButton

/**
 * Keeps a registered button together with the callbacks fired when selection changes.
 */
internal data class RadioButtonWithEvents(
    val button: RadioButton,
    val onOptionSelected: () -> Unit,
    val onOptionDeselected: () -> Unit,
)
