package com.alrirex.mydte2.ui.login

sealed class RemoveValidationErrorEvent {
    /**
     * Both cases are singletons, so test them with is or ==.
     */
    data object Email : RemoveValidationErrorEvent()
    data object Password : RemoveValidationErrorEvent()
}
