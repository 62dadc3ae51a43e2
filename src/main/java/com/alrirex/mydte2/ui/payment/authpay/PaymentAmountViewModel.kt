/*
 * Backs a payment amount entry screen: it exposes details of the selected account, checks a typed
 * amount, stores it through the payment data interactor and reports outcomes as one-off events.
 * When the ViewModel is created, it loads a banner for the screen from the bootstrap file into a
 * state flow. setCurrentPaymentAmount cleans the input and passes it to isPaymentAmountValid. That
 * check emits field errors, a Success navigation event or a warning that the amount is 10x over
 * the balance, and the amount is stored only when it returns true. Analytics calls tag every event
 * as "Split" or "Single" based on the interactor's split pay flag.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentAmountGreaterThanZero
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentLessThan10xOverAmountDue
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentLessThanMaxPaymentAmount
import com.alrirex.mydte2.ui.extensions.getAccountBalance
import com.alrirex.mydte2.ui.extensions.getDueDateString
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.extensions.removeNonDigitAndNonDecimalCharacters
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class PaymentAmountViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Neither event flow replays, so an event emitted while no collector is active is dropped.
     */
    private val _submitPaymentAmountEvents = MutableSharedFlow<SubmitPaymentAmountEvents>()
    val submitPaymentAmountEvents: SharedFlow<SubmitPaymentAmountEvents> = _submitPaymentAmountEvents
    private val _validationWarningEvents = MutableSharedFlow<ValidationWarningEvents>()
    val validationWarningEvents: SharedFlow<ValidationWarningEvents> = _validationWarningEvents
    /**
     * Starts as Error, so the screen shows no banner until a fetch finds content.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // Only the first emission of the bootstrap flow is used; later updates don't refresh
            // the banner.
            when (val bootstrapFileCall = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    val bootstrapFile = bootstrapFileCall.data as BootstrapFile
                    val banners = bootstrapFile.banners
                    // Looks up content under the "paymentAmount" key; a null result leaves the
                    // state as Error.
                    val bannerContent = bootstrapRepository.getBannerContent("paymentAmount", banners)
                    _bannerUiState.value = if (bannerContent != null) {
                        BannerUiState.Success(bannerContent)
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

    fun getBalance(): Double? = authUserComponentManager.selectedAccount?.getAccountBalance()

    fun getBalanceDueDate(context: Context): String? =
        authUserComponentManager.selectedAccount?.getDueDateString(context)

    fun getAddress(): String? = authUserComponentManager.selectedAccount?.getStreetAddress()

    /**
     * Uses the stored amount if it parses, otherwise the balance. For example, "$1,234.50" filters
     * to "1234.50" and returns 1234.5. A null or empty amount, or one that filters to something
     * unparseable such as "--5", falls back to getBalance(), which may also be null.
     */
    fun getCurrentPaymentAmountOrBalanceAsDouble(): Double? {
        // Keep only digits, decimal points and minus signs before parsing; fall back to the balance
        val sanitizedAmount = authPaymentDataInteractor.currentPaymentAmount
            ?.filter { it.isDigit() || it == '.' || it == '-' }
        return if (!sanitizedAmount.isNullOrEmpty() && sanitizedAmount.toDoubleOrNull() != null) {
            sanitizedAmount.toDoubleOrNull()
        } else {
            getBalance()
        }
    }

    fun getStateZip(): String? = authUserComponentManager.selectedAccount?.getZipCode()

    fun getAccountNumber(): String? = authUserComponentManager.selectedAccount?.accountNumber

    /**
     * Runs on defaultDispatcher, which is Main unless injected. The cleaned amount is stored
     * together with the current balance only when validation returns true, and that includes the
     * 10x warning case.
     */
    fun setCurrentPaymentAmount(paymentAmount: String) {
        viewModelScope.launch(defaultDispatcher) {
            paymentAmount.removeNonDigitAndNonDecimalCharacters()
                .let { removeNonDigitChars ->
                    if (isPaymentAmountValid(removeNonDigitChars)) {
                        authPaymentDataInteractor.storeCurrentPaymentAmountAndOutstandingBalance(
                            paymentAmount = removeNonDigitChars,
                            accountBalance = getBalance()
                        )
                    }
                }
        }
    }

    fun clearPaymentData() {
        authPaymentDataInteractor.onFormComplete()
    }

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView("Payment Amount", getFeatureName())
    }

    fun logTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, getFeatureName())
    }

    /**
     * A null split pay flag counts as "Single".
     */
    private fun getFeatureName(): String =
        if (authPaymentDataInteractor.splitPayEnabled == true) "Split" else "Single"

    /**
     * The minimum and maximum checks run one after the other, and each failure emits its own error
     * message. The return value depends only on those two checks, not on the 10x check.
     */
    private suspend fun isPaymentAmountValid(paymentAmount: String): Boolean {
        var isValid = true

        if (!paymentAmount.isPaymentAmountGreaterThanZero()) {
            _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.AmountFieldValidationError(R.string.minimum_payment_validation_error))
            isValid = false
        }

        if (!paymentAmount.isPaymentLessThanMaxPaymentAmount()) {
            _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.AmountFieldValidationError(R.string.maximum_payment_validation_error))
            isValid = false
        }
        val accountBalance = getBalance()

        // There are four outcomes. If either check failed, only the field errors were emitted. If
        // the account has no balance, the 10x check is skipped and Success is emitted. If the
        // amount passes the 10x helper for this balance, Success is emitted. Otherwise the code
        // falls through to the warning branch.
        if (!isValid || accountBalance == null || paymentAmount.isPaymentLessThan10xOverAmountDue(accountBalance)) {
            if (isValid) {
                // Errors are cleared before Success, so the field doesn't keep a message from an
                // earlier failed attempt.
                _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.ClearAllValidationErrors)
                val destinationScreen =
                    PaymentAmountFragmentDirections.actionAuthPaymentAmountFragmentToAuthPaymentMethodFragment()
                _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.Success(destinationScreen))
            }
        } else {
            // Amount is valid but at least 10x the balance: warn instead of navigating directly
            _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.ClearAllValidationErrors)
            val destinationScreen =
                PaymentAmountFragmentDirections.actionAuthPaymentAmountFragmentToAuthPaymentMethodFragment()
            // The warning goes out on the separate warning flow, not as Success, and carries the
            // same destination.
            _validationWarningEvents.emit(ValidationWarningEvents.PaymentAmountIs10xOverAmountDue(destinationScreen))
        }

        return isValid
    }

    /**
     * Events for the amount field, collected from submitPaymentAmountEvents. The message is a
     * string resource id, not text.
     */
    sealed class SubmitPaymentAmountEvents {
        class AmountFieldValidationError(@StringRes val message: Int) : SubmitPaymentAmountEvents()
        class Success(val destinationScreen: NavDirections) : SubmitPaymentAmountEvents()
        object ClearAllValidationErrors : SubmitPaymentAmountEvents()
    }

    /**
     * Warnings that need the user's attention before moving on to the payment method screen.
     */
    sealed class ValidationWarningEvents {
        class PaymentAmountIs10xOverAmountDue(
            val destinationScreen: NavDirections
        ) : ValidationWarningEvents()
    }
}
