/*
 * Validates and saves edits to a saved bank account's name and nickname, or deletes the account,
 * and reports each outcome to the UI as events on hot shared flows. A call to updateBankAccount
 * first checks both fields, emitting a clear-error or error event per field, and only if both pass
 * sends the request while the loading indicator is shown. Delete skips validation. Both success
 * paths carry the same destination and pop-up options. The flows have no replay, so events emitted
 * while no collector is subscribed are lost.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.payment.method.isValidBankAccountName
import com.alrirex.mydte2.domain.validation.payment.method.isValidNickName
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSelectablePaymentMethods
import com.alrirex.networking.models.request.payment.SavedPaymentType
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The dispatcher defaults to Main, so launched work, including the flow emissions, runs there
 * unless another dispatcher is injected.
 */
@HiltViewModel
class BulkEditBankAccountViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    // region Update Bank Account
    private val _updateBankAccountEvents = MutableSharedFlow<UpdateBankAccountEvent>()
    /**
     * Carries field errors, backend failures and the success navigation for an update attempt;
     * one-shot events, not state.
     */
    val updateBankAccountEvents: SharedFlow<UpdateBankAccountEvent> =
        _updateBankAccountEvents

    /**
     * Field errors hold string resource ids for the UI to resolve; backend failures keep the whole
     * error result.
     */
    sealed class UpdateBankAccountEvent {
        class BackendFailure(val error: DTEApiCallResult.Error) : UpdateBankAccountEvent()
        class Success(val destinationScreen: NavDirections, val navOptions: NavOptions) :
            UpdateBankAccountEvent()

        class AccountNameValidationError(@StringRes val message: Int) :
            UpdateBankAccountEvent()

        class NickNameValidationError(@StringRes val message: Int) :
            UpdateBankAccountEvent()
    }


    /**
     * Returns at once; results arrive only through updateBankAccountEvents and
     * removeValidationErrorEvents.
     */
    fun updateBankAccount(
        id: String,
        nameOnBankAccount: String,
        paymentNickname: String
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Validation runs before the loading indicator, so a rejected attempt never shows it
            // or reaches the repository.
            if (!isUpdateBankAccountAttemptValid(
                    nameOnBankAccount = nameOnBankAccount,
                    nickName = paymentNickname
                )
            ) {
                return@launch
            }

            loadingUseCase.withLoadingIndicator {
                val bank = UpdatePaymentMethodRequest.Bank(
                    nickName = paymentNickname,
                    nameOnPaymentAccount = nameOnBankAccount
                )
                // Only the first value from the repository flow is awaited, and the result is
                // handled inside the loading block.
                authPaymentRepository.updateSavedPaymentMethodRequest(
                    updatePaymentMethodRequest = bank,
                    id = id
                ).first().let {
                    when (it) {
                        is DTEApiCallResult.Success -> {
                            val updatedSavePaymentList =
                                (it.data as List<SavedPaymentMethodResponse>).transformToSelectablePaymentMethods()

                            // On success the UI gets directions back to the bulk payment method
                            // screen plus options that pop up to and including it.
                            _updateBankAccountEvents.emit(
                                UpdateBankAccountEvent.Success(
                                    BulkEditBankBottomSheetDialogDirections.actionEditBankBottomSheetDialogToBulkPaymentMethodFragment(),
                                    getNavOptions(),
                                )
                            )
                        }

                        is DTEApiCallResult.Error -> {
                            // The error result is passed through unchanged for the UI to present.
                            _updateBankAccountEvents.emit(UpdateBankAccountEvent.BackendFailure(error = it))
                        }
                    }
                }
            }
        }

    }
    // endregion

    // region Delete Bank Account
    private val _deleteBankAccountEvents = MutableSharedFlow<DeleteBankAccountEvent>()
    /**
     * Delete results use their own flow and event types, so update and delete outcomes never share
     * a collector.
     */
    val deleteBankAccountEvents: SharedFlow<DeleteBankAccountEvent> =
        _deleteBankAccountEvents

    sealed class DeleteBankAccountEvent {
        class BackendFailure(val error: DTEApiCallResult.Error) : DeleteBankAccountEvent()
        class Success(val destinationScreen: NavDirections, val navOptions: NavOptions) :
            DeleteBankAccountEvent()
    }

    /**
     * No validation here; the id alone is sent, with the saved type given as CHEQUE.
     */
    fun deleteBankAccount(id: String) {
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                authPaymentRepository.deleteSavedPaymentMethodRequest(
                    id = id, savedPaymentType = SavedPaymentType.CHEQUE
                ).first().let {
                    when (it) {
                        is DTEApiCallResult.Success -> {
                            _deleteBankAccountEvents.emit(
                                DeleteBankAccountEvent.Success(
                                    BulkEditBankBottomSheetDialogDirections.actionEditBankBottomSheetDialogToBulkPaymentMethodFragment(),
                                    getNavOptions()
                                )
                            )
                        }

                        is DTEApiCallResult.Error -> {
                            _deleteBankAccountEvents.emit(DeleteBankAccountEvent.BackendFailure(error = it))
                        }
                    }
                }
            }
        }
    }
    // endregion


    fun logScreenView(featureName: String) {
        // The screen name is fixed, so only the feature name varies between calls.
        firebaseAnalyticsManager.logScreenView("Edit Bank Account", featureName)
    }

    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, featureName)
    }


    /**
     * Both fields are always checked, not short-circuited, so one attempt reports every field at
     * once. For example, a valid name and an invalid nickname emit a name clear event, then a
     * nickname error event, and return false.
     */
    private suspend fun isUpdateBankAccountAttemptValid(
        nameOnBankAccount: String,
        nickName: String
    ): Boolean {
        val isNameValid = nameOnBankAccount.isValidBankAccountName()
        // A valid field emits a clear event even if it had no error shown, so the UI must tolerate
        // repeated clears.
        if (isNameValid) _removeBankAccountValidationErrorEvents.emit(
            RemoveBankAccountValidationErrorEvent.AccountNameValidationError
        )
        else _updateBankAccountEvents.emit(
            UpdateBankAccountEvent
                .AccountNameValidationError(R.string.bank_account_name_validation_error)
        )
        val isNickNameValid = nickName.isValidNickName()
        if (isNickNameValid) _removeBankAccountValidationErrorEvents.emit(
            RemoveBankAccountValidationErrorEvent.NickNameValidationError
        )
        else _updateBankAccountEvents.emit(
            UpdateBankAccountEvent.NickNameValidationError(R.string.nick_name_validation_error)
        )
        // The combined result is computed only after both fields have emitted their events.
        return isNameValid && isNickNameValid
    }

    /**
     * Declared below its first use in code, but it is set during construction, before any launched
     * coroutine can reach it.
     */
    private val _removeBankAccountValidationErrorEvents =
        MutableSharedFlow<RemoveBankAccountValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveBankAccountValidationErrorEvent> =
        _removeBankAccountValidationErrorEvents

    /**
     * Payload-free markers telling the UI which field's error to remove.
     */
    sealed class RemoveBankAccountValidationErrorEvent {
        data object NickNameValidationError : RemoveBankAccountValidationErrorEvent()

        data object AccountNameValidationError : RemoveBankAccountValidationErrorEvent()
    }

    /**
     * Inclusive pop-up removes the existing bulk payment method entry and everything above it, so
     * navigating there leaves one fresh copy instead of stacking another; its state is not saved.
     */
    private fun getNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setPopUpTo(
                R.id.bulkPaymentMethodFragment,
                inclusive = true,
                saveState = false
            ).build()
    }
}
