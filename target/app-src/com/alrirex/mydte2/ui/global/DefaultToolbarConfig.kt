package com.alrirex.mydte2.ui.global

import androidx.navigation.NavDirections

/**
 * Trailing fields default to a plain screen with no exit destination and no-op cancel and up
 * listeners.
 */
data class DefaultToolbarConfig(
    val isToolbarVisible: Boolean,
    val isCancelMenuItemVisible: Boolean,
    val shouldSetDisplayHomeAsUpEnabled: Boolean,
    /* Confirmation Toolbar Specific Setup */
    val isConfirmationScreen: Boolean = false,
    val exitDestination: NavDirections? = null,
    val onCancelMenuItemPressedListener: () -> Unit = {},
    val isTermsAndConditionScreen:Boolean = false,
    val onUpPressedListener: () -> Unit = {}
)
