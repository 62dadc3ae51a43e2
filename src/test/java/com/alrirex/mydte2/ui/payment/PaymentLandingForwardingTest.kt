package com.alrirex.mydte2.ui.payment

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test

/** Start-up: the pay tab forwards to the single-account, multiple-account or signed-out payment home. */
class PaymentLandingForwardingTest : SignedInTest() {

    @Test
    fun singleAccountUserLandsOnTheSingleAccountHome() {
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        assertEquals(R.id.singleAccountPaymentLandingFragment, navController.currentDestination?.id)
    }

    @Test
    fun multiAccountUserLandsOnTheMultiAccountHome() {
        signIn(MULTI_USER, MULTI_PASSWORD)
        assertEquals(R.id.multipleAccountPaymentLandingFragment, navController.currentDestination?.id)
    }

    @Test
    fun signedOutPayTabLandsOnTheSignedOutHome() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        // The tabs show on the emergency screen, which a signed-out user reaches from Welcome.
        click(R.id.btn_emergency)
        waitForDestination(R.id.emergencyFragment)
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.paymentLandingForwardingFragment
        waitForDestination(R.id.unauthenticatedPaymentLandingFragment)
        // The forwarding screen leaves no entry behind.
        assertEquals(null, navController.currentBackStack.value.find { it.destination.id == R.id.paymentLandingForwardingFragment })
    }
}
