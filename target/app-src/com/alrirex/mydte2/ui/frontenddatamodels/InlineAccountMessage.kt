package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.mydte2.ui.extensions.bindings.InlineMessageStyle

/**
 * Pairs the message text with the InlineMessageStyle it is shown with.
 */
data class InlineAccountMessage(
    val message: String,
    val style: InlineMessageStyle
)
