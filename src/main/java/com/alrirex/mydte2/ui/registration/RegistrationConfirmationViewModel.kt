/*
 * Links the confirmation screen to the registration data interactor and the analytics manager. It
 * reads the stored email response, resets the form data, and logs screen views and taps under
 * fixed "Registration" labels. It holds no state of its own.
 */
package com.alrirex.mydte2.ui.registration

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor
import com.alrirex.networking.models.response.registration.EmailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegistrationConfirmationViewModel @Inject constructor(
    val registrationDataInteractor: RegistrationDataInteractor,
    private val analyticsManager: FirebaseAnalyticsManager
    ): ViewModel() {

    /**
     * Returns the [EmailResponse data] stored by the [RegistrationDataInteractor] from a successful
     * registration submission
     */
    fun getConfirmationData(): EmailResponse? = registrationDataInteractor.emailResponse

    /**
     * Clears all data stored by the [RegistrationDataInteractor] to empty default values
     */
    fun clearForms() { registrationDataInteractor.onFormComplete() }

    /**
     * Logs the screen as "Confirmation", with "Registration" as its type.
     */
    fun logConfirmationAnalyticsEvent() {
        analyticsManager.logScreenView(
            screenName = "Confirmation",
            screenType = "Registration"
        )
    }

    fun logTap(itemName: String) {
        analyticsManager.logSelectionEvent(
            itemName = itemName,
            feature = "Registration"
        )
    }
}
