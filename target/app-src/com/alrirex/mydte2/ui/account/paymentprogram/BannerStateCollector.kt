package com.alrirex.mydte2.ui.account.paymentprogram

import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * An error still builds the view, only without a banner message.
 */
internal class BannerStateCollector(private val fragment: PaymentProgramFragment): FlowCollector<BannerUiState> {
    override suspend fun emit(value: BannerUiState) {
        when (value) {
            is BannerUiState.Success -> fragment.setUpView(value.message)

            is BannerUiState.Error -> fragment.setUpView()
        }
    }
}
