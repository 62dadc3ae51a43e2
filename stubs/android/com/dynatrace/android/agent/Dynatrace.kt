/*
 * Stand-in for the Dynatrace agent's API (com.dynatrace.android.agent.Dynatrace), which this
 * registry does not serve. A plain stand-in: nothing is sent; a user-action modifier still runs on
 * an action of its own so the caller's naming code runs.
 */
package com.dynatrace.android.agent

object Dynatrace {
    /** Would tag the current visit with the user's name. */
    @JvmStatic
    fun identifyUser(userName: String?) {
    }

    /** Would close the current visit. */
    @JvmStatic
    fun endVisit() {
    }

    /** Hands the current user action to [modifier], for example to rename it. */
    @JvmStatic
    fun modifyUserAction(modifier: UserActionModifier) {
        modifier.modify(ModifiableUserAction())
    }
}

/** Changes the user action that the agent would report. */
fun interface UserActionModifier {
    fun modify(action: ModifiableUserAction)
}

/** A user action whose reported name can be changed. */
class ModifiableUserAction(var name: String? = null) {
    fun setActionName(actionName: String) {
        name = actionName
    }
}
