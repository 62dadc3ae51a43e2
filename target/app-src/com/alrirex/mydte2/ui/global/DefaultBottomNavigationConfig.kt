package com.alrirex.mydte2.ui.global

/**
 * Only visibility is configurable. true shows the bottom navigation bar.
 */
data class DefaultBottomNavigationConfig(
    val isBottomNavVisible: Boolean
)
