/*
 * Reads the authenticated user's contact email.
 */
package com.alrirex.mydte2.domain.usecase

import com.alrirex.mydte2.domain.di.AuthUserComponentManager

import javax.inject.Inject

class AuthUserEmailUseCase @Inject constructor(
    private val authUserComponentManager: AuthUserComponentManager,
) {
    fun getContactPhoneFromUser(): String {
        // Gives an empty string when the user, its contact or the email is null.
        return authUserComponentManager.getAuthDTEUser()?.contact?.email.orEmpty()
    }
}
