package com.alrirex.mydte2.domain.usecase

sealed class SaveSiteEvent {
    data object Success : SaveSiteEvent()
    /**
     * A plain class, so two instances are never equal. Holds a string resource id.
     */
    class DuplicateNameError(val saveErrorMessage: Int) : SaveSiteEvent()
    data object Failure : SaveSiteEvent()
    data object MaxNumberSavedError : SaveSiteEvent()
}
