package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * The outcome of unenrollment: either navigate to destinationScreen or show the backend error.
 */
sealed class EbillUnEnrollmentEvent {
    class Success(val destinationScreen: NavDirections) : EbillUnEnrollmentEvent()
    class BackendFailure(val error: DTEApiCallResult.Error) : EbillUnEnrollmentEvent()
}
