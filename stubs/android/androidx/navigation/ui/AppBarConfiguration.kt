/*
 * Stand-in for androidx.navigation:navigation-ui, which this registry does not serve: the members
 * the app calls, doing their work on the real NavController.
 */
package androidx.navigation.ui

import androidx.customview.widget.Openable

/** Which destinations are top level (no up arrow), and what up does at one of them. */
class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?,
) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    class Builder(private val topLevelDestinationIds: Set<Int>) {
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?): Builder = apply { this.openableLayout = openableLayout }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?): Builder =
            apply { fallbackOnNavigateUpListener = listener }

        fun build() = AppBarConfiguration(topLevelDestinationIds, openableLayout, fallbackOnNavigateUpListener)
    }
}
