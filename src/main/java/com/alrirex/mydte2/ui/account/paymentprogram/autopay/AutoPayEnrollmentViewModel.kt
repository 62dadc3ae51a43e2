/*
 * Drives the AutoPay enrollment screen: it loads a banner message, then the user's saved payment
 * methods, and submits either a new AutoPay enrollment or a change of AutoPay payment method.
 * fetchBannerMessage is the only path that loads the payment methods; the result is cached in
 * methods and sent to the UI as an event. Both submit methods first validate the choice against
 * that cache, the account's allowed payment types and the terms checkbox. They then call the
 * repository under a loading indicator and refresh the user data. Finally they emit either a
 * navigation direction to the confirmation page or a backend failure. Until the saved-methods
 * request succeeds, methods stays empty, so any submit fails with the "no payment methods" error
 * and the fee banner returns null.
 */
package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.repository.PaymentProgramRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.MerchantFeeUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.account.paymentprogram.ConfirmationType
import com.alrirex.mydte2.ui.extensions.allPaymentMethodsAreExpired
import com.alrirex.mydte2.ui.extensions.canPayByCardOnly
import com.alrirex.mydte2.ui.extensions.canPayByCheckOnly
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.mydte2.ui.extensions.formatMmDdYyyyForOffsetDate
import com.alrirex.mydte2.ui.extensions.getAccountByAccountNumber
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import com.alrirex.mydte2.ui.extensions.hasCardPaymentMethod
import com.alrirex.mydte2.ui.extensions.isChecked
import com.alrirex.mydte2.ui.extensions.resetState
import com.alrirex.mydte2.ui.extensions.showError
import com.alrirex.mydte2.ui.extensions.updateCheckedState
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentProgramConfirmationData
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSelectablePaymentMethods
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.mydte2.ui.jpccomponents.CheckboxWithErrorStateData
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import com.alrirex.networking.models.response.paymentprogram.ProgramEnrollUnenrollmentResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Built by Hilt. defaultDispatcher falls back to Dispatchers.Main, and every coroutine that does a
 * network request here runs on it.
 */
@HiltViewModel
class AutoPayEnrollmentViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val authUserComponentManager: AuthUserComponentManager,
    private val paymentProgramRepository: PaymentProgramRepository,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository,
    private val merchantFeeUseCase: MerchantFeeUseCase
) : ViewModel() {
    /**
     * Terms checkbox state. Validation passes only when it is checked; otherwise showError is
     * applied to it rather than emitting an event.
     */
    val checkboxWithErrorState = MutableStateFlow(
        CheckboxWithErrorStateData()
    )
    /**
     * Cache of the last successfully loaded payment methods, replaced as a whole on each success.
     * It is left untouched on a backend error, so a failed first load keeps it empty.
     */
    private var methods: List<SelectablePaymentMethod> = emptyList()

    /**
     * Created with default settings, so there is no replay: an event emitted while nothing
     * collects is dropped, and the UI must be collecting before fetchBannerMessage runs.
     */
    private val _paymentMethodsEvent = MutableSharedFlow<AutoPayEnrollmentMethodsEvent>()
    val paymentMethodsEvent: MutableSharedFlow<AutoPayEnrollmentMethodsEvent> =
        _paymentMethodsEvent

    /**
     * Carries the outcome of a submit: a validation error, a backend failure, or the navigation
     * direction to follow on success.
     */
    private val _autoPayEnrollmentSelectedPaymentMethodEvent =
        MutableSharedFlow<AutoPayEnrollmentSelectedPaymentMethodEvent>()
    val autoPayEnrollmentSelectedPaymentMethodEvent: SharedFlow<AutoPayEnrollmentSelectedPaymentMethodEvent> =
        _autoPayEnrollmentSelectedPaymentMethodEvent

    /**
     * Starts as Error, so no banner shows until a banner message is actually found.
     */
    private val _bannerUiState =
        MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState = _bannerUiState.asStateFlow()

    fun fetchBannerMessage() {
        viewModelScope.launch {

            // Only the first value of the bootstrap flow is used, and the coroutine suspends until
            // it arrives.
            when (val result = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    // Unchecked cast: a Success here is assumed to always hold a BootstrapFile.
                    val bootstrapFile = result.data as BootstrapFile
                    val bannerMessage =
                        bootstrapRepository.getBannerContent("paymentProgram/autoPay",bootstrapFile.banners)

                    if (bannerMessage != null) {
                        _bannerUiState.value = BannerUiState.Success(bannerMessage)
                    } else {
                        _bannerUiState.value = BannerUiState.Error
                    }
                }
                is DTEApiCallResult.Error -> {
                    _bannerUiState.value = BannerUiState.Error
                }
            }
            // Runs after every banner outcome, success or error, so the payment methods load even
            // when the banner fails.
            makeSavedPaymentMethodsRequest()
        }
    }

    fun onCheckboxChecked(isChecked: Boolean) {
        checkboxWithErrorState.updateCheckedState(isChecked)
    }

    fun resetCheckboxState() {
        checkboxWithErrorState.resetState()
    }

    private fun makeSavedPaymentMethodsRequest() {
        // Runs in its own coroutine on defaultDispatcher, so it does not block the banner
        // coroutine that launched it.
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                when (val result = authPaymentRepository.getSavedPaymentMethods().first()) {
                    is DTEApiCallResult.Success -> {
                        // Converts the raw responses with a null argument and overwrites the cache
                        // before the event is sent. Because of that order, a later submit sees the
                        // same list the UI shows.
                        methods = (result.data as List<SavedPaymentMethodResponse>).transformToSelectablePaymentMethods(null)
                        _paymentMethodsEvent.emit(AutoPayEnrollmentMethodsEvent.PaymentMethods(methods))
                    }

                    is DTEApiCallResult.Error -> {
                        // The cache is not cleared here, so methods from an earlier successful
                        // load stay available for validation.
                        _paymentMethodsEvent.emit(
                            AutoPayEnrollmentMethodsEvent.BackendFailure(
                                result
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes the payment method of an existing AutoPay enrollment. It follows the same steps as
     * makeAutoPayEnrollmentRequest but calls updateAutoPayPaymentMethod.
     */
    fun makeUpdateAutoPayPaymentMethodRequest(
        accountNumber: String,
        paymentMethod: SelectablePaymentMethod?,
        context: Context
    ) {
        // Validation runs before the loading indicator starts, so a validation error is shown
        // without a spinner and sends no request.
        viewModelScope.launch(defaultDispatcher) {

            // check selected payment method
            if (!isSelectedPaymentMethodValid(paymentMethod, accountNumber, context)) {
                return@launch
            }

            // proceed to make request if we have valid input
            loadingUseCase.withLoadingIndicator {

                // Validation has already rejected a null paymentMethod, so the empty-string
                // fallback is not reached once validation has passed.
                val result =
                    paymentProgramRepository.updateAutoPayPaymentMethod(
                        accountNumber,
                        paymentMethod?.id ?: ""
                    ).first()
                // refresh user data
                refreshUserData()
                // refreshUserData is awaited before the branch, so user data is refreshed after
                // both success and failure, and the event is emitted only once the refresh
                // finishes.
                when (result) {
                    is DTEApiCallResult.Success -> {
                        val response = result.data as ProgramEnrollUnenrollmentResponse
                        // The effective date from the response is formatted as month/day/year for
                        // the confirmation page.
                        val paymentEffectiveDate = response.effectiveDate

                        // Unlike the enrollment path, this passes a sixth argument of true;
                        // makeAutoPayEnrollmentRequest leaves it out. The fifth argument is true
                        // only for a SavedCreditCard.
                        val paymentProgramData = PaymentProgramConfirmationData(
                            accountNumber,
                            ConfirmationType.AUTOPAY_ENROLLED,
                            paymentEffectiveDate.formatMmDdYyyyForOffsetDate(),
                            response.paymentRequiredBeforeEffectiveDate ?: false,
                            paymentMethod is SelectablePaymentMethod.SavedCreditCard,
                            true
                        )

                        // use paymentProgramData to navigate to ConfirmationPage
                        val navigationDirection =
                            AutoPayEnrollmentFragmentDirections.actionAutoPayEnrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
                                paymentProgramData
                            )

                        // Carries a ready-made navigation direction, so the UI only has to
                        // navigate with it.
                        _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                            AutoPayEnrollmentSelectedPaymentMethodEvent.Success(
                                navigationDirection
                            )
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                            AutoPayEnrollmentSelectedPaymentMethodEvent.BackendFailure(
                                result
                            )
                        )
                    }
                }
            }
        }
    }

    /*
    Enroll user into AutoPay Program
     */
    fun makeAutoPayEnrollmentRequest(
        accountNumber: String,
        paymentMethod: SelectablePaymentMethod?,
        context: Context
    ) {
        // Same steps as the update flow: validate, call the repository, refresh user data, then
        // emit Success with a confirmation direction or BackendFailure.
        viewModelScope.launch(defaultDispatcher) {
            // check selected payment method
            if (!isSelectedPaymentMethodValid(paymentMethod, accountNumber, context)) {
                return@launch
            }
            // proceed to make request if we have valid input
            val paymentMethodId = paymentMethod?.id ?: ""

            // Both the enrollment request and the user-data refresh run inside the loading
            // indicator.
            loadingUseCase.withLoadingIndicator {
                val result =
                    paymentProgramRepository.enrollAutoPay(accountNumber, paymentMethodId)
                        .first()
                // refresh user data
                refreshUserData()
                // The result was captured before the refresh, so a refresh cannot change which
                // branch is taken.
                when (result) {
                    is DTEApiCallResult.Success -> {
                        val response = result.data as ProgramEnrollUnenrollmentResponse
                        val paymentEffectiveDate = response.effectiveDate


                        // Built with five arguments, unlike the update flow, which adds a sixth
                        // argument of true. The confirmation type is AUTOPAY_ENROLLED in both
                        // flows.
                        val paymentProgramData = PaymentProgramConfirmationData(
                            accountNumber,
                            ConfirmationType.AUTOPAY_ENROLLED,
                            paymentEffectiveDate.formatMmDdYyyyForOffsetDate(),
                            response.paymentRequiredBeforeEffectiveDate ?: false,
                            paymentMethod is SelectablePaymentMethod.SavedCreditCard
                        )

                        // use paymentProgramData to navigate to ConfirmationPage
                        val navigationDirection =
                            AutoPayEnrollmentFragmentDirections.actionAutoPayEnrollmentFragmentToEnrollAndUnenrollConfirmationFragment(
                                paymentProgramData
                            )

                        _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                            AutoPayEnrollmentSelectedPaymentMethodEvent.Success(
                                navigationDirection
                            )
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                            AutoPayEnrollmentSelectedPaymentMethodEvent.BackendFailure(
                                result
                            )
                        )
                    }
                }
            }
        }
    }

    // Returns the formatted card processing fee if the user has at least one card payment method accessible to them, null if not.
    fun getProcessingFeeBannerWithFee(accountNumber: String) =
        methods.run {
            // Based on the cached methods. For example, before they load, or when the list holds
            // only bank accounts, this returns null even if the account has a card fee.
            if (hasCardPaymentMethod()) {
                // Looks up the account by number in the authenticated user and asks the merchant
                // fee use case for its card fee. A null fee makes the whole result null.
                val authUserAccount =
                    merchantFeeUseCase.getAuthUserCardFeeForAccount(
                        authUserComponentManager.getAuthDTEUser().getAccountByAccountNumber(
                            accountNumber
                        )
                    )
                authUserAccount?.formatDollarAmount()
            } else {
                null
            }
        }

    /**
     * Logs a screen view with fixed names for this screen.
     */
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView(
            "AutoPay",
            "Account AutoPay Enrollment"
        )
    }

    /**
     * itemName names the tapped element; the screen name is fixed.
     */
    fun logTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName,
            "Account AutoPay Enrollment"
        )
    }

    /**
     * Awaits getDTEUserData with true. The returned value is discarded, so only its side effects
     * matter to callers.
     */
    private suspend fun refreshUserData() {
        authUserComponentManager.getDTEUserData(true)
    }

    private suspend fun isSelectedPaymentMethodValid(
        paymentMethod: SelectablePaymentMethod?,
        accountNumber: String,
        context: Context
    ): Boolean {
        // Takes the first account whose number matches. If there is no match, or it has no allowed
        // types, an empty list goes to the restriction checks below.
        val allowedPaymentTypes =
            authUserComponentManager.getAuthDTEUser().getAllAccounts()
                .filter { it.accountNumber == accountNumber }
                .firstOrNull()?.allowedPaymentTypes ?: emptyList()

        // The branches are checked in order, and the first match emits one error and stops. For
        // example, with only expired methods and nothing selected, the user sees the
        // expired-methods error, not the selection error.
        when {
            // This is the case when the saved methods never loaded or the user has none.
            methods.isEmpty() -> {
                _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                    AutoPayEnrollmentSelectedPaymentMethodEvent.PaymentMethodValidationError(
                        title = context.getString(R.string.no_payment_methods),
                        message = context.getString(R.string.no_payment_method_error_message)
                    )
                )
                return false
            }

            methods.allPaymentMethodsAreExpired() -> {
                _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                    AutoPayEnrollmentSelectedPaymentMethodEvent.PaymentMethodValidationError(
                        title = context.getString(R.string.expired_payment_methods_alert_title),
                        message = context.getString(R.string.expired_payment_methods_error_message)
                    )
                )
                return false
            }

            // A null selection is rejected only after the list checks, so these messages never
            // stack.
            paymentMethod == null -> {
                _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                    AutoPayEnrollmentSelectedPaymentMethodEvent.PaymentMethodValidationError(
                        title = context.getString(R.string.payment_method_alert_title),
                        message = context.getString(R.string.payment_method_selection_error_message)
                    )
                )
                return false
            }

            // On a card-only account, only a SavedBank selection is rejected here.
            allowedPaymentTypes.canPayByCardOnly() &&
                paymentMethod is SelectablePaymentMethod.SavedBank -> {
                _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                    AutoPayEnrollmentSelectedPaymentMethodEvent.PaymentMethodValidationError(
                        title = context.getString(R.string.restricted_payment_method),
                        message = context.getString(R.string.card_only_error_body)
                    )
                )
                return false
            }

            // On a check-only account, both saved and unsaved credit cards are rejected.
            allowedPaymentTypes.canPayByCheckOnly() &&
                (paymentMethod is SelectablePaymentMethod.SavedCreditCard || paymentMethod is SelectablePaymentMethod.UnsavedCreditCard) -> {
                _autoPayEnrollmentSelectedPaymentMethodEvent.emit(
                    AutoPayEnrollmentSelectedPaymentMethodEvent.PaymentMethodValidationError(
                        title = context.getString(R.string.restricted_payment_method),
                        message = context.getString(R.string.bank_only_error_body)
                    )
                )
                return false
            }

            // The checkbox is checked last, so its inline error shows only when the payment method
            // itself is acceptable.
            !checkboxWithErrorState.isChecked() -> {
                checkboxWithErrorState.showError()
                return false
            }
        }
        // Reached only when no branch matched, which means every earlier check passed.
        return true
    }
}
