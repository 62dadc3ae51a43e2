/*
 * Backs the screen for editing a scheduled payment's date, reading the edited amount, method and
 * date from a shared interactor. It also fills a banner state once at construction.
 * storePaymentDate validates a chosen date and, if valid, stores it. It then emits either a
 * shutoff warning or a success event that navigates to the review screen, and the screen reacts to
 * these one-shot events.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.PaymentDatePickerUseCase
import com.alrirex.mydte2.ui.extensions.enableShutOff
import com.alrirex.mydte2.ui.extensions.isPaymentDateBeforeExpiration
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class EditPaymentDateViewModel @Inject constructor(
    private val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val paymentDatePickerUseCase: PaymentDatePickerUseCase,
    private val authUserComponentManager: AuthUserComponentManager,
    private val bootstrapRepository: BootstrapRepository,
) : ViewModel() {
    /**
     * Has no replay, so an event reaches only collectors active when it is emitted; a screen
     * subscribing later misses earlier events.
     */
    private val _paymentDateEvents = MutableSharedFlow<PaymentDateEvent>()
    val paymentDateEvents: SharedFlow<PaymentDateEvent> = _paymentDateEvents

    /**
     * Starts as Error and stays so unless a matching banner message is found.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    /**
     * Computed once while the view model is built, so it reflects the payment method held by the
     * interactor at that moment, not later edits.
     */
    val isCreditCardSelected =
        paymentMethod is SelectablePaymentMethod.SavedCreditCard || paymentMethod is SelectablePaymentMethod.UnsavedCreditCard

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // Only the first emission of the bootstrap flow is used; later updates do not refresh
            // the banner.
            when (val result = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    val banners = (result.data as BootstrapFile).banners
                    // Looks up the banner under the paymentDate key; a null result falls back to
                    // Error.
                    val bannerMessage = bootstrapRepository.getBannerContent("paymentDate", banners)
                    _bannerUiState.value =
                        if (bannerMessage != null) {
                            BannerUiState.Success(bannerMessage)
                        } else {
                            BannerUiState.Error
                        }
                }

                is DTEApiCallResult.Error -> {
                    _bannerUiState.value = BannerUiState.Error
                }
            }
        }
    }

    val selectablePaymentMethod
        get() = editPaymentDataInteractor.editedPaymentMethod?.paymentMethod

    /**
     * Built once; every Success event from processEditPay carries this same navigation to the
     * review screen.
     */
    private val reviewAction =
        ScheduledPaymentPaymentDateFragmentDirections.actionScheduledPaymentPaymentDateFragmentToScheduledPaymentReviewPaymentFragment()

    val paymentAmount get() = "${editPaymentDataInteractor.editedAmount?.amount}"

    val paymentMethod get() = editPaymentDataInteractor.editedPaymentMethod?.paymentMethod

    /**
     * Prefers the newly chosen date and falls back to the date of the payment being edited; null
     * if neither is set.
     */
    val paymentDate get() = editPaymentDataInteractor.editedDate?.date ?: editPaymentDataInteractor.editablePayment?.date

    /**
     * Defaults to FUTURE while no date has been chosen.
     */
    val selectedDateType: SelectedDateType get() = editPaymentDataInteractor.editedDate?.dateType ?: SelectedDateType.FUTURE

    val datePicker get() = paymentDatePickerUseCase

    fun storePaymentDate(
        date: OffsetDateTime,
        type: SelectedDateType,
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // A rejected date is not stored, so paymentDate keeps its previous value.
            if (!isPaymentDateValid(date)) {
                _paymentDateEvents.emit(PaymentDateEvent.PaymentDateValidationError)
                return@launch
            }
            // Stored before the warning check, so if the screen calls processEditPay after the
            // warning, the edited date is already in place.
            editPaymentDataInteractor.setEditedDate(date, type)
            if (enableShutOffDateWarning(date)) {
                _paymentDateEvents.emit(PaymentDateEvent.ShutoffDateWarning)
            } else {
                processEditPay()
            }
        }
    }

    fun processEditPay() {
        viewModelScope.launch(defaultDispatcher) {
            _paymentDateEvents.emit(PaymentDateEvent.Success(reviewAction))
        }
    }

    fun getProcessingFee() = editPaymentDataInteractor.getProcessingFee(paymentMethod)

    fun clearPaymentData() = editPaymentDataInteractor.onFormComplete()

    /**
     * Check if the payment date is before the credit card expiration date.
     */
    private fun isPaymentDateValid(paymentDate: OffsetDateTime) = selectablePaymentMethod?.isPaymentDateBeforeExpiration(paymentDate) ?: true

    /**
     * The selected account's enableShutOff decides for this date; true routes storePaymentDate to
     * the warning instead of the review step.
     */
    private fun enableShutOffDateWarning(selectedDate: OffsetDateTime): Boolean =
        authUserComponentManager.selectedAccount.enableShutOff(selectedDate)
}
