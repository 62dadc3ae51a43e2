package com.alrirex.mydte2.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Private constructor: only the companion factory is used. The action carries no arguments.
 */
class VerifyIdentityFragmentDirections private constructor() {
    companion object {
        fun actionVerifyIdentityFragmentToRegistrationConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_verifyIdentityFragment_to_registrationConfirmationFragment)
    }
}
