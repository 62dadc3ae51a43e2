/*
 * Drives the payment programs screens end to end against the stub back end. Each test reaches the
 * programs list, taps a button in a program's row, walks the enrollment, manage or unenrollment
 * screens, and then checks both what is shown and the stub's records. Program state lives in the
 * stub. enrolledBeforehand changes it before sign-in so that the list offers Manage or Unenroll,
 * and program(), account() and savedMethods() read it back after the flow. View screens are driven
 * through click, typeIn and row. Compose content, such as method choices, the authorization text
 * and the manage actions, is reached through clickComposeText and composeText.
 */
package com.alrirex.mydte2.ui.account.paymentprogram

import android.view.View
import android.widget.TextView
import com.alrirex.mydte2.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Payment programs: viewing them, AutoPay (enroll, change its method, unenroll) and eBill (enroll, unenroll). */
class PaymentProgramsTest : AccountPaymentTest() {

    /**
     * Signs in as the base class's single-account user and goes through the account tab to the
     * programs list. Every test below except the multi-account one starts here.
     */
    private fun openPrograms() = openFromAccountTab(R.id.payment_programs, R.id.paymentProgramFragment)

    /**
     * Waits until the programs list has a row whose display_name equals the resolved string
     * [name], then clicks [button] inside that row. Enroll and Manage share btn_enroll, so where
     * the click leads depends on the program's status in the stub.
     */
    private fun programButton(name: Int, button: Int) {
        clickIn(row(R.id.rvprograms, R.id.display_name, activity.getString(name)), button)
    }

    /**
     * The shown enroll, update and unenroll flows all end on one confirmation destination. Waiting
     * for it first keeps visibleText from reading the screen that is being left.
     */
    private fun confirmationText(): String {
        waitForDestination(R.id.enrollAndUnenrollConfirmationFragment)
        return visibleText()
    }

    /**
     * Checks that each part is a substring of [text]. The failure message carries both the part
     * and the whole text, so a miss shows what was on screen.
     */
    private fun assertShows(text: String, vararg parts: String) =
        parts.forEach { assertTrue("$it in\n$text", text.contains(it)) }

    @Test
    fun aUserWithSeveralAccountsPicksOneToSeeItsPrograms() {
        // Signs in with the multi-account credentials directly, because openFromAccountTab always
        // uses the single-account user.
        signIn(MULTI_USER, MULTI_PASSWORD)
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)
        click(R.id.payment_programs)
        waitForDestination(R.id.paymentProgramFragment)
        // With several accounts, the screen first asks which account to show programs for.
        assertTrue(visibleText().contains(activity.getString(R.string.select_account_for_programs)))

        val dropdown = find<MaterialAutoCompleteTextView>(R.id.account_dropdown_textview)
        // The dropdown offers one address per account, in this order.
        assertEquals(listOf("45 ELM AVE, 48201", "900 COMMERCE DR, 48202"),
            (0 until dropdown.adapter.count).map { dropdown.adapter.getItem(it) })
        // Opens the popup, highlights the second entry (index 1) and completes it, as a user's
        // pick would. Idling after each step lets the popup and the selection listener run.
        dropdown.showDropDown()
        idle()
        dropdown.listSelection = 1
        idle()
        dropdown.performCompletion()
        idle()

        assertEquals("900 COMMERCE DR, 48202", dropdown.text.toString())
        // Only after the pick is the eligible programs list shown, here with eBill for the second
        // account.
        assertShows(visibleText(), activity.getString(R.string.eligible_programs), activity.getString(R.string.ebill_paperless_billing))
        programButton(R.string.ebill_paperless_billing, R.id.btn_enroll)
        waitForDestination(R.id.ebillEnrollmentFragment)
        // The eBill screen gets the picked account's number as its accountNumber argument, so the
        // second address maps to the second account.
        assertEquals("910000000034", navController.currentBackStackEntry?.arguments?.getString("accountNumber"))
    }

    @Test
    fun enrollsInAutoPayWithACardEditedInItsSheet() {
        openPrograms()
        programButton(R.string.autopay, R.id.btn_enroll)
        waitForDestination(R.id.autoPayEnrollmentFragment)

        // The row's edit icon opens the card edit sheet as a dialog destination over the
        // enrollment screen. sheet() returns the topmost dialog fragment there.
        clickIn(row(R.id.payment_method_recycler, R.id.method_type_label, "Travel card"), R.id.edit_method)
        waitUntil("edit card sheet") { navController.currentDestination?.id == R.id.editCardAutoPayPaymentMethodBottomSheetDialog }
        val editSheet = sheet().requireView()
        typeIn(editSheet, R.id.payment_nickname, "Autopay card")
        // Saving closes the sheet and the list rebinds with the new nickname, which is why the row
        // is looked up again below by that name.
        clickIn(editSheet, R.id.btn_update)
        waitForDestination(R.id.autoPayEnrollmentFragment)

        row(R.id.payment_method_recycler, R.id.method_type_label, "Autopay card").performClick()
        idle()
        // Clicks the Compose node whose text mentions the selected card. Without this click,
        // enrolling shows the checkbox error, as the next test shows.
        clickComposeText("card ending in 1111")
        click(R.id.btn_enroll)

        // Beyond the confirmation texts, the stub must show three things: the program enrolled,
        // the automatic method set to the edited card PM1002, and the new nickname saved on that
        // method.
        assertShows(confirmationText(), "You're enrolled!", JANE_ACCOUNT, "123 MAIN ST", "jane.sample@example.com")
        assertEquals("enrolled", program("APP")["status"])
        @Suppress("UNCHECKED_CAST")
        assertEquals("PM1002", (account()["automaticPaymentMethod"] as Map<String, Any?>)["id"])
        assertEquals("Autopay card", savedMethods().first { it["id"] == "PM1002" }["nickName"])
    }

    @Test
    fun enrollingWithoutTheAuthorizationShowsTheCheckboxError() {
        openPrograms()
        programButton(R.string.autopay, R.id.btn_enroll)
        waitForDestination(R.id.autoPayEnrollmentFragment)
        row(R.id.payment_method_recycler, R.id.method_type_label, "Household checking").performClick()
        idle()

        // The authorization text is never clicked here.
        click(R.id.btn_enroll)

        // The error is Compose content, so it is polled through composeText. The screen stays put,
        // the program stays eligible, and no autoPay request reaches the stub.
        waitUntil("checkbox error") { composeText().contains(activity.getString(R.string.auto_pay_checkbox_error_text)) }
        assertEquals(R.id.autoPayEnrollmentFragment, navController.currentDestination?.id)
        assertEquals("eligible", program("APP")["status"])
        assertTrue(stub.requests.none { it.contains("/program/autoPay") })
    }

    @Test
    fun aBankAccountAddedInTheAutoPaySheetIsOfferedForEnrollment() {
        openPrograms()
        programButton(R.string.autopay, R.id.btn_enroll)
        waitForDestination(R.id.autoPayEnrollmentFragment)

        click(R.id.add_payment_method_button)
        waitUntil("add sheet") { navController.currentDestination?.id == R.id.addAutoPayPaymentMethodBottomSheetDialog }
        val addSheet = sheet().requireView()
        // Fills every bank field, with the account number repeated to match, and clicks the ACH
        // authorization text before Add.
        typeIn(addSheet, R.id.bank_account_name, "JANE Q SAMPLE")
        typeIn(addSheet, R.id.bank_routing_number, "072000096")
        typeIn(addSheet, R.id.bank_account_number, "000123454321")
        typeIn(addSheet, R.id.bank_repeat_account_number, "000123454321")
        typeIn(addSheet, R.id.payment_nickname, "Savings for bills")
        clickComposeText(activity.getString(R.string.ach_check_box_text))
        clickIn(addSheet, R.id.btn_add)

        waitForDestination(R.id.autoPayEnrollmentFragment)
        // row() waits until the enrollment list shows the new nickname.
        row(R.id.payment_method_recycler, R.id.method_type_label, "Savings for bills")
        // The added method is the stub's last saved record. It is stored as a cheque with the last
        // four digits of 000123454321, which are 4321, and the routing number as typed.
        val added = savedMethods().last()
        assertEquals(listOf("cheque", "4321", "072000096"), listOf(added["type"], added["lastFour"], added["routingNumber"]))
    }

    @Test
    fun changesTheAutoPayMethodFromItsManageScreen() {
        // Enrolling beforehand with PM1001 makes the AutoPay row label btn_enroll Manage, and that
        // button then opens the manage screen instead of enrollment.
        enrolledBeforehand("APP", "PM1001")
        openPrograms()
        assertEquals(activity.getString(R.string.manage),
            row(R.id.rvprograms, R.id.display_name, activity.getString(R.string.autopay)).findViewById<TextView>(R.id.btn_enroll).text)
        programButton(R.string.autopay, R.id.btn_enroll)
        waitForDestination(R.id.autoPayUnenrollmentFragment)
        // The manage screen is Compose, so its address, account number and the masked method's
        // last digits are read through composeText. Those digits, 6789, come from the method
        // enrolledBeforehand stores.
        assertShows(composeText(), "123 MAIN ST", JANE_ACCOUNT, "6789")

        clickComposeText(activity.getString(R.string.update_payment_method))
        // Updating reuses the enrollment screen, with its button relabelled Update.
        waitForDestination(R.id.autoPayEnrollmentFragment)
        assertEquals(activity.getString(R.string.update_button), textOf(R.id.btn_enroll))
        row(R.id.payment_method_recycler, R.id.method_type_label, "Travel card").performClick()
        idle()
        clickComposeText("card ending in 1111")
        click(R.id.btn_enroll)

        assertShows(confirmationText(), activity.getString(R.string.autopay_update_success_subtitle))
        assertEquals(activity.getString(R.string.autopay_update_success_title), textOf(R.id.confirmation_title))
        // An update is sent as a PUT to the account's autoPay path, and the stub's automatic
        // method becomes the picked card.
        assertTrue(stub.requests.any { it.startsWith("PUT") && it.endsWith("/account/$JANE_ACCOUNT/program/autoPay") })
        @Suppress("UNCHECKED_CAST")
        assertEquals("card", (account()["automaticPaymentMethod"] as Map<String, Any?>)["type"])
    }

    @Test
    fun unenrollsFromAutoPayAfterConfirming() {
        enrolledBeforehand("APP", "PM1001")
        openPrograms()
        programButton(R.string.autopay, R.id.btn_enroll)
        waitForDestination(R.id.autoPayUnenrollmentFragment)

        // Unenrolling takes two Compose clicks: Unenroll, then Confirm.
        clickComposeText(activity.getString(R.string.unenroll))
        clickComposeText(activity.getString(R.string.confirm))

        assertShows(confirmationText(), "You're unenrolled", JANE_ACCOUNT, activity.getString(R.string.autopay_unenrollment_confirmation_text))
        // Afterwards the program is eligible again and the automatic method has no id.
        assertEquals("eligible", program("APP")["status"])
        @Suppress("UNCHECKED_CAST")
        assertEquals(null, (account()["automaticPaymentMethod"] as Map<String, Any?>)["id"])
    }

    @Test
    fun enrollsInEbillAfterReadingItsTerms() {
        openPrograms()
        programButton(R.string.ebill_paperless_billing, R.id.btn_enroll)
        waitForDestination(R.id.ebillEnrollmentFragment)

        // The terms are a separate destination. System back returns to enrollment before Enroll is
        // clicked.
        click(R.id.terms_and_conditions_button)
        waitForDestination(R.id.ebillTermsAndConditionsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        waitForDestination(R.id.ebillEnrollmentFragment)
        click(R.id.btn_enroll)

        assertShows(confirmationText(), "You're enrolled!", activity.getString(R.string.ebill_enrollment_confirmation_text),
            "Your bills will be sent to jane.sample@example.com.")
        assertEquals("enrolled", program("EBL")["status"])

        // Done returns to the list, where the eBill row now shows its Unenroll button.
        click(R.id.btn_done)
        waitForDestination(R.id.paymentProgramFragment)
        assertTrue(row(R.id.rvprograms, R.id.display_name, activity.getString(R.string.ebill_paperless_billing))
            .findViewById<View>(R.id.btn_unenroll).isShown)
    }

    @Test
    fun unenrollsFromEbill() {
        // No method id is passed, so only the program status is set.
        enrolledBeforehand("EBL")
        openPrograms()
        // An enrolled eBill row offers btn_unenroll, which leads to the unenrollment screen.
        programButton(R.string.ebill_paperless_billing, R.id.btn_unenroll)
        waitForDestination(R.id.ebillUnenrollmentFragment)
        assertShows(visibleText(), "123 MAIN ST", JANE_ACCOUNT, "jane.sample@example.com")

        click(R.id.btn_unenroll)

        assertShows(confirmationText(), "You're unenrolled", activity.getString(R.string.ebill_unenrollment_confirmation_text))
        assertEquals("eligible", program("EBL")["status"])
    }

    @Test
    fun anEnrollmentTheServerRefusesShowsItsMessage() {
        openPrograms()
        programButton(R.string.ebill_paperless_billing, R.id.btn_enroll)
        waitForDestination(R.id.ebillEnrollmentFragment)
        // The program is marked enrolled only after the enrollment screen is open, so the screen
        // still offers Enroll while the stub sees an already enrolled program.
        program("EBL")["status"] = "enrolled"

        click(R.id.btn_enroll)

        // The refusal's message appears in a dialog, and the app stays on the enrollment screen
        // instead of moving to confirmation.
        waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertShows(visibleText(ShadowDialog.getLatestDialog().window!!.decorView), "This account cannot be enrolled in eBill.")
        assertEquals(R.id.ebillEnrollmentFragment, navController.currentDestination?.id)
    }
}
