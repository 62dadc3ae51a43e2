package com.alrirex.mydte2.ui.payment.authpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.PaymentDatePickerUseCase
import com.alrirex.mydte2.ui.extensions.enableShutOff
import com.alrirex.mydte2.ui.extensions.hasScheduledPaymentForDate
import com.alrirex.mydte2.ui.extensions.isMoreThanOneProcessingFee
import com.alrirex.mydte2.ui.extensions.isPaymentDateBeforeExpiration
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.SelectedDateType
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import java.time.OffsetDateTime
import javax.inject.Inject

/*****************************************************************************************
 ** Shared ViewModel used for payment selection of a single pay screen and the split pay screen.
 ** This is view model has logic used to drive business and ui logic for the payment date selection screen
 *****************************************************************************************/
@HiltViewModel
class PaymentDateViewModel
@Inject
constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val paymentDatePickerUseCase: PaymentDatePickerUseCase,
    private val authUserComponentManager: AuthUserComponentManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository,
) : ViewModel() {
    // With no replay and no extra buffer, an event emitted while nothing collects is dropped, and
    // emit suspends until every active collector has taken it.
    private val _paymentDateEvents: MutableSharedFlow<PaymentDateEvent> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 0,
        )
    val paymentDateEvents: SharedFlow<PaymentDateEvent> = _paymentDateEvents

    // The payment method selected for a single pay flow, if any.
    private val selectedPaymentMethod = authPaymentDataInteractor.currentSelectedMethod
    // True whenever the single pay method has a non-null id, even an empty one, unlike the split
    // pay check below.
    val isSavedPaymentMethod = selectedPaymentMethod?.id?.let { true } ?: false

    // Boolean used to determine if a split pay flow is selected.
    val isSplitPay = authPaymentDataInteractor.splitPayEnabled

    val selectedSplitPaymentMethod = authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount

    // Boolean used to determine if more than one account with a processing fee has been selected in a split pay flow.
    val isMoreThanOneProcessingFee: Boolean = selectedSplitPaymentMethod.keys.isMoreThanOneProcessingFee()

    // Starts as Error, so no banner content is shown until the bootstrap fetch succeeds and a
    // "paymentDate" banner exists.
    private val _bannerUiState =
        MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    val isCreditCardSelected: Boolean

    // isCreditCardSelected has no initializer, so it must be assigned here; a null isSplitPay
    // falls through to the single pay branch.
    init {
        fetchBannerMessage()
        isCreditCardSelected =
            if (isSplitPay == true) {
                // True if any split payment method is a saved or unsaved credit card
                selectedSplitPaymentMethod.keys.any {
                    it is SelectablePaymentMethod.SavedCreditCard || it is SelectablePaymentMethod.UnsavedCreditCard
                }
            } else {
                // True if the single payment method is a saved or unsaved credit card
                selectedPaymentMethod is SelectablePaymentMethod.SavedCreditCard ||
                    selectedPaymentMethod is SelectablePaymentMethod.UnsavedCreditCard
            }
    }

    /*
        Returns the currently selected payment amount
     */
    val paymentAmount: String? get() = authPaymentDataInteractor.currentPaymentAmount

    /*
        Returns the payment date
     */
    val paymentDate: OffsetDateTime get() = authPaymentDataInteractor.paymentDate

    val selectedDateType: SelectedDateType? get() = authPaymentDataInteractor.selectedDateType

    val datePicker: PaymentDatePickerUseCase get() = paymentDatePickerUseCase

    val processingFee get() = authPaymentDataInteractor.getCardProcessingFeeForSelectedAccount()

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // Only the first emission is read, so later bootstrap updates never change the banner.
            val bootstrapResult = bootstrapRepository.getBootstrapFile().first()
            when (bootstrapResult) {
                is DTEApiCallResult.Success -> {
                    val bootstrapFile = bootstrapResult.data as BootstrapFile
                    val bannerContent =
                        bootstrapRepository.getBannerContent("paymentDate", bootstrapFile.banners)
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

    /*
        returns if the split pay methods that were selected are valid. This check only verifies that every map key has
        an id present.
     */
    val isSelectedSplitPaymentValid get() =
        selectedSplitPaymentMethod.entries.all { paymentEntry ->
            val id = paymentEntry.key.id
            // Null and empty ids both fail. An empty map passes, because all() on no entries is
            // true.
            !id.isNullOrEmpty()
        }

    fun paymentType(): PaymentType =
        if (isSplitPay == true) {
            PaymentType.SplitPay
        } else {
            PaymentType.SinglePay
        }

    fun storePaymentDate(
        forDate: OffsetDateTime,
        forDateType: SelectedDateType,
    ) {
        // Validation runs first; the date is stored before either warning, so it stays stored even
        // when a warning stops the flow. The shutoff warning takes precedence over the duplicate
        // date warning.
        viewModelScope.launch(defaultDispatcher) {
            // First check that the date is before the expiration of the selected payment methods
            if (isPaymentDateValid(forDate)) {
                authPaymentDataInteractor.storePaymentDate(forDate, forDateType)
                if (enableShutOffDateWarning(forDate)) {
                    _paymentDateEvents.emit(PaymentDateEvent.ShutoffDateWarning)
                    return@launch
                }

                val account = authUserComponentManager.selectedAccount
                // A null account or null scheduled payments skips the duplicate date check.
                val hasDuplicatedPaymentDate = account?.scheduledPayments?.hasScheduledPaymentForDate(forDate)
                hasDuplicatedPaymentDate?.let {
                    _paymentDateEvents.emit(
                        PaymentDateEvent.DuplicateDateWarning(
                            it.amount,
                            it.date,
                        ),
                    )
                    return@launch
                }

                // This launches a separate coroutine, so navigation is emitted after this one
                // ends.
                processSinglePayAndSplitPay()
            } else {
                _paymentDateEvents.emit(PaymentDateEvent.PaymentDateValidationError)
            }
        }
    }

    fun processSinglePayAndSplitPay() {
        viewModelScope.launch(defaultDispatcher) {
            // This reads the interactor directly rather than the values captured at construction.
            // Split pay with one method or fewer goes to the single pay review screen.
            if (authPaymentDataInteractor.splitPayEnabled == true && authPaymentDataInteractor.currentSelectedSplitPayMethodAndAmount.size > 1) {
                _paymentDateEvents.emit(
                    PaymentDateEvent.Success(
                        PaymentDateFragmentDirections.actionAuthPaymentDateFragmentToSplitPayReviewFragment(),
                    ),
                )
            } else {
                _paymentDateEvents.emit(
                    PaymentDateEvent.Success(
                        PaymentDateFragmentDirections.actionAuthPaymentDateFragmentToAuthReviewPaymentFragment(),
                    ),
                )
            }
        }
    }

    fun clearPaymentData() {
        authPaymentDataInteractor.onFormComplete()
    }

    // region FireBaseAnalytics

    /**
     * log the screen view for analytics
     */
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Payment Date", getFeatureName())
    }

    /**
     * log a button tap for analytics
     */
    fun logTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, getFeatureName())
    }

    // endregion FireBaseAnalytics

    // region Utility
    private fun getFeatureName(): String =
        if (isSplitPay == true) {
            "Split"
        } else {
            "Single"
        }

    /*
        This method returns true if one of the following conditions is met:
            1. This is a single pay case and the date is before the payment method expiration
            2. This is a split pay case and the date is before every payment method expiration.
     */
    private fun isPaymentDateValid(date: OffsetDateTime): Boolean {
        // In split pay, every selected method must accept the date; an empty selection counts as
        // valid.
        return if (isSplitPay == true) {
            selectedSplitPaymentMethod.entries.all {
                it.key.isPaymentDateBeforeExpiration(date = date)
            }
        } else {
            // With no single pay method selected, the date is accepted.
            selectedPaymentMethod?.let { method -> method.isPaymentDateBeforeExpiration(date = date) }
                ?: true
        }
    }

    /*
        This method determines if the user should be redirected to the shutoff warning screen based on the selected account
        and the selected date.
     */
    private fun enableShutOffDateWarning(selectedDate: OffsetDateTime): Boolean =
        authUserComponentManager.selectedAccount.enableShutOff(
            selectedDate = selectedDate,
        )

    // endregion Utility
}
