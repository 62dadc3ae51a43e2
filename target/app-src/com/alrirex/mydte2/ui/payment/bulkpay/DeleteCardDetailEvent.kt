package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Success pairs the destination with NavOptions, which control back-stack handling when
 * navigating.
 */
sealed class DeleteCardDetailEvent {
    class BackendFailure(val error: DTEApiCallResult.Error) : DeleteCardDetailEvent()

    class Success(
        val destinationScreen: NavDirections,
        val navOptions: NavOptions
    ) : DeleteCardDetailEvent()
}
