package com.alrirex.mydte2.ui.paymentshared

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Result of deleting a bank account: either the backend error or the screen to navigate to.
 */
sealed class DeleteBankAccountEvent {
    class BackendFailure(val error: DTEApiCallResult.Error): DeleteBankAccountEvent()
    class Success(val destinationScreen: NavDirections): DeleteBankAccountEvent()
}
