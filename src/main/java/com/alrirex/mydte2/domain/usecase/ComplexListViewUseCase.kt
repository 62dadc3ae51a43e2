package com.alrirex.mydte2.domain.usecase

import android.view.View
import android.widget.RadioButton

import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener

import javax.inject.Inject

/**
 * Use case responsible for implementing behavior for list items who behave like radio buttons
 */
class ComplexListViewUseCase @Inject constructor() {
    private var selectedOption: RadioItemsWithEvents? = null
    private val registeredButtons: MutableList<RadioItemsWithEvents> = mutableListOf()

    /**
     * Should be called to register a new radio button
     *
     * @param view: View that contains the radio button
     * @param radioButton: The radio button that will be selected
     * @param onOptionSelected: A callback function that will fire when the option is selected
     * @param onOptionDeselected: A callback function that will fire when the option is deselected
     */
    fun registerListItem(
        view: View,
        radioButton: RadioButton,
        onOptionSelected: () -> Unit = {},
        onOptionDeselected: () -> Unit = {},
    ) {
        val buttonEvent = RadioItemsWithEvents(
            view = view,
            radioButton = radioButton,
            onOptionSelected = onOptionSelected,
            onOptionDeselected = onOptionDeselected,
        )

        // The row and its button share one handler, so tapping either selects the item.
        view.setSafeOnClickListener { handleClickEvent(buttonEvent) }
        radioButton.setOnClickListener { handleClickEvent(buttonEvent) }

        registeredButtons.add(buttonEvent)
    }

    /**
     * @return The selected option, if no option is selected returns null
     */
    fun getSelectedOption(): RadioButton? {
        return selectedOption?.radioButton
    }

    /**
     * @param selectedOption: an element from RadioItemsWithEvents list disregarding the previously selected option
     */
    fun setSelectedOption(selectedOption: RadioItemsWithEvents) {
        // Programmatic selection; unlike a click, the previous item's onOptionDeselected is not
        // invoked here.
        registeredButtons.forEach {
            if (it == selectedOption) {
                changeSelectedOption(it)
                it.radioButton.isChecked = true
                it.onOptionSelected.invoke()
            }
        }
    }

    private fun changeSelectedOption(newSelection: RadioItemsWithEvents) {
        selectedOption = newSelection
        registeredButtons.forEach {
            // Compares buttons rather than items, so every other registered button is unchecked.
            if (it.radioButton != selectedOption?.radioButton) {
                it.radioButton.isChecked = false
            }
        }
    }

    private fun handleClickEvent(buttonWithEvents: RadioItemsWithEvents) {
        buttonWithEvents.radioButton.isChecked = true
        // Runs before the selection changes, so it reaches the old item; tapping the selected item
        // fires its deselect, then select.
        selectedOption?.onOptionDeselected?.invoke()

        changeSelectedOption(buttonWithEvents)
        buttonWithEvents.onOptionSelected.invoke()
    }
}
