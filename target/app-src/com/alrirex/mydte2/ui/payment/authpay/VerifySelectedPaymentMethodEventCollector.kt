package com.alrirex.mydte2.ui.payment.authpay

import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class VerifySelectedPaymentMethodEventCollector(
    private val fragment: PaymentMethodFragment
) : FlowCollector<PaymentMethodViewModel.VerifySelectedPaymentMethodEvent> {
    override suspend fun emit(value: PaymentMethodViewModel.VerifySelectedPaymentMethodEvent) {
        // Each verification result leads to one of three outcomes: navigating, showing a dialog,
        // or rebuilding the list.
        when (value) {
            is PaymentMethodViewModel.VerifySelectedPaymentMethodEvent.Success -> {
                // The destination comes from the event, not from the fragment.
                fragment.findNavController().navigate(value.destinationScreen)
            }

            is PaymentMethodViewModel.VerifySelectedPaymentMethodEvent.Failure -> {
                // requireContext throws if the fragment is detached when the event arrives.
                AlertDialogUtil().showGenericPaymentMethodErrorAlertDialog(
                    fragment.requireContext(),
                    value.message,
                )
            }

            is PaymentMethodViewModel.VerifySelectedPaymentMethodEvent.PaymentMethodValidationError -> {
                AlertDialogUtil().showSimpleOkayValidationDialog(
                    fragment.requireContext(),
                    value.title,
                    value.message,
                )
            }

            is PaymentMethodViewModel.VerifySelectedPaymentMethodEvent.PaymentMethodInlineValidationError -> {
                // The list is rebuilt from the view model's methods, with the split selection that
                // the error refers to.
                fragment.setupAdapter(
                    fragment.viewModel.paymentMethods,
                    true,
                    true,
                    value.selectedSplitPaymentMethods,
                )
            }

            is PaymentMethodViewModel.VerifySelectedPaymentMethodEvent.PaymentMethodSoftValidationError -> {
                // The soft-error dialog also receives the affected split selection.
                fragment.showSoftValidationErrorDialog(
                    value.selectedSplitPaymentMethods,
                    value.title,
                    value.message,
                )
            }
        }
    }
}
