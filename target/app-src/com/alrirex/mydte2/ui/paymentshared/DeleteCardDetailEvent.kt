package com.alrirex.mydte2.ui.paymentshared

import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Result of deleting a card: either the backend error or the screen to navigate to.
 */
sealed class DeleteCardDetailEvent {
    class BackendFailure(val error: DTEApiCallResult.Error): DeleteCardDetailEvent()
    class Success(val destinationScreen: NavDirections): DeleteCardDetailEvent()
}
