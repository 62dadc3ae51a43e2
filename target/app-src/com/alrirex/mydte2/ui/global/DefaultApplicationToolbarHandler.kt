package com.alrirex.mydte2.ui.global

/**
 * This is the single entry point for applying a DefaultToolbarConfig. Implementers decide how the
 * toolbar changes.
 */
interface DefaultApplicationToolbarHandler {
    fun configureDefaultToolbar(config: DefaultToolbarConfig)
}
