/*
 * ViewModel for the screen where a scheduled payment amount is entered or edited. Account details
 * come from the selected account in authUserComponentManager, and the amount in progress is read
 * from and written to editPaymentDataInteractor. setCurrentPaymentAmount validates the input,
 * sends error, success or warning events on two shared flows, and stores the amount only when
 * validation passes. A banner for the screen is loaded once from the bootstrap file when the
 * ViewModel is created.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.datainteractor.ScheduledPaymentDataInteractor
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
class ScheduledPaymentPaymentAmountViewModel @Inject constructor(
    internal val editPaymentDataInteractor: ScheduledPaymentDataInteractor,
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * These flows have no replay or buffer, so an event emitted while nothing is collecting is
     * dropped and never seen by a later collector.
     */
    private val _editPaymentAmountEvents = MutableSharedFlow<EditPaymentAmountEvents>()
    val editPaymentAmountEvents: SharedFlow<EditPaymentAmountEvents> = _editPaymentAmountEvents

    private val _editValidationWarningEvents = MutableSharedFlow<EditValidationWarningEvents>()
    val editValidationWarningEvents: SharedFlow<EditValidationWarningEvents> = _editValidationWarningEvents

    /**
     * Starts as Error, so the banner stays in its error state until a fetch succeeds with content.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    /**
     * One NavDirections instance is shared by both the Success event and the over-amount warning
     * event.
     */
    private val paymentMethodAction =
        ScheduledPaymentPaymentAmountFragmentDirections.actionScheduledPaymentPaymentAmountFragmentToScheduledPaymentPaymentMethodFragment()

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // first() reads only the first bootstrap result, so later updates from the repository
            // do not change the banner.
            when (val response = bootstrapRepository.getBootstrapFile().first()) {
                is DTEApiCallResult.Success -> {
                    // The Success payload is cast to BootstrapFile, and its banners are searched
                    // under the "paymentAmount" key.
                    val banners = (response.data as BootstrapFile).banners
                    val bannerContent = bootstrapRepository.getBannerContent(
                        "paymentAmount",
                        banners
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

    fun getBalance(): Double? {
        return authUserComponentManager.selectedAccount?.getAccountBalance()
    }

    fun getBalanceDueDate(context: Context): String? {
        return authUserComponentManager.selectedAccount?.getDueDateString(context)
    }

    fun getAddress(): String? {
        return authUserComponentManager.selectedAccount?.getStreetAddress()
    }

    /**
     * Returns the edited amount when one exists, parsed after
     * removeNonDigitAndNonDecimalCharacters. Otherwise it returns the amount of the payment being
     * edited, or null when there is neither.
     */
    fun getCurrentPaymentAmount(): Double? {
        val editedPayment = editPaymentDataInteractor.editedAmount
        editedPayment?.let {
            return it.amount.removeNonDigitAndNonDecimalCharacters().toDouble()
        } ?: run {
            return editPaymentDataInteractor.editablePayment?.amount
        }
    }

    fun getStateZip(): String? {
        return authUserComponentManager.selectedAccount?.getZipCode()
    }

    fun getAccountNumber(): String? {
        val account = authUserComponentManager.selectedAccount
        return account?.accountNumber
    }

    /**
     * Commas are removed only for validation; the raw string is what gets stored. For example,
     * "1,500.00" is checked as "1500.00" but saved as "1,500.00", together with the current
     * balance.
     */
    fun setCurrentPaymentAmount(paymentAmount: String, context: Context) {
        viewModelScope.launch(defaultDispatcher) {
            val validPaymentAmount = paymentAmount.filter { it != ',' }
            // If validation fails, nothing is stored, so the interactor keeps its previous edited
            // amount.
            if (!isPaymentAmountValid(validPaymentAmount, context)) return@launch
            editPaymentDataInteractor.setEditedAmount(paymentAmount, getBalance())
        }
    }

    fun clearPaymentData() {
        editPaymentDataInteractor.onFormComplete()
    }

    /**
     * Both the minimum and the maximum checks always run, so a single call can emit two
     * AmountFieldValidationError events before returning.
     */
    internal suspend fun isPaymentAmountValid(paymentAmount: String, context: Context): Boolean {
        var isCurrentPaymentValid = true
        if (!paymentAmount.isPaymentAmountGreaterThanZero()) {
            _editPaymentAmountEvents.emit(
                EditPaymentAmountEvents.AmountFieldValidationError(R.string.minimum_payment_validation_error)
            )
            isCurrentPaymentValid = false
        }
        if (!paymentAmount.isPaymentLessThanMaxPaymentAmount()) {
            _editPaymentAmountEvents.emit(
                EditPaymentAmountEvents.AmountFieldValidationError(R.string.maximum_payment_validation_error)
            )
            isCurrentPaymentValid = false
        }

        val balance = getBalance()

        // Case order: a failed check returns false. A null balance skips the 10x comparison and
        // counts as Success. An amount under 10x the balance is a Success. Anything else takes the
        // warning branch.
        return if (!isCurrentPaymentValid || balance == null || paymentAmount.isPaymentLessThan10xOverAmountDue(
                balance
            )
        ) {
            // Returns before ClearAllValidationErrors is emitted, so errors from this call stay
            // visible.
            if (!isCurrentPaymentValid) return false
            // Errors are cleared before the Success event is sent, so the field is reset before
            // any navigation happens.
            _editPaymentAmountEvents.emit(EditPaymentAmountEvents.ClearAllValidationErrors)
            _editPaymentAmountEvents.emit(
                EditPaymentAmountEvents.Success(paymentMethodAction)
            )
            true
        } else {
            // Valid, but far above the amount due: warn instead of navigating directly
            _editPaymentAmountEvents.emit(EditPaymentAmountEvents.ClearAllValidationErrors)
            _editValidationWarningEvents.emit(
                EditValidationWarningEvents.PaymentAmountIs10xOverAmountDue(
                    paymentMethodAction
                )
            )

            // The warning branch also returns true, so setCurrentPaymentAmount still stores the
            // amount; navigation here depends on whoever collects the warning event.
            true
        }
    }

    /**
     * Events for the amount field: go to a destination, show a string-resource error, or clear
     * every error.
     */
    sealed class EditPaymentAmountEvents {
        class Success(val destinationScreen: NavDirections) : EditPaymentAmountEvents()
        class AmountFieldValidationError(@StringRes val message: Int) : EditPaymentAmountEvents()
        data object ClearAllValidationErrors : EditPaymentAmountEvents()
    }

    /**
     * Sent instead of Success when the amount is not below 10x the balance, and it carries the
     * same destination.
     */
    sealed class EditValidationWarningEvents {
        class PaymentAmountIs10xOverAmountDue(val destinationScreen: NavDirections) :
            EditValidationWarningEvents()
    }
}
