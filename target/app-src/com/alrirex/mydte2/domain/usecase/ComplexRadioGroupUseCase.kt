package com.alrirex.mydte2.domain.usecase

import android.widget.RadioButton
import javax.inject.Inject

/**
 * A class for radio groups that contain extra content inside of a container and emit additional events.
 */
class ComplexRadioGroupUseCase @Inject constructor() {

    /**
     * Stays null until a registered button is clicked or passed to setSelectedOption.
     */
    private var selectedOption: RadioButtonWithEvents? = null
    private val registeredButtons = mutableListOf<RadioButtonWithEvents>()

    /**
     * Registers a [radioButton] to the radio group.
     *
     * @param [radioButton] The radio button.
     * @param [onOptionSelected] Called when the radio button is selected.
     * @param [onOptionDeselected] Called when the radio button is deselected.
     */
    fun registerRadioButton(
        radioButton: RadioButton,
        onOptionSelected: () -> Unit = {},
        onOptionDeselected: () -> Unit = {}
    ) {
        val button = RadioButtonWithEvents(radioButton, onOptionSelected, onOptionDeselected)
        radioButton.setOnClickListener {
            // The previous option is notified before the switch, so re-clicking the selected
            // button fires its own deselected then selected callbacks.
            selectedOption?.onOptionDeselected?.invoke()
            changeSelectedOption(button)
            button.onOptionSelected.invoke()
        }

        // Registering the same button twice adds two entries.
        registeredButtons += button
    }

    /**
     * Gets the currently selected radio button.
     */
    fun getSelectedOption() = selectedOption?.button

    /**
     * Sets the selected option to [selectedOption].
     */
    fun setSelectedOption(selectedOption: RadioButton) {
        registeredButtons.forEach {
            if (it.button == selectedOption) {
                // Only a registered button matches; the previous option's onOptionDeselected is
                // not called here.
                changeSelectedOption(it)
                it.button.isChecked = true
                it.onOptionSelected()
            }
        }
    }

    private fun changeSelectedOption(newSelection: RadioButtonWithEvents) {
        selectedOption = newSelection

        // Unchecking every other registered button keeps at most one checked.
        registeredButtons.forEach {
            if (it.button != selectedOption?.button) {
                it.button.isChecked = false
            }
        }
    }
}
