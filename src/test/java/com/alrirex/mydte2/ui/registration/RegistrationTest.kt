/*
 * Walks registration screen by screen: the tests type into fields, click Next and wait for each
 * destination. The main test then signs in with the new credentials and checks the records the
 * stub now holds. The second test leaves the last name blank and checks that the flow stops at the
 * first step without any server call.
 */
package com.alrirex.mydte2.ui.registration

import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Registration: verify the service, choose the credentials, verify the identity, confirmation; then sign in. */
class RegistrationTest : AppTest() {

    @Test
    fun registerThenSignIn() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_create_account)
        waitForDestination(R.id.verifyServiceFragment)
        // The account number and the holder's names feed the verify-service step; btn_next submits
        // them.
        type(R.id.account_number_edit, "910000000042")
        type(R.id.account_holder_f_name_edit, "Pat")
        type(R.id.account_holder_l_name_edit, "Newman")
        click(R.id.btn_next)

        waitForDestination(R.id.loginCredentialsFragment)
        type(R.id.email, "pat.newman@example.com")
        type(R.id.password, "Welcome123")
        click(R.id.btn_next)

        waitForDestination(R.id.verifyIdentityFragment)
        val idType = find<MaterialAutoCompleteTextView>(R.id.pid_type_text_view)
        // The ID type dropdown must offer exactly these two entries in this order. The SSN entry
        // used below is index 0.
        assertEquals(listOf("Social Security Number", "Passport"), (0 until idType.adapter.count).map { idType.adapter.getItem(it) })
        idType.setText("Social Security Number", false)
        // setText with filter false does not notify the item listener, so the test calls the
        // listener with position 0, as a user's pick would.
        idType.onItemClickListener.onItemClick(null, idType, 0, 0)
        // Four digits go into the SSN field once SSN is the chosen ID type.
        type(R.id.snn_edit_text, "5678")
        click(R.id.btn_next)

        waitForDestination(R.id.registrationConfirmationFragment)
        assertTrue(visibleText().contains("We sent a confirmation email to pat.newman@example.com."))
        // The stub must now hold a user with this email and business partner id.
        assertTrue(stub.state.list("users").any { it["email"] == "pat.newman@example.com" && it["businessPartnerID"] == "1000000003" })

        click(R.id.btn_done)
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_signin)
        waitForDestination(R.id.loginFragment)
        type(R.id.email_address, "pat.newman@example.com")
        type(R.id.password, "Welcome123")
        click(R.id.sign_in)
        // Sign-in counts as done once the stub's sessions map has this email among its values.
        waitUntil("signed in") { stub.state.map("sessions").containsValue("pat.newman@example.com") }
    }

    @Test
    fun emptyLastNameIsRefused() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_create_account)
        waitForDestination(R.id.verifyServiceFragment)
        type(R.id.account_number_edit, "910000000042")
        type(R.id.account_holder_f_name_edit, "Pat")
        // The last name is left blank.
        click(R.id.btn_next)

        waitUntil("the last-name error") {
            // The layout's error must equal the app's own string resource, not merely be set.
            find<TextInputLayout>(R.id.account_holder_l_name_layout).error == activity.getString(R.string.last_name_validation_error)
        }
        assertEquals(R.id.verifyServiceFragment, navController.currentDestination?.id)
        // No verification request was sent, so the check stops the flow before any network call.
        assertTrue(stub.requests.none { it.contains("accountVerificationMethods") })
    }
}
