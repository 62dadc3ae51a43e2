package com.alrirex.mydte2.ui.outage.reportProblem.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.AuthUserEmailUseCase
import com.alrirex.mydte2.domain.usecase.AuthUserPhoneNumberUseCase
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.user.isValidEmail
import com.alrirex.mydte2.ui.extensions.isValidPhoneNumber
import com.alrirex.mydte2.ui.extensions.unFormattedPhoneNumber
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OutageContactInformationViewModel @Inject constructor(
        internal val outageDataInteractor: OutageProblemDataInteractor,
        private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
        val loadingUseCase: LoadingUseCase,
        private val authUserPhoneNumberUseCase: AuthUserPhoneNumberUseCase,
        private val authUserEmailUseCase: AuthUserEmailUseCase,
        private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {
    /**
     * No replay and no buffer: emit suspends until current collectors take the event, and an event
     * emitted while nothing collects is dropped, not kept for a later collector.
     */
    internal val _contactInformationEvents = MutableSharedFlow<ContactInformationEvents>()
    val contactInformationEvents: SharedFlow<ContactInformationEvents> = _contactInformationEvents

    /**
     * Clearing events go on this separate flow, so a collector of contactInformationEvents never
     * sees them.
     */
    private val _removeValidationErrorEvents = MutableSharedFlow<RemoveContactInformationValidationErrorEvents>()
    val removeValidationErrorEvents: SharedFlow<RemoveContactInformationValidationErrorEvents> = _removeValidationErrorEvents

    fun getOutageAddress(context: Context) = outageDataInteractor.getSelectedSiteLongSiteAddress(context)

    /**
     * A phone number from the site search wins over the signed-in user's number, which is used
     * only when the search form or its number is null.
     */
    fun getContactPhoneFromUser() =
        outageDataInteractor.getSearchSitePhoneNumberForm()?.searchedPhoneNumber ?: authUserPhoneNumberUseCase.getContactPhoneFromUser()

    fun getContactEmailFromUser() = authUserEmailUseCase.getContactPhoneFromUser()

    /**
     * [submitReport] validates the contact form and, if it is valid, saves it and sends the outage report request
     * [contactPhoneNumber] is the contact number from the view
     * [notificationType] is the read-only spinner field that tells what notification type is selected
     * [notificationValue] is editText field which contains the text or email depending on the notificationType
     */
    fun submitReport(
            contactPhoneNumber: String,
            notificationType: NotificationType,
            notificationValue: String,
    ) {
        // Formatting is stripped once here; this same unformatted number is both validated and
        // saved.
        val unFormattedNumber = contactPhoneNumber.unFormattedPhoneNumber()
        viewModelScope.launch(defaultDispatcher) {
            val isValid = isContactFormValid(unFormattedNumber, notificationType, notificationValue)
            // An invalid form stops before saving, before the request and before the loading
            // indicator is shown.
            if (!isValid) return@launch

            // The loading indicator covers only the save and the network request, not validation.
            loadingUseCase.withLoadingIndicator {
                // The form is stored before the request is made; makeOutageReportRequest takes no
                // arguments.
                outageDataInteractor.saveOutageContactForm(
                        contactPhoneNumber = unFormattedNumber,
                        notificationType = notificationType,
                        notificationValue = notificationValue,
                )

                when (val response = outageDataInteractor.makeOutageReportRequest()) {
                    is DTEApiCallResult.Success -> {
                        _contactInformationEvents.emit(ContactInformationEvents.ContactInfoSuccess(OutageContactInformationFragmentDirections.actionContactInfoFragmentToReportOutageConfirmationFragment()))
                    }
                    is DTEApiCallResult.Error -> {
                        _contactInformationEvents.emit(ContactInformationEvents.OutageReportFailure(response))
                    }
                }
            }
        }
    }

    /**
     * [isContactFormValid] is used to check if the inputs is valid
     * [contactPhoneNumber] is the contact number from the view
     * [notificationType] is the read-only spinner field that tells what notification type is selected
     * [notificationValue] is editText field which contains the text or email depending on the notificationType
     */
    private suspend fun isContactFormValid(
            contactPhoneNumber: String,
            notificationType: NotificationType,
            notificationValue: String
    ): Boolean {
        // The non-short-circuit `and` runs both checks even when the phone number fails, so every
        // field's error or clearing event is emitted in one pass.
        return isContactPhoneNumberValid(contactPhoneNumber) and isNotificationFormValid(notificationType, notificationValue)
    }

    /**
     * [isContactPhoneNumberValid] is used to check if the phone number is valid
     * [phoneNumberString] is the contact number from the view
     */
    private suspend fun isContactPhoneNumberValid(phoneNumberString: String): Boolean {
        // A valid number clears its shown error; an invalid one sends the error string resource to
        // the view.
        return if (phoneNumberString.isValidPhoneNumber()) {
            _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.RemoveContactPhoneValidationError)
            true
        } else {
            _contactInformationEvents.emit(ContactInformationEvents.ContactPhoneValidationError(R.string.phone_number_validation_error))
            false
        }
    }

    /**
     * [isNotificationFormValid] is used to check if the [notificationValue] is valid based on the [notificationType]
     * if the [notificationType] is TEXT_MESSAGE, it checks to see if the phone number is valid
     * if the [notificationType] is EMAIL, it checks to see if the email is valid
     * otherwise both validation errors are removed
     * [notificationValue] is editText field which contains the text or email depending on the notificationType
     */
    private suspend fun isNotificationFormValid(
            notificationType: NotificationType,
            notificationValue: String
    ): Boolean {
        // Each branch both returns validity and emits either a clearing event or an error event
        // for its field.
        return when (notificationType) {
            NotificationType.TEXT_MESSAGE -> {
                // Formatting is stripped before checking, like the contact number, so a formatted
                // entry can pass.
                val isNotificationValueValid = notificationValue.unFormattedPhoneNumber().isValidPhoneNumber()
                if (isNotificationValueValid) removeTextMessageValidationError()
                else _contactInformationEvents.emit(ContactInformationEvents.TextMessageValidationError(R.string.phone_number_validation_error))
                isNotificationValueValid
            }
            NotificationType.EMAIL -> {
                val isEmailValid = notificationValue.isValidEmail()
                if (isEmailValid) removeEmailValidationError()
                else _contactInformationEvents.emit(ContactInformationEvents.EmailValidationError(R.string.email_validation_error))
                isEmailValid
            }
            else -> {
                removeTextMessageValidationError()
                removeEmailValidationError()
                true
            }
        }
    }

    private suspend fun removeTextMessageValidationError() {
        _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.RemoveTextMessageValidationError)
    }

    private suspend fun removeEmailValidationError() {
        _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.EmailValidationError)
    }

    //region Firebase Analytics

    fun logCurrentScreen() {
        // Screen name first, then the flow name shared with logSelectContentTap.
        firebaseAnalyticsManager.logScreenView("Contact Information", "Report Outage")
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Outage")
    }

    //endregion

    sealed class ContactInformationEvents {
        class ContactInfoSuccess(val destinationScreen: NavDirections) : ContactInformationEvents()
        class ContactPhoneValidationError(@StringRes val message: Int) : ContactInformationEvents()
        class EmailValidationError(@StringRes val message: Int) : ContactInformationEvents()
        class TextMessageValidationError(@StringRes val message: Int) : ContactInformationEvents()
        class OutageReportFailure(val error: DTEApiCallResult.Error) : ContactInformationEvents()
    }

    sealed class RemoveContactInformationValidationErrorEvents {
        data object RemoveContactPhoneValidationError : RemoveContactInformationValidationErrorEvents()
        /**
         * This is the event emitted by removeEmailValidationError when the email is valid.
         */
        data object EmailValidationError : RemoveContactInformationValidationErrorEvents()
        data object RemoveTextMessageValidationError : RemoveContactInformationValidationErrorEvents()
    }
}
