package com.alrirex.mydte2.ui.global

/**
 * Implementers apply the isBottomNavVisible flag from the given config.
 */
interface DefaultBottomNavigationHandler {
    fun configureDefaultBottomNavigation(config: DefaultBottomNavigationConfig)
}
