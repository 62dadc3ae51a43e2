/*
 * The test walks the flow a user takes: account tab, deactivate link, info screen, prompt, and
 * finally the welcome screen. It then checks the browser intent that Robolectric recorded. Last,
 * it navigates straight to the account screen to see the signed-out header.
 */
package com.alrirex.mydte2.ui.account

import android.content.Intent
import android.view.View
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Deactivate access: the info screen, then the prompt, which logs out and opens the web page. */
class DeactivateAccessTest : SignedInTest() {

    @Test
    fun deactivateLogsOutAndOpensThePage() {
        signIn()
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)
        // performClick skips click()'s one-second idle. The destination wait below runs the
        // looper.
        find<View>(R.id.deactivate_account).performClick()

        waitForDestination(R.id.deactivateAccountInfoFragment)
        assertTrue(visibleText().contains("Your utility service and your account are not affected."))
        click(R.id.btn_next)

        waitForDestination(R.id.deactivateAccountPromptFragment)
        click(R.id.btn_next)

        waitForDestination(R.id.welcomeFragment)
        // The unenrollment page is opened as a view intent, which is recorded rather than shown.
        val page = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://portal.example/wps/wcm/connect/web/account-unenrollment", page.dataString)

        // Signed out: the account screen asks to sign in again.
        navController.navigate(AccountFragmentDirections.actionGlobalAccountFragment())
        waitForDestination(R.id.accountFragment)
        assertEquals(View.VISIBLE, find<View>(R.id.account_header_unauthenticated).visibility)
    }
}
