/*
 * Backs the bulk-payment review screen. It reads the accounts, payment method, date and totals
 * held by BulkPayDataInteractor and exposes them to the view. It also submits the payment and
 * reports the outcome as a one-off event. The accounts, the method and the card flag are captured
 * once when the view model is built, while the getters read the interactor on each call.
 * makeBulkPaymentRequest runs the submission under the loading indicator and publishes Error or
 * Success on bulkPaymentRequestEvent, and clearPaymentData separately resets the interactor.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.networking.models.response.user.Account

import java.time.OffsetDateTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BulkReviewPaymentViewModel @Inject constructor(
    private val bulkPayDataInteractor: BulkPayDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val authPaymentRepository: AuthPaymentRepository,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Snapshot taken at construction, so later changes to the interactor's selection do not show
     * up here.
     */
    val selectedAccounts: List<Account> = bulkPayDataInteractor.selectedAccounts
    private val selectedPaymentMethod: SelectablePaymentMethod? = bulkPayDataInteractor.currentSelectedMethod
    /**
     * True for a saved or unsaved card, and false for any other method or when no method is
     * selected.
     */
    val isCreditCardSelected: Boolean = (selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard
            || selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard)

    var shouldShowMorePayments = false

    /**
     * Created with no replay, so an event emitted while nothing is collecting is dropped rather
     * than kept for a later collector.
     */
    private val _bulkPaymentRequestEvent = MutableSharedFlow<BulkPaymentRequestEvent>()
    val bulkPaymentRequestEvent: SharedFlow<BulkPaymentRequestEvent> = _bulkPaymentRequestEvent


    fun getAllPaymentAmountDetails(): List<BulkPayDataInteractor.PaymentAmountDetails> {
        return bulkPayDataInteractor.getPaymentAmountDetails()
    }


    fun getPaymentDate(): OffsetDateTime? {
        return bulkPayDataInteractor.paymentDate
    }


    fun getPaymentIcon(context: Context): Drawable? {
        return bulkPayDataInteractor.currentSelectedMethod?.getIcon(context)
    }

    fun getPaymentMaskedValue(): String? {
        return bulkPayDataInteractor.currentSelectedMethod?.maskedValue
    }


    /**
     * Adds each selected account's card fee, read live from the interactor. For example, fees of
     * 1.50 and 2.00 give 3.5, and an empty selection gives 0.0.
     */
    fun getProcessingFee(): Double {
        return bulkPayDataInteractor.selectedAccounts.sumOf { it.merchantFee.cardFee.toDouble() }
    }

    fun getPaymentAmountWithProcessingFee(): String {
        return bulkPayDataInteractor.getPaymentTotalWithProcessingFee()
    }

    fun getPaymentAmount(): String {
        return bulkPayDataInteractor.getPaymentTotal()
    }

    fun makeBulkPaymentRequest() {
        // The email is read before the coroutine launches, so a missing user, contact or email
        // throws here and no request is sent.
        val emailAddress = authUserComponentManager.getAuthDTEUser()?.contact?.email!!

        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                bulkPayDataInteractor.makeBulkPaymentRequest(emailAddress).also { paymentRequestResult ->
                    when (paymentRequestResult) {
                        is DTEApiCallResult.Error -> {
                            _bulkPaymentRequestEvent.emit(BulkPaymentRequestEvent.Error(paymentRequestResult))
                        }
                        is DTEApiCallResult.Success -> {
                            // Refresh user data
                            authUserComponentManager.getDTEUserData(forceRefresh = true)
                            // The Success event carries the navigation action to the confirmation
                            // screen and is emitted only after the forced user-data refresh call.
                            _bulkPaymentRequestEvent.emit(
                                BulkPaymentRequestEvent.Success(
                                    BulkReviewPaymentFragmentDirections.actionBulkReviewFragmentToBulkConfirmationFragment()
                                )
                            )
                        }
                    }

                }

            }
        }
    }


    fun clearPaymentData() {
        // Resets the shared bulk-pay state in the interactor, while this view model's snapshot
        // fields keep their earlier values.
        bulkPayDataInteractor.onFormComplete()
    }

    fun logScreenView() {
        // Both logging methods tag their events with the Bulk flow label.
        firebaseAnalyticsManager.logScreenView("Review Payment", "Bulk")
    }

    fun logTap(tapItemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(tapItemName, "Bulk")
    }


}
