package com.alrirex.mydte2.ui.frontenddatamodels

/**
 * Only today or a later date can be chosen; there is no past option.
 */
enum class SelectedDateType {
    TODAY,
    FUTURE;

}
