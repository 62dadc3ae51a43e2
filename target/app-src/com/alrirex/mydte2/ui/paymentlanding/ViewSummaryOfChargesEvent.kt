package com.alrirex.mydte2.ui.paymentlanding

import androidx.navigation.NavDirections

/**
 * Success carries a navigation target; failure carries title and message values.
 */
sealed class ViewSummaryOfChargesEvent {
    class ViewSummaryOfChargesSuccess(val destination: NavDirections) :
        ViewSummaryOfChargesEvent()

    class ViewSummaryOfChargesFailure(val title: Int, val message: Int) :
        ViewSummaryOfChargesEvent()
}
