/*
 * Backs the contact-information step of a downed power line report, from prefilling the form to
 * sending the report. On submit it strips phone formatting and checks the contact phone and the
 * chosen notification field. Each check emits either an error on contactInformationEvents or a
 * clearing signal on removeValidationErrorEvents. Only if every check passes does it start
 * loading, save the form through the outage interactor, send the report request and emit success
 * (carrying navigation directions) or failure. Analytics calls log the screen and taps under a
 * fixed category.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.downedLine

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.AuthUserEmailUseCase
import com.alrirex.mydte2.domain.usecase.AuthUserPhoneNumberUseCase
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.validation.user.isValidEmail
import com.alrirex.mydte2.ui.extensions.isValidPhoneNumber
import com.alrirex.mydte2.ui.extensions.unFormattedPhoneNumber
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DownedLineContactInfoViewModel @Inject constructor(val outageDataInteractor: OutageDataInteractor,
                                                         val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
                                                         val loadingUseCase: LoadingUseCase,
                                                         private val authUserPhoneNumberUseCase: AuthUserPhoneNumberUseCase,
                                                         private val authUserEmailUseCase: AuthUserEmailUseCase,
                                                         private val firebaseAnalyticsManager: FirebaseAnalyticsManager) : ViewModel() {
    /**
     * A default MutableSharedFlow has no replay or buffer, so emit suspends until current
     * collectors take the event, and events emitted while nothing collects are dropped.
     */
    private val _contactInformationEvents = MutableSharedFlow<ContactInformationEvents>()
    val contactInformationEvents: SharedFlow<ContactInformationEvents> = _contactInformationEvents

    private val _removeValidationErrorEvents = MutableSharedFlow<RemoveContactInformationValidationErrorEvents>()
    val removeValidationErrorEvents: SharedFlow<RemoveContactInformationValidationErrorEvents> = _removeValidationErrorEvents

    /**
     * A searched text number wins over the account phone; a null form or null searchedPhoneNumber
     * falls through to the user's contact phone.
     */
    fun getContactPhoneFromUser(): String {
        // if text number is searched - need to show this number as default
        outageDataInteractor.getSearchSitePhoneNumberForm()?.searchedPhoneNumber?.let { return it }
        // otherwise fall back to the user's contact phone
        return authUserPhoneNumberUseCase.getContactPhoneFromUser()
    }

    /**
     * Returns whatever authUserEmailUseCase.getContactPhoneFromUser yields, used to prefill the
     * email field.
     */
    fun getContactEmailFromUser() = authUserEmailUseCase.getContactPhoneFromUser()

    fun getOutageAddress(context: Context): String = outageDataInteractor.getSelectedSiteLongSiteAddress(context)

    fun submitReport(contactPhoneNumber: String,
                     notificationType: NotificationTypeListView.NotificationType,
                     notificationValue: String) {
        // Unformatting once here means validation and saving both see the same digits-only string.
        val contactPhoneNumberString = contactPhoneNumber.unFormattedPhoneNumber()
        // Runs on defaultDispatcher (Main unless injected otherwise), so all validation and result
        // events are emitted from that dispatcher.
        viewModelScope.launch(defaultDispatcher) {
            if (!isContactFormValid(contactPhoneNumberString,
                    notificationType,
                    notificationValue)
            ) return@launch

            // Loading starts only after validation passes, so an invalid form never shows the
            // loading state.
            loadingUseCase.startLoading()
            outageDataInteractor.saveDownedLineContactForm(contactPhoneNumberString,
                notificationType,
                notificationValue)
            // The request is made only after the contact form has been saved through the same
            // interactor.
            val apiCallResult = outageDataInteractor.makeDownLineReportRequest()
            // Only Success and Error results emit an event and finish loading; other result types
            // fall through both branches.
            if (apiCallResult is DTEApiCallResult.Success) {
                // emit suspends until collectors receive the event, so navigation is delivered
                // before loading is finished.
                _contactInformationEvents.emit(ContactInformationEvents.ContactInfoSuccess(DownedLineContactInfoFragmentDirections.actionDownLineContactInfoFragmentToDownLineConfirmationFragment()))
                loadingUseCase.finishLoading()
            } else if (apiCallResult is DTEApiCallResult.Error) {
                _contactInformationEvents.emit(ContactInformationEvents.OutageReportFailure(apiCallResult))
                loadingUseCase.finishLoading()
            }
        }
    }

    // both checks always run so every field gets its validation state updated
    private suspend fun isContactFormValid(newPhoneValue: String,
                                           notificationType: NotificationTypeListView.NotificationType,
                                           notificationFormValue: String): Boolean =
        isContactPhoneNumberValid(newPhoneValue) and
                /**
                 * Example: invalid phone with a valid email yields a phone error event, then an
                 * email clearing event, and false overall.
                 */
                isNotificationFormValid(notificationType, notificationFormValue)

    /**
     * Emits exactly one event either way, so the phone field's error state always reflects the
     * latest submit.
     */
    private suspend fun isContactPhoneNumberValid(phoneNumberString: String): Boolean {
        return if (phoneNumberString.isValidPhoneNumber()) {
            _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.RemoveContactPhoneValidationError)
            true
        } else {
            _contactInformationEvents.emit(ContactInformationEvents.ContactPhoneValidationError(R.string.phone_number_validation_error))
            false
        }
    }

    private suspend fun isNotificationFormValid(notificationType: NotificationTypeListView.NotificationType,
                                                notificationFormValue: String): Boolean {
        when (notificationType) {
            NotificationTypeListView.NotificationType.TEXT_MESSAGE -> {
                // The text-message value is unformatted before the phone check, unlike the email
                // value; apply returns the Boolean itself after emitting.
                return notificationFormValue.unFormattedPhoneNumber().isValidPhoneNumber().apply {
                    if (this) {
                        removeTextMessageValidationError()
                    } else {
                        _contactInformationEvents.emit(ContactInformationEvents.TextMessageValidationError(R.string.phone_number_validation_error))
                    }
                }
            }
            NotificationTypeListView.NotificationType.EMAIL -> {
                return notificationFormValue.isValidEmail().apply {
                    if (this) {
                        removeEmailValidationError()
                    } else {
                        _contactInformationEvents.emit(ContactInformationEvents.EmailValidationError(R.string.email_validation_error))
                    }
                }
            }
            else -> {
                removeTextMessageValidationError()
                removeEmailValidationError()
                return true
            }
        }
    }

    private suspend fun removeTextMessageValidationError() = _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.RemoveTextMessageValidationError)

    /**
     * Emits the clearing object named EmailValidationError, which is distinct from
     * ContactInformationEvents.EmailValidationError.
     */
    private suspend fun removeEmailValidationError() = _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.EmailValidationError)

    fun logCurrentScreen() {
        // Screen name and category are fixed strings, so every call logs the same screen view.
        firebaseAnalyticsManager.logScreenView("Contact Information", "Report Downed Power Line")
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Downed Power Line")
    }

    /**
     * Events collected by the screen; the Int messages are string resource ids such as
     * R.string.phone_number_validation_error.
     */
    sealed class ContactInformationEvents {
        class ContactPhoneValidationError(val message: Int) : ContactInformationEvents()
        class TextMessageValidationError(val message: Int) : ContactInformationEvents()
        class EmailValidationError(val message: Int) : ContactInformationEvents()
        class ContactInfoSuccess(val destinationScreen: NavDirections) : ContactInformationEvents()
        class OutageReportFailure(val error: DTEApiCallResult.Error) : ContactInformationEvents()
    }

    /**
     * Clearing signals carry no data, so each is a singleton object and the collector matches on
     * identity.
     */
    sealed class RemoveContactInformationValidationErrorEvents {
        object RemoveContactPhoneValidationError : RemoveContactInformationValidationErrorEvents()
        object RemoveTextMessageValidationError : RemoveContactInformationValidationErrorEvents()
        object EmailValidationError : RemoveContactInformationValidationErrorEvents()
    }
}
