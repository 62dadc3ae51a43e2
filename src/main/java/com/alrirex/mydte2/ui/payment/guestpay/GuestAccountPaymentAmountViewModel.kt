/*
 * A view model for the guest payment-amount screen. It reads the guest account's balance and
 * lookup type from GuestPaymentDataInteractor to decide which amount options to offer. It
 * validates an entered amount and saves it back into the interactor. On creation it loads a banner
 * from the bootstrap file into a StateFlow. Validation results go out as SubmitPaymentAmountEvents
 * or ValidationWarningEvents on shared flows, and selectedPaymentType must be set before a valid
 * amount is submitted.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.domain.validation.payment.amount.isCardPaymentLessThanCommercialMax
import com.alrirex.mydte2.domain.validation.payment.amount.isCardPaymentLessThanResidentialMax
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentAmountConvertibleToDouble
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentAmountGreaterThanZero
import com.alrirex.mydte2.domain.validation.payment.amount.isPaymentLessThan10xOverAmountDue
import com.alrirex.mydte2.ui.extensions.formatDollarAmountWithOutDecimals
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.common.user.AccountType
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
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * When built without a defaultDispatcher argument, validation and event emission in
 * submitPaymentAmount run on Dispatchers.Main.
 */
@HiltViewModel
class GuestAccountPaymentAmountViewModel @Inject constructor(
    val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val userTypesUseCase: UserTypesUseCase,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Read with !! in submitPaymentAmount after validation passes, so a null here fails inside
     * that coroutine instead of saving the amount.
     */
    var selectedPaymentType: GuestPaymentDataInteractor.PaymentAmountType? = null

    /**
     * A MutableSharedFlow with default settings has no replay and no buffer, so an event emitted
     * while nothing is collecting is dropped.
     */
    private val _submitPaymentAmountEvents = MutableSharedFlow<SubmitPaymentAmountEvents>()
    val submitPaymentAmountEvents: SharedFlow<SubmitPaymentAmountEvents> = _submitPaymentAmountEvents

    private val _validationWarningEvents = MutableSharedFlow<ValidationWarningEvents>()
    val validationWarningEvents: SharedFlow<ValidationWarningEvents> = _validationWarningEvents

    /**
     * Computed once at construction, so later changes to guestAccount do not show here. It is an
     * empty string when there is no account or balance; a balance of 125.5 gives "125.5".
     */
    val getBalance: String = guestPaymentDataInteractor.guestAccount?.balance?.toString() ?: ""

    /**
     * Holds Error until fetchBannerMessage replaces it, and stays Error if no banner content is
     * found.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    /**
     * Uses only the first emission of getBootstrapFile and looks up the banner stored under the
     * "paymentAmount" key. A result that is neither Success nor Error leaves the state unchanged.
     */
    private fun fetchBannerMessage() {
        viewModelScope.launch {
            val bootstrapResult = bootstrapRepository.getBootstrapFile().first()
            if (bootstrapResult is DTEApiCallResult.Success) {
                val bootstrapFile = bootstrapResult.data as BootstrapFile
                val banners = bootstrapFile.banners
                val bannerContent = bootstrapRepository.getBannerContent("paymentAmount", banners)
                if (bannerContent != null) {
                    _bannerUiState.value = BannerUiState.Success(bannerContent)
                } else {
                    _bannerUiState.value = BannerUiState.Error
                }
            } else if (bootstrapResult is DTEApiCallResult.Error) {
                _bannerUiState.value = BannerUiState.Error
            }
        }
    }

    fun getLookupType() = guestPaymentDataInteractor.accountLookupFormType

    /**
     * Only the free-entry option is offered for address lookups or when the stored balance is not
     * above zero; a balance string of "0.0" returns true.
     */
    fun showOnlyOtherPaymentAmountOption(): Boolean {
        if (getLookupType() == GuestPaymentDataInteractor.AccountLookupFormType.ADDRESS) {
            return true
        }
        if (balanceIsZeroOrLess()) {
            return true
        }
        return false
    }

    fun showTotalAmountEnabled(): Boolean {
        // Pay-in-full is disabled when the balance is not positive or when paying it by card would
        // break the limit for the account type.
        if (balanceIsZeroOrLess() || !isCardPaymentLessThanMax(getBalance)) {
            return false
        }
        return true
    }

    /**
     * A missing account or account type falls back to RESIDENTIAL, so residential limits apply.
     */
    private val accountType: AccountType
        get() = guestPaymentDataInteractor.guestAccount?.accountType ?: AccountType.RESIDENTIAL

    private fun isCardPaymentLessThanMax(paymentAmount: String): Boolean {
        // This when is used as an expression and must be exhaustive, so a new AccountType value
        // needs a branch here and in both whens of cardPaymentMaxValidation.
        return when (accountType) {
            AccountType.COMMERCIAL -> {
                paymentAmount.isCardPaymentLessThanCommercialMax()
            }
            AccountType.RESIDENTIAL -> {
                paymentAmount.isCardPaymentLessThanResidentialMax()
            }
        }
    }

    /**
     * Returns a destination id rather than NavDirections: the login screen for unauthenticated
     * users, otherwise the post-splash transition screen.
     */
    fun getTapSignInNavigation() = if (userTypesUseCase.getUserType() == UserType.UN_AUTH) {
        R.id.action_global_loginFragment
    } else {
        R.id.postSplashTransitionFragment
    }

    /**
     * Stripping commas turns "1,250.00" into "1250.00" before validation and saving. Unlike
     * getBalance, amountDue is read fresh on each call.
     */
    fun submitPaymentAmount(paymentAmount: String, context: Context) {
        val paymentAmountFormatted = paymentAmount.filter { it != ',' }
        val amountDue = guestPaymentDataInteractor.guestAccount?.balance

        // The amount is saved only when validation returns true. That includes the 10x-over case,
        // which emits a warning instead of Success but still counts as valid.
        viewModelScope.launch(defaultDispatcher) {
            if (isOtherPaymentAmountValid(paymentAmountFormatted, amountDue, context)) {
                guestPaymentDataInteractor.savePaymentAmount(
                    selectedPaymentType!!,
                    paymentAmountFormatted
                )
            }
        }
    }

    fun logCurrentScreen(currentScreenName: String) {
        firebaseAnalyticsManager.logScreenView(currentScreenName, "Guest")
    }

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, "Guest")
    }

    fun clearPaymentData() {
        guestPaymentDataInteractor.onFormComplete()
    }

    /**
     * Unauthenticated users exit to the welcome screen, and everyone else exits to the account
     * screen.
     */
    fun getExitDestination(): NavDirections {
        return if (userTypesUseCase.getUserType() == UserType.UN_AUTH) {
            NavGraphDirections.actionGlobalWelcomeFragment()
        } else {
            NavGraphDirections.actionGlobalAccountFragment()
        }
    }

    /**
     * Runs three checks without short-circuiting, so each failing check emits its own error event.
     * Only when all three pass does the 10x-over check run, and then either the warning or Success
     * follows.
     */
    private suspend fun isOtherPaymentAmountValid(
        paymentAmount: String,
        amountDue: Double?,
        context: Context
    ): Boolean {
        var isValid = true

        suspend fun parsableToDoubleValidation() {
            if (!paymentAmount.isPaymentAmountConvertibleToDouble()) {
                _submitPaymentAmountEvents.emit(
                    SubmitPaymentAmountEvents.OtherAmountFieldValidationError(
                        ContextCompat.getString(context, R.string.payment_amount_unknown_validation_error)
                    )
                )
                isValid = false
            }
        }

        suspend fun minPaymentAmountValidation() {
            if (!paymentAmount.isPaymentAmountGreaterThanZero()) {
                _submitPaymentAmountEvents.emit(
                    SubmitPaymentAmountEvents.OtherAmountFieldValidationError(
                        ContextCompat.getString(context, R.string.minimum_payment_validation_error)
                    )
                )
                isValid = false
            }
        }

        suspend fun cardPaymentMaxValidation() {
            if (!isCardPaymentLessThanMax(paymentAmount)) {
                // 5000.0 for commercial and 2000.0 for residential are formatted without decimals
                // into the inline card_max_error text.
                val maxAllowedForCardCents = when (accountType) {
                    AccountType.COMMERCIAL -> 5000.0
                    AccountType.RESIDENTIAL -> 2000.0
                }

                val logoutIncludedResId = when (accountType) {
                    AccountType.COMMERCIAL -> R.string.guest_payment_issue_error_com
                    AccountType.RESIDENTIAL -> R.string.guest_payment_issue_error_res
                }

                // One event carries both the inline text and a dialog message whose resource
                // depends on the account type.
                _submitPaymentAmountEvents.emit(
                    SubmitPaymentAmountEvents.CreditLimitReachedValidationError(
                        inlineMessage = context.getString(
                            R.string.card_max_error,
                            maxAllowedForCardCents.formatDollarAmountWithOutDecimals()
                        ),
                        dialogMessage = context.getString(logoutIncludedResId)
                    )
                )
                isValid = false
            }
        }

        // Returns true when the over-amount warning was emitted instead of the success event.
        suspend fun balanceIsGreaterThanDueAmountValidation(): Boolean {
            // Only account-number lookups are checked against the amount due; address lookups
            // always return false here. Errors are cleared before the warning goes out on the
            // separate warning flow.
            if (getLookupType() == GuestPaymentDataInteractor.AccountLookupFormType.ACCOUNT_NUMBER) {
                if (!paymentAmount.isPaymentLessThan10xOverAmountDue(amountDue)) {
                    _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.ClearAllValidationErrors)
                    _validationWarningEvents.emit(
                        ValidationWarningEvents
                            .PaymentAmountIs10xOverAmountDue(
                                GuestAccountPaymentAmountFragmentDirections
                                    .actionPaymentAmountFragmentToPaymentMethodFragment()
                            )
                    )
                    return true
                }
            }
            return false
        }

        // All three checks run in this order even after one fails, each setting isValid to false
        // on failure.
        parsableToDoubleValidation()
        minPaymentAmountValidation()
        cardPaymentMaxValidation()

        // The && stops the 10x check from running unless the first three checks passed. Clearing
        // errors comes first so that stale inline messages are removed before navigation.
        if (isValid && !balanceIsGreaterThanDueAmountValidation()) {
            _submitPaymentAmountEvents.emit(SubmitPaymentAmountEvents.ClearAllValidationErrors)
            _submitPaymentAmountEvents.emit(
                SubmitPaymentAmountEvents.Success(
                    GuestAccountPaymentAmountFragmentDirections
                        .actionPaymentAmountFragmentToPaymentMethodFragment()
                )
            )
        }

        // The result reflects only the first three checks; a 10x warning does not make it false.
        return isValid
    }

    /**
     * Based on getBalance as captured at construction, not on the current account balance.
     */
    private fun balanceIsZeroOrLess(): Boolean {
        return !getBalance.isPaymentAmountGreaterThanZero()
    }

    /**
     * Events emitted on submitPaymentAmountEvents: navigation on success, two kinds of field
     * error, and a reset of all shown errors.
     */
    sealed class SubmitPaymentAmountEvents {
        class Success(val destinationScreen: NavDirections) : SubmitPaymentAmountEvents()

        class OtherAmountFieldValidationError(val message: String) : SubmitPaymentAmountEvents()

        class CreditLimitReachedValidationError(
            val inlineMessage: String,
            val dialogMessage: String
        ) :
            SubmitPaymentAmountEvents()

        data object ClearAllValidationErrors : SubmitPaymentAmountEvents()
    }

    /**
     * Emitted instead of Success when an account-number payment is not less than ten times the
     * amount due; it carries the same navigation target as Success.
     */
    sealed class ValidationWarningEvents {
        class PaymentAmountIs10xOverAmountDue(val destinationScreen: NavDirections) :
            ValidationWarningEvents()
    }
}
