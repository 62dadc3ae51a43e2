package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import androidx.lifecycle.ViewModel
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EbillTermsAndConditionsViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Both log calls use the same section label, so screen views and taps on this screen are
     * grouped under one eBill enrollment section.
     */
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView("eBill Terms & Conditions", "Account eBill Paperless Enrollment")
    }

    fun logButtonTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, "Account eBill Paperless Enrollment")
    }
}
