package com.alrirex.mydte2.ui.payment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The "Pay" tab's destination. It has no view of its own: it forwards to the single-account,
 * multiple-account or signed-out payment home, as [PaymentLandingForwardingViewModel] decides from
 * the user type.
 */
@AndroidEntryPoint
class PaymentLandingForwardingFragment : Hilt_PaymentLandingForwardingFragment() {

    private val viewModel: PaymentLandingForwardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The events have no replay, so the collector subscribes before the view model
                // emits.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    viewModel.navigationEvents.collect { findNavController().navigate(it) }
                }
                viewModel.navigateToPaymentLanding()
            }
        }
    }
}
