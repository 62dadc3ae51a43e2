/*
 * Wraps an injected FirebaseAnalytics instance so callers can set a user ID and log four kinds of
 * events. Each event is sent as a name plus a bundle holding an item or screen name and a
 * "feature_name" value, and every call is echoed to a Timber debug log. The only state is the
 * injected instance, so no call order is required.
 */
package com.alrirex.mydte2.domain.analytics

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import timber.log.Timber

class FirebaseAnalyticsManager @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * The id, null included, goes to Firebase unchanged and is also written to the debug log.
     */
    fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
        Timber.d("Set user ID to $id")
    }

    fun logSelectionEvent(itemName: String, feature: String) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundleOf(
                FirebaseAnalytics.Param.ITEM_NAME to itemName,
                "feature_name" to feature
            )
        )

        Timber.d("Logging select_content event. Item: $itemName in feature: $feature")
    }

    fun logCustomEvent(itemName: String, feature: String) {
        firebaseAnalytics.logEvent(
            CUSTOM_EVENT,
            bundleOf(
                FirebaseAnalytics.Param.ITEM_NAME to itemName,
                "feature_name" to feature
            )
        )

        Timber.d("Logging custom event. Item: $itemName in feature: $feature")
    }

    /**
     * The name goes under ITEM_LIST_NAME rather than ITEM_NAME, so reports read this event's item
     * from a different parameter than the two events above.
     */
    fun logSelectListItemEvent(itemName: String, feature: String) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM,
            bundleOf(
                FirebaseAnalytics.Param.ITEM_LIST_NAME to itemName,
                "feature_name" to feature
            )
        )

        Timber.d("Logging select_item event. Item: $itemName in feature: $feature")
    }

    /**
     * screenType is sent under the same "feature_name" key that the other events use for their
     * feature argument.
     */
    fun logScreenView(screenName: String, screenType: String) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                "feature_name" to screenType
            )
        )

        Timber.d("Logging screen_view event. Screen: $screenName in feature: $screenType")
    }

    companion object {
        /**
         * Event name that logCustomEvent sends in place of one of FirebaseAnalytics' predefined
         * event names.
         */
        const val CUSTOM_EVENT = "custom_event"
    }
}
