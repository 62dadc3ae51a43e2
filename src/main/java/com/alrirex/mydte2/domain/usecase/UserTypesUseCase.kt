/*
 * Derives the current user's UserType from login state and the number of accounts on the logged-in
 * user. A logged-out user maps to UN_AUTH; otherwise the account count decides the type.
 */
package com.alrirex.mydte2.domain.usecase

import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import javax.inject.Inject

class UserTypesUseCase @Inject constructor(
    private val authUserComponentManager: AuthUserComponentManager
) {

    fun getUserType(): UserType {
        if (authUserComponentManager.isUserLoggedIn()) {
            return when (
                authUserComponentManager.getAuthDTEUser().getAllAccounts()
                    .size
            ) {
                // A logged-in user with no accounts is treated the same as a logged-out one.
                0 -> {
                    UserType.UN_AUTH
                }

                1 -> {
                    UserType.AUTH_SINGLE
                }

                else -> {
                    UserType.AUTH_MULTI
                }
            }
        } else {
            return UserType.UN_AUTH
        }
    }
}
