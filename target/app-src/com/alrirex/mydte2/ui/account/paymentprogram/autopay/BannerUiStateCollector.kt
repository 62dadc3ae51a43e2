package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.text.method.LinkMovementMethod
import android.view.View
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import kotlinx.coroutines.flow.FlowCollector

class BannerUiStateCollector(
    private val dialog: AddAutoPayPaymentMethodBottomSheetDialog,
) : FlowCollector<BannerUiState> {
    /**
     * Success shows the message and hides the account toggle. Error only hides the banner and
     * leaves the toggle as it is.
     */
    override suspend fun emit(value: BannerUiState) {
        when (value) {
            is BannerUiState.Success -> {
                dialog.binding.addPaymentView.cutoffBanner.run {
                    setBannerText(value.message)
                    // Without this movement method, links in the banner text are displayed but do
                    // not respond to taps.
                    messageTextView.movementMethod = LinkMovementMethod.getInstance()
                    visibility = View.VISIBLE
                }
                dialog.binding.addPaymentView.accountToggle.root.visibility = View.GONE
            }

            is BannerUiState.Error -> {
                dialog.binding.addPaymentView.cutoffBanner.visibility = View.GONE
            }
        }
    }
}
