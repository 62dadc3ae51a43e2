/*
 * Backs the amount step of a bulk payment. It loads the chosen accounts from BulkPayDataInteractor
 * and checks each entered amount against fixed limits. It then tells the screen, through one-shot
 * shared flows, whether to show field errors, show a confirmation alert or go on to the payment
 * method screen. getSelectedPaymentAccounts must run before checkPaymentAmounts, because every
 * check reads the list it caches and sets warning flags on those same objects. A separate state
 * flow holds banner text, read once at creation from the bootstrap file.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.comparison.isEqualTo
import com.alrirex.mydte2.domain.datainteractor.BulkPayDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.ui.frontenddatamodels.PaymentAmountAccountState
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * defaultDispatcher is the dispatcher checkPaymentAmounts launches its checks on; it falls back to
 * Dispatchers.Main when no other is given.
 */
@HiltViewModel
class BulkPaymentAmountViewModel @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val bulkPayDataInteractor: BulkPayDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * These event flows have no replay or buffer. An emission made while nothing collects is
     * dropped, and one made while a collector is busy suspends the launching coroutine.
     */
    private val _getSelectedAccountsEvent = MutableSharedFlow<BulkPaymentAmountViewModel.GetSelectedAccountsEvent>()
    val getSelectedAccountsEvent = _getSelectedAccountsEvent.asSharedFlow()

    private val _submitPaymentAmountEvents = MutableSharedFlow<BulkPaymentAmountViewModel.SubmitPaymentAmountEvents>()
    val submitPaymentAmountEvents = _submitPaymentAmountEvents.asSharedFlow()

    private val _paymentAlertDialogEvents = MutableSharedFlow<BulkPaymentAmountViewModel.PaymentAlertDialogEvents>()
    val paymentAlertDialogEvents = _paymentAlertDialogEvents.asSharedFlow()

    /**
     * Cached list from the interactor. If getSelectedPaymentAccounts has not run, it stays empty,
     * so the checks flag nothing and report no dialog.
     */
    private var selectedAccounts: List<PaymentAmountAccountState> = emptyList()

    /**
     * Starts as Error and changes only if the fetch finds banner text.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // Only the first value of the bootstrap flow is read, so later emissions never update
            // the banner.
            bootstrapRepository.getBootstrapFile().first().let { result ->
                when (result) {
                    is DTEApiCallResult.Success -> {
                        val banners = (result.data as BootstrapFile).banners
                        // The lookup uses the fixed key "paymentAmount", and a null result is
                        // handled the same as a failed fetch.
                        val bannerText = bootstrapRepository.getBannerContent("paymentAmount", banners)

                        if (bannerText != null) {
                            _bannerUiState.value = BannerUiState.Success(bannerText)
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
    }

    fun getSelectedPaymentAccounts() {
        // Replaces the cache on every call, so later checks see the interactor's current list.
        selectedAccounts = bulkPayDataInteractor.getSelectedAccountsModels()
        viewModelScope.launch {
            _getSelectedAccountsEvent.emit(
                BulkPaymentAmountViewModel.GetSelectedAccountsEvent.SelectedAccounts((selectedAccounts))
            )
        }
    }

    /**
     * The checks read the cached list, not this argument; the argument is only passed back in the
     * validation error event.
     */
    fun checkPaymentAmounts(selectedAccounts: List<PaymentAmountAccountState>) {
        viewModelScope.launch(defaultDispatcher) {
            // Warnings are set first because checkPaymentAmountsAreValid reads only the flags that
            // this step writes.
            setPaymentAmountWarnings()
            bulkPayDataInteractor.storePaymentAmountsForm()
            if (checkPaymentAmountsAreValid()) {
                // Both alert events carry the same destination as Success, so the screen can still
                // move on to the payment method step from the alert.
                when (checkPaymentAmountsForDisplayingAlertDialogs()) {
                    BulkPayAlertDialog.PAYMENT_LESS_THAN_TOTAL -> {
                        _paymentAlertDialogEvents.emit(
                            BulkPaymentAmountViewModel.PaymentAlertDialogEvents.DisplayPaymentLessThanTotalDueAlert(
                                BulkPaymentAmountFragmentDirections.actionBulkPaymentAmountFragmentToBulkPaymentMethodFragment()
                            )
                        )
                    }
                    BulkPayAlertDialog.PAYMENT_10X_THAN_TOTAL -> {
                        _paymentAlertDialogEvents.emit(
                            BulkPaymentAmountViewModel.PaymentAlertDialogEvents.Display10XAmountDueAlert(
                                BulkPaymentAmountFragmentDirections.actionBulkPaymentAmountFragmentToBulkPaymentMethodFragment()
                            )
                        )
                    }
                    BulkPayAlertDialog.NO_DIALOG_TO_SHOW -> {
                        _submitPaymentAmountEvents.emit(
                            BulkPaymentAmountViewModel.SubmitPaymentAmountEvents.Success(
                                BulkPaymentAmountFragmentDirections.actionBulkPaymentAmountFragmentToBulkPaymentMethodFragment()
                            )
                        )
                    }
                }
            } else {
                // One flagged account is enough to block every alert and all navigation.
                _submitPaymentAmountEvents.emit(
                    BulkPaymentAmountViewModel.SubmitPaymentAmountEvents.AmountFieldValidationError(selectedAccounts)
                )
            }
        }
    }

    fun clearPaymentData() {
        // What gets cleared is decided by the interactor's onFormComplete.
        bulkPayDataInteractor.onFormComplete()
    }

    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView(
            screenName = "Payment Amount",
            screenType = "Bulk"
        )
    }

    /**
     * Every tap is logged under the feature tag Bulk, with the item name the caller passes.
     */
    fun logTap(tapItemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName = tapItemName,
            feature = "Bulk"
        )
    }

    /**
     * Each account ends with at most one flag, and both flags are cleared when the amount is in
     * range, so flags from an earlier check never linger. For example, 0.00 sets min, 2000000.01
     * sets max, and 2000000.00 sets neither. The amount is stored by index in all three cases.
     */
    private fun setPaymentAmountWarnings() {
        selectedAccounts.forEachIndexed { index, paymentAmountAccountState ->
            when {
                paymentAmountAccountState.paymentAmount < MIN_PAYMENT_AMOUNT -> {
                    selectedAccounts[index].minPaymentWarningVisibility = true
                    selectedAccounts[index].maxPaymentWarningVisibility = false
                    bulkPayDataInteractor.storePaymentAmount(index, paymentAmountAccountState.paymentAmount)
                }
                paymentAmountAccountState.paymentAmount > MAX_PAYMENT_AMOUNT -> {
                    selectedAccounts[index].maxPaymentWarningVisibility = true
                    selectedAccounts[index].minPaymentWarningVisibility = false
                    bulkPayDataInteractor.storePaymentAmount(index, paymentAmountAccountState.paymentAmount)
                }
                else -> {
                    selectedAccounts[index].minPaymentWarningVisibility = false
                    selectedAccounts[index].maxPaymentWarningVisibility = false
                    bulkPayDataInteractor.storePaymentAmount(index, paymentAmountAccountState.paymentAmount)
                }
            }
        }
    }

    /**
     * An empty list counts as valid.
     */
    private fun checkPaymentAmountsAreValid(): Boolean {
        return !selectedAccounts.any {
            (it.minPaymentWarningVisibility || it.maxPaymentWarningVisibility)
        }
    }

    // An underpayment on any account takes precedence over the overpayment alert.
    private fun checkPaymentAmountsForDisplayingAlertDialogs(): BulkPayAlertDialog {
        // First pass returns at once if any account pays below its balance, e.g. balance 120.50
        // with amount 100. The second pass therefore only sees lists where every amount is at or
        // above its balance.
        selectedAccounts.forEachIndexed { index, paymentAmountAccountState ->
            if (paymentAmountAccountState.paymentAmount < paymentAmountAccountState.accountBalance) {
                return BulkPayAlertDialog.PAYMENT_LESS_THAN_TOTAL
            }
        }

        // Second pass returns on the first account that matches any branch; accounts are checked
        // in list order.
        selectedAccounts.forEachIndexed { index, paymentAmountAccountState ->
            when {
                // Applies when isEqualTo(ZERO) holds for the balance and the amount is above it
                // and at least ten times its absolute value.
                paymentAmountAccountState.accountBalance.isEqualTo(ZERO) &&
                        paymentAmountAccountState.paymentAmount > paymentAmountAccountState.accountBalance &&
                        paymentAmountAccountState.paymentAmount >= (abs(paymentAmountAccountState.accountBalance * 10)) -> {
                    return BulkPayAlertDialog.PAYMENT_10X_THAN_TOTAL
                }
                // A zero or negative balance with any larger amount raises the overpayment alert,
                // e.g. balance -40 with amount 5.
                paymentAmountAccountState.accountBalance <= ZERO &&
                        paymentAmountAccountState.paymentAmount > paymentAmountAccountState.accountBalance -> {
                    return BulkPayAlertDialog.PAYMENT_10X_THAN_TOTAL
                }
                // For a positive balance, the alert starts at ten times the balance; balance 100
                // raises it at 1000 but not at 999.99.
                paymentAmountAccountState.accountBalance > ZERO &&
                        paymentAmountAccountState.paymentAmount >= (abs(paymentAmountAccountState.accountBalance * 10)) -> {
                    return BulkPayAlertDialog.PAYMENT_10X_THAN_TOTAL
                }
            }
        }
        // Example: balances 100 and 20 with amounts 100 and 150 pass both loops and end here.
        return BulkPayAlertDialog.NO_DIALOG_TO_SHOW
    }

    /**
     * Result of the alert check; checkPaymentAmounts turns each value into exactly one event.
     */
    enum class BulkPayAlertDialog {
        PAYMENT_LESS_THAN_TOTAL,
        PAYMENT_10X_THAN_TOTAL,
        NO_DIALOG_TO_SHOW
    }

    sealed class PaymentAlertDialogEvents {
        class DisplayPaymentLessThanTotalDueAlert(val destinationScreen: NavDirections) : BulkPaymentAmountViewModel.PaymentAlertDialogEvents()
        class Display10XAmountDueAlert(val destinationScreen: NavDirections) : BulkPaymentAmountViewModel.PaymentAlertDialogEvents()
    }

    /**
     * SelectedAccounts carries the cached list for the screen to show.
     */
    sealed class GetSelectedAccountsEvent {
        class SelectedAccounts(val selectedAccountsList : List<PaymentAmountAccountState>) : BulkPaymentAmountViewModel.GetSelectedAccountsEvent()
        class BackendFailure(val error: DTEApiCallResult.Error) : BulkPaymentAmountViewModel.GetSelectedAccountsEvent()
    }

    sealed class SubmitPaymentAmountEvents {
        class Success(val destinationScreen: NavDirections) : BulkPaymentAmountViewModel.SubmitPaymentAmountEvents()
        /**
         * Returns the caller's list so the screen can redraw its amount fields.
         */
        class AmountFieldValidationError(val selectedAccountsList : List<PaymentAmountAccountState>) : BulkPaymentAmountViewModel.SubmitPaymentAmountEvents()
    }

    companion object {
        /**
         * Both bounds are inclusive: 0.01 and 2000000.00 themselves raise no warning.
         */
        const val MIN_PAYMENT_AMOUNT = 0.01
        const val MAX_PAYMENT_AMOUNT = 2000000.00
        const val ZERO = 0.00
    }
}
