package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Unenrollment ends either in a backend error or in the navigation target for the next screen.
 */
sealed class AutoPayUnEnrollmentEvent {
    class BackendFailure(val error: DTEApiCallResult.Error) :
        AutoPayUnEnrollmentEvent()

    class Success(val destinationScreen: NavDirections) :
        AutoPayUnEnrollmentEvent()
}
