/*
 * Stand-in for the Dynatrace agent's start-up hook (com.dynatrace.android.callback.Callback), which
 * this registry does not serve. A plain stand-in: no monitoring starts.
 */
package com.dynatrace.android.callback

import android.app.Application

object Callback {
    /** Would start the agent for the application before its own onCreate work. */
    @JvmStatic
    fun onCreate(application: Application) {
    }
}
