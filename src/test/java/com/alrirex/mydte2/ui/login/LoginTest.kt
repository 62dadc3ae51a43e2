/*
 * Drives the sign-in screen end to end through the SignedInTest helpers, then checks both what the
 * app shows and what the stub back end recorded in its request log and state. Each test starts
 * with openSignIn, so nothing is typed before the remembered username has been applied. A good
 * sign-in is proven by one stored session, a wrong password by an error dialog and a counted
 * failure, and empty fields by field errors with no request sent.
 */
package com.alrirex.mydte2.ui.login

import android.app.Dialog
import com.alrirex.mydte2.R
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in (reCAPTCHA, the sign-in service's token, the profile) and "Remember me". */
class LoginTest : SignedInTest() {

    @Test
    fun logInKeepsTheTokenAndRemembersTheUsername() {
        openSignIn()
        // The address has spaces around it; the later check that the field shows exactly
        // SINGLE_USER after sign-out proves the remembered username was stored trimmed.
        type(R.id.email_address, " jane.sample@example.com ")
        type(R.id.password, SINGLE_PASSWORD)
        find<SwitchMaterial>(R.id.remember_me_switch).isChecked = true
        click(R.id.sign_in)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)

        // Exactly one entry in the stub's "sessions" map means one token was issued and kept.
        assertEquals(1, stub.state.map("sessions").size)
        assertTrue(stub.requests.contains("POST api.mobilegw.customer.sites.alrirex.com/api/IdentityService"))
        assertTrue(stub.requests.contains("GET mobile.alrirex.com/MobileCustomer/user/v2"))

        // Signed out from the menu, the sign-in screen offers the remembered e-mail address.
        shadowOf(activity).clickMenuItem(R.id.action_logout)
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_signin)
        waitForDestination(R.id.loginFragment)
        // The field is filled in the background after the screen appears, so the check polls
        // instead of reading once.
        waitUntil("remembered username") { textOf(R.id.email_address) == SINGLE_USER }
        assertTrue(find<SwitchMaterial>(R.id.remember_me_switch).isChecked)
    }

    @Test
    fun wrongPasswordShowsTheSignInError() {
        openSignIn()
        type(R.id.email_address, SINGLE_USER)
        type(R.id.password, "not-the-password")
        click(R.id.sign_in)

        val message = activity.getString(R.string.invalid_email_and_password)
        // The null-safe chain treats "no dialog yet" as not done; once a dialog exists, it must be
        // showing and its window text must hold the localized message.
        waitUntil("the error dialog") {
            (ShadowDialog.getLatestDialog() as Dialog?)?.let { it.isShowing && visibleText(it.window!!.decorView).contains(message) } == true
        }
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
        assertTrue(stub.state.map("sessions").isEmpty())
        // The stub counts failed sign-ins per username, so one wrong password gives a count of 1.
        assertEquals(1, (stub.state.map("failedSignIns")[SINGLE_USER] as Number).toInt())
        // With no session, the profile endpoint must never be called.
        assertTrue(stub.requests.none { it.contains("/MobileCustomer/user/v2") })
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyRequest() {
        openSignIn()
        click(R.id.sign_in)

        waitUntil("field errors") {
            find<com.google.android.material.textfield.TextInputLayout>(R.id.email_address_layout).error ==
                activity.getString(R.string.login_email_validation_error)
        }
        assertEquals(
            activity.getString(R.string.password_validation_error),
            find<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout).error,
        )
        // Both fields are checked on the device, so no identity request is recorded.
        assertTrue(stub.requests.none { it.contains("IdentityService") })
    }
}
