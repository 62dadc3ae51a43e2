/*
 * Drives the bulk payment date screen from state held in the shared bulk pay interactor. It reads
 * the selected payment method and accounts from the interactor, and writes the chosen date back to
 * it. A banner for the "paymentDate" slot is loaded once at creation, and its state reads as Error
 * until a bootstrap banner is found. storePaymentDate checks the date against the payment method's
 * expiry, stores it, and then emits one event: a validation error, a shutoff warning, or
 * navigation to the review screen. The analytics calls tag each event with "Bulk".
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.PaymentDatePickerUseCase
import com.alrirex.mydte2.ui.extensions.isPaymentDateBeforeExpiration
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BulkPaymentDateViewModel @Inject constructor(
    private val bulkPayDataInteractor: BulkPayDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val paymentDatePickerUseCase: PaymentDatePickerUseCase,
    private val authUserComponentManager: AuthUserComponentManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped; the screen
     * has to be collecting before it calls storePaymentDate.
     */
    private val _paymentDateEvents =
        MutableSharedFlow<PaymentDateEvent>()
    val paymentDateEvents = _paymentDateEvents

    /**
     * Read once when the view model is built, so a different method set on the interactor later is
     * not seen by isSavedPaymentMethod, isCreditCardSelected or the date check.
     */
    private val selectedPaymentMethod = bulkPayDataInteractor.currentSelectedMethod
    val isSavedPaymentMethod = selectedPaymentMethod?.id != null

    /**
     * Error doubles as the initial state, so the banner state reads as Error until a Success with
     * banner content arrives.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    val selectedAccounts = bulkPayDataInteractor.selectedAccounts
    val isCreditCardSelected =
        selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard ||
            selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // Takes only the first emission of the bootstrap file, so the banner state is set at
            // most once per view model.
            when (val result = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    val bannerContent = bootstrapRepository.getBannerContent(
                        "paymentDate",
                        (result.data as BootstrapFile).banners
                    )
                    // A bootstrap file with no banner for "paymentDate" leaves the state at Error,
                    // the same as a failed call.
                    if (bannerContent != null) {
                        _bannerUiState.value = BannerUiState.Success(bannerContent)
                    } else {
                        _bannerUiState.value = BannerUiState.Error
                    }
                }

                is DTEApiCallResult.Error -> {
                    _bannerUiState.value = BannerUiState.Error
                }
            }
        }
    }

    fun getPaymentAmountWithProcessingFee(): String {
        return bulkPayDataInteractor.getPaymentTotalWithProcessingFee()
    }

    fun getPaymentAmount(): String {
        return bulkPayDataInteractor.getPaymentTotal()
    }

    /**
     * Sums each selected account's card fee; for example fees of 1.5 and 2.0 give 3.5, and no
     * selected accounts give 0.0.
     */
    fun getProcessingFee(): Double {
        return bulkPayDataInteractor.selectedAccounts.sumOf { account ->
            account.merchantFee.cardFee.toDouble()
        }
    }

    fun getPaymentDate() = bulkPayDataInteractor.paymentDate

    fun getSelectedDateType() = bulkPayDataInteractor.getSelectedDateType()

    fun getDatePicker(): PaymentDatePickerUseCase = paymentDatePickerUseCase

    fun storePaymentDate(date: OffsetDateTime, type: SelectedDateType) {
        // Validation comes before storing, so a date that fails the expiry check never reaches the
        // interactor.
        viewModelScope.launch(defaultDispatcher) {
            if (!isPaymentDateValid(date)) {
                _paymentDateEvents.emit(PaymentDateEvent.PaymentDateValidationError)
                return@launch
            }

            bulkPayDataInteractor.storePaymentDate(date, type)

            // The shutoff check runs after the date is stored, so a date that triggers the warning
            // is already kept in the interactor.
            if (enableShutOffDateWarning(date)) {
                _paymentDateEvents.emit(PaymentDateEvent.ShutoffDateWarning)
            } else {
                _paymentDateEvents.emit(
                    PaymentDateEvent.Success(
                        BulkPaymentDateFragmentDirections
                            .actionBulkDateFragmentToBulkReviewFragment()
                    )
                )
            }
        }
    }

    fun clearPaymentData() = bulkPayDataInteractor.onFormComplete()

    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView(
            "Payment Date",
            "Bulk"
        )
    }

    fun logTap(tapItemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            tapItemName,
            "Bulk"
        )
    }

    private fun isPaymentDateValid(selectedDate: OffsetDateTime): Boolean {
        // With no selected payment method there is nothing to expire, so any date passes.
        return selectedPaymentMethod?.isPaymentDateBeforeExpiration(selectedDate) ?: true
    }

    private fun enableShutOffDateWarning(selectedDate: OffsetDateTime): Boolean {
        // Every account selected for this bulk payment is checked; one is enough for the warning.
        // It needs a date strictly after that account's shutoff date; an equal date or a missing
        // shutoff date gives no warning.
        return bulkPayDataInteractor.selectedAccounts.any { account ->
            account.shutoffDetails?.shutoffDate?.let { selectedDate > it } ?: false
        }
    }

    sealed class PaymentDateEvent {
        /**
         * Carries the direction to the review screen for the fragment to navigate with.
         */
        class Success(val destinationScreen: NavDirections) : PaymentDateEvent()
        data object PaymentDateValidationError : PaymentDateEvent()
        data object ShutoffDateWarning : PaymentDateEvent()
    }
}
