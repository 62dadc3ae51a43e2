/*
 * Drives a single-account payment landing screen. On construction it loads a bootstrap banner into
 * a StateFlow; everything else is started by the screen calling public methods. Results go out as
 * one-shot events through SharedFlows. The user request and the bill comparison run in a fixed
 * order: the comparison starts only after the user data loads. Most methods read the shared
 * authUserComponentManager.selectedAccount at call time rather than caching it, so they see
 * whatever account is current.
 */
package com.alrirex.mydte2.ui.paymentlanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.getBalanceMessagesFilteredTypeASWithStyle
import com.alrirex.mydte2.ui.extensions.hasAllowedPaymentType
import com.alrirex.mydte2.ui.extensions.isEligibleForInAppPayments
import com.alrirex.mydte2.ui.extensions.getTrimmedUserName
import com.alrirex.mydte2.ui.extensions.nullIfEmptyObjectString
import com.alrirex.mydte2.ui.frontenddatamodels.toBalanceDueInfo
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.billcomparison.BillComparison
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.BalanceMessage
import com.alrirex.networking.models.response.user.DteUser
import com.alrirex.networking.models.response.user.SummaryOfCharges
import com.squareup.moshi.Moshi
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
class SingleAccountPaymentLandingViewModel @Inject constructor(
    val loadingUseCase: LoadingUseCase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    internal val authUserComponentManager: AuthUserComponentManager,
    private val moshi: Moshi,
    userTypesUseCase: UserTypesUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Evaluated once at construction, so a later change in user type is not reflected here.
     */
    val isMultiAccountUser: Boolean = userTypesUseCase.getUserType() == UserType.AUTH_MULTI

    /**
     * Internal rather than private, so code in the same module can emit into this stream; every
     * other event stream is private.
     */
    internal val _getUserEvents = MutableSharedFlow<GetUserEvent>()
    /**
     * None of these SharedFlows set replay or buffer, so an event emitted while nothing is
     * collecting is dropped rather than queued.
     */
    val getUserEvents: SharedFlow<GetUserEvent> = _getUserEvents

    private val _billComparisonEvents = MutableSharedFlow<BillComparisonEvent>()
    val billComparisonEvents: SharedFlow<BillComparisonEvent> = _billComparisonEvents

    private val _viewSummaryOfChargesEvents = MutableSharedFlow<ViewSummaryOfChargesEvent>()
    val viewSummaryOfChargesEvents: SharedFlow<ViewSummaryOfChargesEvent> = _viewSummaryOfChargesEvents

    private val _inAppPaymentAllowedEvents = MutableSharedFlow<InAppPaymentAllowedEvent>()
    val inAppPaymentAllowedEvents: SharedFlow<InAppPaymentAllowedEvent> = _inAppPaymentAllowedEvents

    /**
     * Starts as Error, so the banner reads as unavailable until fetchBannerMessage succeeds.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        // Runs once per ViewModel instance; the banner is not refetched on later screen visits.
        fetchBannerMessage()
    }

    /**
     * Uses viewModelScope's own dispatcher, not defaultDispatcher, and takes only the first value
     * of the bootstrap flow, so later bootstrap updates are ignored.
     */
    private fun fetchBannerMessage() {
        viewModelScope.launch {
            when (val result = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    // The "payment/home" key selects this screen's banner from the bootstrap list;
                    // a null match is treated the same as a failed bootstrap load.
                    val bannerContent = bootstrapRepository.getBannerContent(
                        "payment/home",
                        (result.data as BootstrapFile).banners
                    )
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

    /**
     * The loading indicator wraps the user request and the follow-up bill comparison, so it stays
     * visible until both finish or the user request fails. A user failure emits BackendFailure and
     * skips the comparison entirely.
     */
    fun makeGetUserRequest() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                // Success data is cast to DteUser only to derive the trimmed user name; the
                // balance figures come from selectedAccount.
                when (val result = authUserComponentManager.getDTEUserData(false)) {
                    is DTEApiCallResult.Error -> {
                        _getUserEvents.emit(GetUserEvent.BackendFailure(result))
                    }

                    is DTEApiCallResult.Success -> {
                        // Read after the user call completes, so it reflects whatever account that
                        // call left selected. It may be null, and it is passed on as is to
                        // toBalanceDueInfo and the comparison request.
                        val selectedAccount = authUserComponentManager.selectedAccount
                        val processedData = selectedAccount.toBalanceDueInfo(
                            (result.data as DteUser).getTrimmedUserName()
                        )
                        _getUserEvents.emit(GetUserEvent.BalanceDueInfoProcessed(processedData))
                        // Suspends inside the same coroutine, so the comparison result is emitted
                        // after BalanceDueInfoProcessed.
                        makeBillComparisonRequest(selectedAccount)
                    }
                }
            }
        }
    }

    /**
     * The account may be null; getBillComparisonData receives it unchanged. An error result is
     * forwarded whole in BackendFailure.
     */
    private suspend fun makeBillComparisonRequest(selectedAccount: Account?) {
        when (val result = authUserComponentManager.getBillComparisonData(selectedAccount)) {
            is DTEApiCallResult.Success -> {
                _billComparisonEvents.emit(
                    BillComparisonEvent.BillComparisonDataSuccess(result.data as BillComparison)
                )
            }

            is DTEApiCallResult.Error -> {
                _billComparisonEvents.emit(
                    BillComparisonEvent.BackendFailure(result)
                )
            }
        }
    }

    /**
     * Synchronous and network-free; it filters the current account's messages on the calling
     * thread.
     */
    fun getBalanceMessages(): List<BalanceMessage> {
        return authUserComponentManager.selectedAccount.getBalanceMessagesFilteredTypeASWithStyle()
    }

    fun startSinglePayFlow() {
        authPaymentDataInteractor.onFormStart()
    }

    fun viewSummaryOfCharges() {
        viewModelScope.launch(defaultDispatcher) {
            val selectedAccount = authUserComponentManager.selectedAccount

            // Serializes the account's summary of charges only to test whether any content exists.
            // The JSON itself is discarded, and the success event carries only the navigation
            // direction.
            val socJsonString =
                moshi.adapter(SummaryOfCharges::class.java).toJson(selectedAccount?.summaryOfCharges)

            // A non-null result from nullIfEmptyObjectString navigates to the summary screen.
            // Otherwise the screen gets the string ids for a billing-unavailable dialog.
            if (socJsonString.nullIfEmptyObjectString() != null) {
                _viewSummaryOfChargesEvents.emit(
                    ViewSummaryOfChargesEvent.ViewSummaryOfChargesSuccess(
                        SingleAccountPaymentLandingFragmentDirections
                            .actionSingleAccountLandingFragmentToSummaryOfChargesFragment()
                    )
                )
            } else {
                _viewSummaryOfChargesEvents.emit(
                    ViewSummaryOfChargesEvent.ViewSummaryOfChargesFailure(
                        R.string.billing_unavailable_dialog_title,
                        R.string.billing_unavailable_dialog_message
                    )
                )
            }
        }
    }

    fun isUserAllowedToMakeInAppPayments() {
        viewModelScope.launch(defaultDispatcher) {
            val selectedAccount = authUserComponentManager.selectedAccount

            // The checks run in order. An ineligible account gets the inactive-account message
            // even when it has allowed payment types. A null account skips this check, and its
            // null allowedPaymentTypes then compare unequal to true, so it falls through to the
            // cash-only event.
            if (selectedAccount != null && !selectedAccount.isEligibleForInAppPayments()) {
                _inAppPaymentAllowedEvents.emit(
                    InAppPaymentAllowedEvent.InactiveAccountValidationEvent(
                        R.string.unable_to_make_payment,
                        R.string.inactive_account
                    )
                )
            } else if (authUserComponentManager.selectedAccount?.allowedPaymentTypes?.hasAllowedPaymentType() == true) {
                // Reached only when hasAllowedPaymentType returns true. The event carries the
                // direction into the authenticated payment flow.
                _inAppPaymentAllowedEvents.emit(
                    InAppPaymentAllowedEvent.Success(
                        SingleAccountPaymentLandingFragmentDirections.actionPaymentLandingToAuthPay()
                    )
                )
            } else {
                _inAppPaymentAllowedEvents.emit(
                    InAppPaymentAllowedEvent.CashOnlyAccountValidationEvent(
                        R.string.cash_only_error_title,
                        R.string.cash_only_error_body
                    )
                )
            }
        }
    }

    /**
     * The screen is always logged with the fixed labels "Payment" and "Single", regardless of
     * isMultiAccountUser.
     */
    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            "Payment",
            "Single"
        )
    }

    /**
     * Pairs the caller's button name with the fixed "Single" label.
     */
    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            buttonName,
            "Single"
        )
    }
}
