package com.alrirex.mydte2.ui.account.managelocation

/**
 * Result of saving a site; a validation error carries both a title and a message.
 */
sealed class SaveSiteEvent {
    class Failure(val error: Exception) : SaveSiteEvent()
    data object Success : SaveSiteEvent()
    class ValidationError(val title: Int, val message: Int) : SaveSiteEvent()
}
