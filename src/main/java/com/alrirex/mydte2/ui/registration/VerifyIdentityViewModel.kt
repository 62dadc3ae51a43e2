/*
 * Checks a chosen ID type and value, then sends an account registration request and reports each
 * outcome as a RegisterAccountEvent. makeRegisterAccountRequest validates first and stops if the
 * input fails. Otherwise it saves the ID and calls the registration request inside the loading
 * indicator. It then emits either a backend failure or a success that carries the navigation to
 * the confirmation screen. Analytics helpers log under the "Registration" category.
 */
package com.alrirex.mydte2.ui.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.account.isValidDriverLicense
import com.alrirex.mydte2.domain.validation.account.isValidPassport
import com.alrirex.mydte2.domain.validation.account.isValidSocialSecurityNumber
import com.alrirex.mydte2.domain.validation.account.isValidStateId
import com.alrirex.networking.models.request.registration.IdType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class VerifyIdentityViewModel @Inject constructor(
    private val registrationDataInteractor: RegistrationDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val analyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * There is no replay, so an event emitted while nothing is collecting is not delivered later.
     */
    private val _registerAccountEvents = MutableSharedFlow<RegisterAccountEvent>()
    internal val registerAccountEvents: MutableSharedFlow<RegisterAccountEvent> = _registerAccountEvents

    fun makeRegisterAccountRequest(
        idType: IdType?,
        idValue: String
    ) {
        // Uses Dispatchers.Main unless another dispatcher is injected, and is cancelled along with
        // the ViewModel.
        viewModelScope.launch(defaultDispatcher) {
            // Validation has already emitted its own error event, so nothing else runs.
            if(!isRegisterAccountAttemptValid(idType, idValue)) return@launch

            loadingUseCase.withLoadingIndicator {
                // The non-null assertion holds because validation returns false for a null idType.
                // The ID is saved before the request, whatever its result.
                registrationDataInteractor.saveID(idType!!, idValue)

                val accountRegistrationResponse = registrationDataInteractor.makeAccountRegistrationRequest(
                    idType, idValue
                )

                // An Error is forwarded whole so the collector can use its details.
                when(accountRegistrationResponse) {
                    is DTEApiCallResult.Error -> {
                        _registerAccountEvents.emit(RegisterAccountEvent.BackendFailure(accountRegistrationResponse))
                    }
                    is DTEApiCallResult.Success -> {
                        _registerAccountEvents.emit(
                            RegisterAccountEvent.Success(
                                VerifyIdentityFragmentDirections.actionVerifyIdentityFragmentToRegistrationConfirmationFragment()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns null when the interactor holds no account response.
     */
    fun getIdTypesFromAccountResponse(): List<IdType>? = registrationDataInteractor.accountResponse?.idType

    /**
     * Emits at most one validation event. For example, DRIVERS_LICENSE with a value failing
     * isValidDriverLicense emits IdFieldValidationError(drivers_license_validation_error) and
     * returns false.
     */
    private suspend fun isRegisterAccountAttemptValid(idType: IdType?, idValue: String): Boolean {
        if(idType == null) {
            _registerAccountEvents.emit(RegisterAccountEvent.IdTypeValidationError(R.string.registration_id_not_selected_validation_error))
            return false
        }

        // Has no else branch, so a new IdType will not compile until it gets a validator here.
        val isIdTypeInputValid = when(idType) {
            IdType.SOCIAL_SECURITY_NUMBER -> idValue.isValidSocialSecurityNumber()
            IdType.STATE_ID -> idValue.isValidStateId()
            IdType.PASSPORT -> idValue.isValidPassport()
            IdType.DRIVERS_LICENSE -> idValue.isValidDriverLicense()
        }

        if(!isIdTypeInputValid) {
            _registerAccountEvents.emit(RegisterAccountEvent.IdFieldValidationError(idType.getOtherIdValidationMessage()))
        }

        return isIdTypeInputValid
    }

    /**
     * Maps each ID type to the error string shown when its value fails validation.
     */
    private fun IdType.getOtherIdValidationMessage(): Int {
        return when(this) {
            IdType.STATE_ID -> R.string.stateid_validation_error
            IdType.SOCIAL_SECURITY_NUMBER -> R.string.social_security_validation_error
            IdType.DRIVERS_LICENSE -> R.string.drivers_license_validation_error
            IdType.PASSPORT -> R.string.passport_validation_error
            else -> R.string.registration_id_not_selected_validation_error
        }
    }

    fun logVerifyIdentityScreenViewAnalyticsEvent() {
        analyticsManager.logScreenView("Verify Identity", "Registration")
    }

    fun logTap(itemName: String) {
        analyticsManager.logSelectionEvent(itemName, "Registration")
    }
}
