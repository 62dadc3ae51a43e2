/*
 * Backs a payment landing screen that lists several accounts. When it is created, it fetches the
 * bootstrap file and resolves the "payment/home" banner into a StateFlow. getUserAccountsList
 * reads the user without a forced refresh, behind the loading indicator. On success it emits
 * UserAccounts and then AccountHeader on one SharedFlow, then emits a single payment-button
 * visibility event on a second SharedFlow. On failure it emits only BackendFailure. Both
 * SharedFlows are built without replay, so the screen must be collecting before the call or the
 * events are lost.
 */
package com.alrirex.mydte2.ui.paymentlanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.extensions.canMakePayments
import com.alrirex.mydte2.ui.extensions.getAccountByAccountNumber
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import com.alrirex.mydte2.ui.extensions.getCustomerMessagesFilteredTypeASWithStyle
import com.alrirex.mydte2.ui.extensions.getTrimmedUserName
import com.alrirex.mydte2.ui.frontenddatamodels.AccountDetailsState
import com.alrirex.mydte2.ui.frontenddatamodels.toAccountDetailsState
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.DteUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * defaultDispatcher defaults to Dispatchers.Main and is used only by getUserAccountsList;
 * fetchBannerMessage uses viewModelScope's own dispatcher.
 */
@HiltViewModel
class MultipleAccountPaymentLandingViewModel @Inject constructor(
    val loadingUseCase: LoadingUseCase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val authUserComponentManager: AuthUserComponentManager,
    val bulkPayDataInteractor: BulkPayDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository

) : ViewModel() {
    /**
     * With no replay and no buffer, an emit with no active collector is dropped rather than kept
     * for later.
     */
    private val _getUserAccountsEvent = MutableSharedFlow<GetUserAccountDetailsEvent>()
    val getUserAccountsEvent: SharedFlow<GetUserAccountDetailsEvent> = _getUserAccountsEvent
    private val _getPaymentButtonVisibility = MutableSharedFlow<GetPaymentButtonVisibilityEvent>()

    val getPaymentButtonVisibility: SharedFlow<GetPaymentButtonVisibilityEvent> =
        _getPaymentButtonVisibility
    /**
     * Computed once, when the ViewModel is built, from the authenticated user at that time; later
     * user loads do not update it.
     */
    val customerMessages = authUserComponentManager.getAuthDTEUser().getCustomerMessagesFilteredTypeASWithStyle()

    // region :: Banner UI State Management
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    /**
     * Holds Error until fetchBannerMessage sets a result, so no Success state exists before the
     * bootstrap call completes.
     */
    val bannerUiState = _bannerUiState.asStateFlow()

    /**
     * Runs once per ViewModel instance; the banner is not refetched afterwards.
     */
    init {
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // first() takes only the first emission and then cancels collection, so later
            // bootstrap updates are not seen.
            val result = bootstrapRepository.getBootstrapFile().first()
            when (result) {
                is DTEApiCallResult.Success -> {
                    // The cast throws ClassCastException if Success carries data that is not a
                    // BootstrapFile.
                    val banners = (result.data as BootstrapFile).banners
                    val targetScreen = "payment/home"
                    val bannerContent = bootstrapRepository.getBannerContent(targetScreen, banners)
                    // Both a null banner lookup and an Error result map to BannerUiState.Error, so
                    // the UI cannot tell them apart.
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
    // endregion

    /**
     * Loads the user's accounts while showing the loading indicator.
     * Does not refresh the user details.
     */
    fun getUserAccountsList() {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                when (val result =
                    authUserComponentManager.getDTEUserData(forceRefresh = false)) {
                    is DTEApiCallResult.Success -> {
                        val dteUser = result.data as DteUser
                        _getUserAccountsEvent.emit(
                            GetUserAccountDetailsEvent.UserAccounts(
                                getUserAccounts(
                                    dteUser
                                )
                            )
                        )
                        // Emitted after UserAccounts, so collectors get the list before the header
                        // and total.
                        _getUserAccountsEvent.emit(
                            GetUserAccountDetailsEvent.AccountHeader(
                                dteUser.getTrimmedUserName(),
                                calculateTotalAmountDue(dteUser)
                            )
                        )
                        // Checks every account from getAllAccounts, while the list and total above
                        // read only the first customer's accounts.
                        isPaymentButtonVisible(dteUser.getAllAccounts())
                    }

                    is DTEApiCallResult.Error -> {
                        _getUserAccountsEvent.emit(
                            GetUserAccountDetailsEvent.BackendFailure(result)
                        )
                    }
                }
            }
        }
    }

    fun startBulkPayFlow() = bulkPayDataInteractor.onFormStart()

    /**
     * Stores the lookup result in the shared authUserComponentManager, so any later reader of
     * selectedAccount sees this choice.
     */
    fun setAccountSelected(accountNumber: String){
        val selectedAccount = authUserComponentManager.getAuthDTEUser().getAccountByAccountNumber(accountNumber)
        authUserComponentManager.selectedAccount = selectedAccount
    }

    /**
     * All three logging calls tag events with "Bulk"; logScreenView also passes "Payment".
     */
    fun logScreenView() =
        firebaseAnalyticsManager.logScreenView(
            "Payment",
            "Bulk"
        )

    fun logTap(itemName: String) =
        firebaseAnalyticsManager.logSelectionEvent(
            itemName,
            "Bulk"
        )

    fun logItemSelected(itemName: String) =
        firebaseAnalyticsManager.logSelectListItemEvent(
            itemName,
            "Bulk"
        )

    /**
     * Emits exactly one event. With accounts A (cannot pay) and B (can pay), the loop reaches B,
     * emits Visible and returns. An empty list emits NotVisible.
     */
    private suspend fun isPaymentButtonVisible(userAccounts: List<Account>) {
        for (account in userAccounts) {
            if (account.canMakePayments()) {
                _getPaymentButtonVisibility.emit(GetPaymentButtonVisibilityEvent.UserPaymentButtonVisible)
                return
            }
        }
        _getPaymentButtonVisibility.emit(GetPaymentButtonVisibilityEvent.UserPaymentButtonNotVisible)
    }

    /**
     * Reads only the first customer; first() throws NoSuchElementException when customers is
     * empty.
     */
    private fun getUserAccounts(dteUser: DteUser): List<AccountDetailsState> {
        val userAccountsList = arrayListOf<AccountDetailsState>()

        dteUser.customers.first().accounts.forEach {
            userAccountsList.add(dteUser.toAccountDetailsState(it))
        }
        return userAccountsList
    }

    /**
     * Sums each first-customer account's totalAmountDue. For example, 40.5 + 59.5 gives 100.0, and
     * no accounts gives 0.0.
     */
    private fun calculateTotalAmountDue(dteUser: DteUser): Double {
        var totalAmountDue = 0.0

        dteUser.customers.first().accounts.forEach {
            totalAmountDue += it.balance.totalAmountDue.amount
        }
        return totalAmountDue

    }

    /**
     * Plain classes rather than data classes, so two events with equal contents are not equal.
     */
    sealed class GetUserAccountDetailsEvent {
        class BackendFailure(val error: DTEApiCallResult.Error) : GetUserAccountDetailsEvent()

        class UserAccounts(val userAccountsList: List<AccountDetailsState>) :
            GetUserAccountDetailsEvent()

        class AccountHeader(val name: String, val totalAmountDue: Double) :
            GetUserAccountDetailsEvent()
    }

    sealed class GetPaymentButtonVisibilityEvent {
        data object UserPaymentButtonVisible : GetPaymentButtonVisibilityEvent()
        data object UserPaymentButtonNotVisible : GetPaymentButtonVisibilityEvent()
    }
}
