package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.alrirex.mydte2.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPaymentMethodBottomSheetDialog : HostBottomSheetDialogFragment(R.layout.payment_b_add_payment_method_b_sheet) {
    
    // Navigation arguments
    val args: AddPaymentMethodBottomSheetDialogArgs by navArgs()
    // ViewModel
    override val viewModel: PaymentViewModel by viewModels()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show or hide the loading indicator while the view model is busy
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
            // return, and the launch is tied to the view lifecycle, so nothing runs after the view
            // is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingUseCase.isLoading().collect(LoadingCollector(this@AddPaymentMethodBottomSheetDialog))
            }
        }
    }
    
    /** Observer for the view model's loading indicator. */
    private class LoadingCollector(private val dialog: AddPaymentMethodBottomSheetDialog): FlowCollector<Boolean> {
        /**
         * Each emission is applied in order: true shows the loading indicator and false hides it.
         */
        override suspend fun emit(value: Boolean) {
            if (value) {
                dialog.showLoading()
            } else {
                dialog.hideLoading()
            }
        }
    }
    
    fun showUnsavedPaymentLimitReachedDialog() {
        // Passes okAction, so acknowledging the limit message dismisses this sheet.
        unsavedPaymentLimitReached(::okAction)
    }
    
    /** Action invoked from the payment number limit message. */
    fun okAction() {
        dismiss()
    }

}
