/*
 * Outcomes of a repeated bootstrap check, and only RateFilingMessage may carry a null message.
 */
package com.alrirex.mydte2.ui.appstartup

sealed class RefreshedBootstrapEvent {
    class RequireUpdate(val message: String) : RefreshedBootstrapEvent()

    class NavigateToMaintenanceMode(val message: String) : RefreshedBootstrapEvent()

    object Error : RefreshedBootstrapEvent()

    class RateFilingMessage(val message: String?) : RefreshedBootstrapEvent()
}
