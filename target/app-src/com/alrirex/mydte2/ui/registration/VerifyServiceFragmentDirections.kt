package com.alrirex.mydte2.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

/**
 * Only the companion factory builds these directions, and the action carries no arguments.
 */
class VerifyServiceFragmentDirections private constructor() {
  companion object {
    fun actionVerifyServiceFragmentToLoginCredentialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyServiceFragment_to_loginCredentialsFragment)
  }
}
