package com.alrirex.mydte2.ui.login

sealed class RememberMeInitializationEvent {
    /**
     * This is the only case, so a when over this class needs no else.
     */
    class Success(val isEnabled: Boolean, val username: String) : RememberMeInitializationEvent()
}
