/*
 * Backs the terms-and-conditions screen by sending screen-view and button-tap analytics to
 * FirebaseAnalyticsManager and by asking PhoneDialerUseCase to open the dialer. Hilt injects both
 * collaborators, and the view model keeps no state of its own.
 */
package com.alrirex.mydte2.ui.payment

import androidx.lifecycle.ViewModel

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val phoneDialerUseCase: PhoneDialerUseCase
) : ViewModel() {
    fun logCurrentScreen(
        currentScreenName: String,
        feature: String
    ) {
        firebaseAnalyticsManager.logScreenView(currentScreenName, feature)
    }

    fun logButtonTap(buttonName: String, feature: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, feature)
    }

    fun dialCustomerService() {
        // The number is fixed in code, so changing it means editing this call.
        phoneDialerUseCase.showDialer("8005550100")
    }
}
