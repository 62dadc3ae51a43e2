/*
 * Backs the bulk-pay edit-card sheet: it checks the user's card edits, sends an update or delete
 * for a saved card through the repository under a loading indicator, and reports every outcome as
 * events. An update first validates nickname, holder name and expiry, and only calls the
 * repository if all three pass. Successful update and delete events both carry the same directions
 * back to the bulk payment method list, with nav options that pop that screen's old copy. All
 * events go out on shared flows created with no replay, so the UI must already be collecting or
 * the events are lost.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardExpirationDate
import com.alrirex.mydte2.domain.validation.payment.method.isValidCreditCardHolderName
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
 * Each coroutine here is launched on defaultDispatcher, which defaults to Main unless a caller
 * supplies another dispatcher.
 */
@HiltViewModel
class BulkEditCardViewModel @Inject constructor(
    private val authPaymentRepository: AuthPaymentRepository,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {
    /**
     * Carries both per-field validation errors and the backend result of an update, so a collector
     * of this one flow sees every outcome of updateCardDetail.
     */
    private val _updateCardDetailEvents = MutableSharedFlow<UpdateCardDetailEvent>()
    val updateCardDetailEvents: SharedFlow<UpdateCardDetailEvent> = _updateCardDetailEvents

    private val _deleteCardDetailEvents = MutableSharedFlow<DeleteCardDetailEvent>()
    val deleteCardDetailEvents: SharedFlow<DeleteCardDetailEvent> = _deleteCardDetailEvents

    /**
     * Emitted for each field that passes validation, so the UI can clear an error it showed after
     * an earlier failed attempt.
     */
    private val _removeCardDetailValidationErrorEvents =
        MutableSharedFlow<RemoveCardDetailValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveCardDetailValidationErrorEvent> =
        _removeCardDetailValidationErrorEvents

    fun logTap(itemName: String, featureName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, featureName)
    }
    fun logScreenView(featureName: String) {
        // The screen name is fixed; only the feature name varies by caller.
        firebaseAnalyticsManager.logScreenView("Edit Credit/Debit Card", featureName)
    }
    /**
     * expirationMonthYear must hold the month in its first two characters and the four-digit year
     * in its last four, for example "08/2027".
     */
    fun updateCardDetail(
        id: String,
        nameOnCard: String,
        expirationMonthYear: String,
        paymentNickname: String,
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Validate input fields
            if (!isUpdateCardDetailAttemptValid(
                    nameOnCard,
                    expirationMonthYear,
                    paymentNickname
                )
            ) {
                // Validation happens before the loading indicator, so invalid input shows no
                // spinner and makes no network call.
                return@launch
            }

            // Splitting "08/2027" gives expirationMonth "08" from take(2) and expirationYear
            // "2027" from takeLast(4); the character between them is ignored.
            loadingUseCase.withLoadingIndicator {
                // Prepare the request object
                val request = UpdatePaymentMethodRequest.CreditCard(
                    nickName = paymentNickname,
                    nameOnPaymentAccount = nameOnCard,
                    expirationMonth = expirationMonthYear.take(2), // Extract first two characters for the month
                    expirationYear = expirationMonthYear.takeLast(4), // Extract last four characters for the year
                )

                // Call the repository method and await the result
                val response =
                    authPaymentRepository.updateSavedPaymentMethodRequest(request, id).first()

                // Handle the response
                when (response) {
                    is DTEApiCallResult.Success -> {
                        (response.data as List<SavedPaymentMethodResponse>).transformToSelectablePaymentMethods()

                        // On success the UI is told to navigate back to the payment method list,
                        // clearing the old copy of that screen.
                        _updateCardDetailEvents.emit(
                            UpdateCardDetailEvent.Success(
                                destinationScreen = BulkEditCardBottomSheetDialogDirections
                                    .actionEditCardBottomSheetDialogToBulkPaymentMethodFragment(),
                                navOptions = getNavOptions()
                            )
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        // The whole Error result is passed on, so the UI decides how to show the
                        // failure.
                        _updateCardDetailEvents.emit(
                            UpdateCardDetailEvent.BackendFailure(
                                error = response
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Deleting runs no validation and always sends SavedPaymentType.CARD along with the id.
     */
    fun deleteCardDetail(id: String) {
        viewModelScope.launch(defaultDispatcher) {
            // Show loading indicator and call repository method
            loadingUseCase.withLoadingIndicator {
                // Only the first value the repository flow emits is used; the when covers both
                // Success and Error.
                when (val response = authPaymentRepository.deleteSavedPaymentMethodRequest(id, SavedPaymentType.CARD).first()) {
                    is DTEApiCallResult.Success -> {
                        _deleteCardDetailEvents.emit(
                            DeleteCardDetailEvent.Success(
                                destinationScreen = BulkEditCardBottomSheetDialogDirections
                                    .actionEditCardBottomSheetDialogToBulkPaymentMethodFragment(),
                                navOptions = getNavOptions()
                            )
                        )
                    }

                    is DTEApiCallResult.Error -> {
                        _deleteCardDetailEvents.emit(
                            DeleteCardDetailEvent.BackendFailure(
                                error = response
                            )
                        )
                    }
                }
            }
        }
    }
    /**
     * Every field is checked even after one fails, so one attempt reports all bad fields together.
     * For example, a bad nickname with a valid name and expiry emits NickNameValidationError on
     * the update flow and clear events for the holder name and expiry date, then returns false.
     */
    private suspend fun isUpdateCardDetailAttemptValid(
        nameOnCard: String,
        expirationMonthYear: String,
        paymentNickname: String,
    ): Boolean {
        var isValidationSuccessful = true

        // Validate credit card nickname
        if (paymentNickname.isValidNickName()) {
            // Remove nickname validation error if valid
            _removeCardDetailValidationErrorEvents.emit(
                RemoveCardDetailValidationErrorEvent.NickNameValidationError
            )
        } else {
            // Emit validation error event for invalid nickname
            _updateCardDetailEvents.emit(
                UpdateCardDetailEvent.NickNameValidationError(
                    R.string.nick_name_validation_error
                )
            )
            // The flag is only ever set to false, never back to true, so any single failure fails
            // the whole attempt.
            isValidationSuccessful = false
        }

        // Validate credit card holder's name
        if (nameOnCard.isValidCreditCardHolderName()) {
            // Remove cardholder name validation error if valid
            _removeCardDetailValidationErrorEvents.emit(
                RemoveCardDetailValidationErrorEvent.CardHolderName
            )
        } else {
            // Emit validation error event for invalid cardholder name
            _updateCardDetailEvents.emit(
                UpdateCardDetailEvent.CardHolderNameFieldValidationError(
                    R.string.credit_card_name_validation_error
                )
            )
            isValidationSuccessful = false
        }

        // Validate credit card expiration date
        if (expirationMonthYear.isValidCreditCardExpirationDate()) {
            // Remove expiration date validation error if valid
            _removeCardDetailValidationErrorEvents.emit(
                RemoveCardDetailValidationErrorEvent.CardExpirationDate
            )
        } else {
            // Emit validation error event for invalid expiration date
            _updateCardDetailEvents.emit(
                UpdateCardDetailEvent.CardExpirationDateFieldValidationError(
                    R.string.credit_card_expiration_date_validation_error
                )
            )
            isValidationSuccessful = false
        }

        // True only when all three checks passed.
        return isValidationSuccessful
    }

    /**
     * popUpTo bulkPaymentMethodFragment with inclusive set to true removes that fragment and
     * everything above it from the back stack before navigating. The list screen then ends up as a
     * single fresh copy instead of a duplicate on top of the old one.
     */
    private fun getNavOptions(): NavOptions {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.bulkPaymentMethodFragment, true)
            .build()
        return navOptions
    }
}
