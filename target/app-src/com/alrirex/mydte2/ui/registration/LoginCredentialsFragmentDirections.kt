package com.alrirex.mydte2.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Nav destinations for fragments
 */
class LoginCredentialsFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments. The private constructor means this class is only used through its
         * factory.
         */
        fun actionLoginCredentialsFragmentToVerifyIdentityFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginCredentialsFragment_to_verifyIdentityFragment)
    }
}
