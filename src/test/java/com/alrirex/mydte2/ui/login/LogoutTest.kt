package com.alrirex.mydte2.ui.login

import android.view.View
import com.alrirex.mydte2.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Log out, from the menu and from the account screen: the token goes and the signed-out screens come back. */
class LogoutTest : SignedInTest() {

    @Test
    fun logOutFromTheMenu() {
        signIn()
        shadowOf(activity).clickMenuItem(R.id.action_logout)
        waitForDestination(R.id.welcomeFragment)

        // The account tab now asks to sign in, and no profile is fetched again.
        val profileRequests = stub.requests.count { it.endsWith("/MobileCustomer/user/v2") }
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)
        assertEquals(View.VISIBLE, find<View>(R.id.account_header_unauthenticated).visibility)
        assertEquals(profileRequests, stub.requests.count { it.endsWith("/MobileCustomer/user/v2") })
    }

    @Test
    fun logOutFromTheAccountScreen() {
        signIn()
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)
        assertTrue(visibleText().contains("JANE Q SAMPLE"))

        find<View>(R.id.sign_out_account).performClick()
        waitUntil("signed-out account screen") { find<View>(R.id.account_header_unauthenticated).visibility == View.VISIBLE }
        assertEquals(View.GONE, find<View>(R.id.account_header).visibility)
        assertEquals(View.GONE, find<View>(R.id.sign_out_account).visibility)
    }
}
