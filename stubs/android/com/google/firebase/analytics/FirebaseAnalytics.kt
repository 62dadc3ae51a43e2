/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which this
 * registry does not serve. A plain stand-in: events and the user id are kept in memory for the
 * process and sent nowhere.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** The user id later events would carry; null when none is set. */
    private var userId: String? = null

    /** The events logged so far, oldest first, as name and parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    /** Names of the predefined events the app logs. */
    object Event {
        const val SELECT_CONTENT = "select_content"
        const val SELECT_ITEM = "select_item"
        const val SCREEN_VIEW = "screen_view"
    }

    /** Names of the predefined event parameters the app sets. */
    object Param {
        const val ITEM_NAME = "item_name"
        const val ITEM_LIST_NAME = "item_list_name"
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance per process, as the real library gives. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
