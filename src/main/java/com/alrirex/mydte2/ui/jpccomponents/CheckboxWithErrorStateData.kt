package com.alrirex.mydte2.ui.jpccomponents

/**
 * Represents a class that holds data for the state of a checkbox.
 *
 * @property isChecked -> Has a value of true if the checkbox is checked and a false if the checkbox
 * is unchecked.
 * @property isCheckError -> Has a value of true if the checkbox has an error else a false value.
 */
data class CheckboxWithErrorStateData(
    val isChecked: Boolean = false,
    val isCheckError: Boolean = false
)
