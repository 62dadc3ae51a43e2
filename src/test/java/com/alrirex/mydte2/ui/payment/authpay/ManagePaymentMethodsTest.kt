/*
 * Drives the account tab's saved-payment-method screens through the UI and checks each outcome
 * twice: once on screen and once in the stub server's state and request log. openPaymentMethods
 * brings every test to a loaded list, and fillCard submits the add form with a chosen card number,
 * leaving the caller to await where navigation lands. The seeded data holds two methods, so the
 * counts asserted (3 after an add, 2 after a refused add, 1 after a delete) all follow from that
 * start. The last test holds the stub state's lock across the update tap and the move to the
 * stopped state, so the server's answer can only be handled while the app is in the background.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.account.paymentprogram.AccountPaymentTest
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Manage saved payment methods, from the account tab: the list, adding a card, editing, deleting. */
class ManagePaymentMethodsTest : AccountPaymentTest() {

    private fun openPaymentMethods() {
        openFromAccountTab(R.id.payment_method, R.id.managePaymentMethodFragment)
        // The returned row is discarded; the lookup is made so that callers start only after the
        // seeded bank account's row is on the list.
        row(R.id.payment_method_recycler, R.id.method_type_label, "Household checking")
    }

    private fun fillCard(number: String) {
        click(R.id.btn_add)
        waitForDestination(R.id.addPaymentMethodFragment)
        // The second toggle switches the form to card entry, and the next assertion confirms the
        // card fields are shown before text is typed into them.
        find<RadioButton>(R.id.rb_second_toggle).performClick()
        idle()
        assertTrue(find<TextInputLayout>(R.id.credit_card_number_layout).isShown)
        type(R.id.credit_card_name, "JANE Q SAMPLE")
        type(R.id.credit_card_number, number)
        type(R.id.credit_card_expiration_date, "12/2031")
        type(R.id.security_code, "123")
        type(R.id.payment_nickname, "Work card")
        // The same id as the list's add button, here the form's submit; navigation after it is
        // left to the caller, because a valid and an invalid card end on different screens.
        click(R.id.btn_add)
    }

    @Test
    fun listsTheSavedMethodsAndAddsACard() {
        openPaymentMethods()
        assertTrue(visibleText().contains("Travel card"))

        fillCard("4111111111111111")

        waitForDestination(R.id.managePaymentMethodFragment)
        row(R.id.payment_method_recycler, R.id.method_type_label, "Work card")
        // last() relies on the new method being appended after the two seeded ones; the stored
        // number keeps only its last four digits, and "12/2031" is stored split into month "12"
        // and year "2031".
        val added = savedMethods().last()
        assertEquals(listOf("card", "Visa", "************1111", "12", "2031"),
            listOf(added["type"], added["kind"], added["creditCardNumber"], added["expirationMonth"], added["expirationYear"]))
        assertEquals(3, savedMethods().size)
    }

    @Test
    fun anInvalidCardNumberIsShownOnItsField() {
        openPaymentMethods()

        // Differs from the number accepted in the test above only in its final digit, so any
        // rejection comes from the number field itself.
        fillCard("4111111111111112")

        // Polled rather than read once, since the field error may be set after the click returns.
        waitUntil("card number error") { find<TextInputLayout>(R.id.credit_card_number_layout).error != null }
        assertEquals(activity.getString(R.string.credit_card_number_validation_error),
            find<TextInputLayout>(R.id.credit_card_number_layout).error.toString())
        assertNull(find<TextInputLayout>(R.id.credit_card_name_layout).error)
        assertEquals(R.id.addPaymentMethodFragment, navController.currentDestination?.id)
        assertEquals(2, savedMethods().size)
        // Checks the request log as well as the saved list, so a POST that was sent but not stored
        // would still fail the test.
        assertFalse(stub.requests.any { it.startsWith("POST") && it.contains("savedPaymentMethods") })
    }

    @Test
    fun editsTheBankAccountAndTheCardThenDeletesTheCard() {
        openPaymentMethods()

        clickIn(row(R.id.payment_method_recycler, R.id.method_type_label, "Household checking"), R.id.edit_method)
        waitForDestination(R.id.editBankAccountFragment)
        // takeLast(4) compares only the final four digits, so the check holds whether the field
        // shows the full account number or a masked one.
        assertEquals("6789", textOf(R.id.account_number).takeLast(4))
        type(R.id.payment_nickname, "Bills account")
        click(R.id.btn_update)
        waitForDestination(R.id.managePaymentMethodFragment)
        row(R.id.payment_method_recycler, R.id.method_type_label, "Bills account")
        // PM1001 is the id of the row just edited; the nickname must change in the stub's state,
        // not only in the list row.
        assertEquals("Bills account", savedMethods().first { it["id"] == "PM1001" }["nickName"])

        clickIn(row(R.id.payment_method_recycler, R.id.method_type_label, "Travel card"), R.id.edit_method)
        waitForDestination(R.id.editCardDetailFragment)
        type(R.id.credit_card_expiration_date, "09/2032")
        click(R.id.btn_update)
        waitForDestination(R.id.managePaymentMethodFragment)
        // The saved expiry is polled because the stub's state may change after the list is already
        // showing again.
        waitUntil("new expiry") { savedMethods().first { it["id"] == "PM1002" }["expirationYear"] == "2032" }

        clickIn(row(R.id.payment_method_recycler, R.id.method_type_label, "Travel card"), R.id.edit_method)
        waitForDestination(R.id.editCardDetailFragment)
        // Delete first asks for confirmation; the positive button of the latest dialog confirms
        // it.
        click(R.id.btn_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(R.id.managePaymentMethodFragment)
        // One method is left after the delete: the bank account renamed above.
        waitUntil("card gone") { !visibleText().contains("Travel card") && savedMethods().size == 1 }
        assertTrue(stub.requests.any { it.startsWith("DELETE") && it.endsWith("/PM1002?type=card") })
    }

    @Test
    fun aCardEditSavedWhileTheAppIsInTheBackgroundFinishesOnReturn() {
        startPaying()
        enterAmount("2000")
        waitForDestination(R.id.authPaymentMethodFragment)
        // methodRows(2).row("1111") picks the saved card's row among the two method rows on the
        // signed-in payment flow.
        clickIn(methodRows(2).row("1111"), R.id.edit_method)
        waitUntil("edit sheet") {
            // Both the destination and the sheet's view are awaited, because the view exists only
            // some time after the navigation.
            navController.currentDestination?.id == R.id.editCardPaymentMethodBottomSheetDialog && sheet().view != null
        }
        val sheet = sheet().requireView()
        typeIn(sheet, R.id.credit_card_expiration_date, "09/2032")

        // The stub holds its answer until the app is in the background (stopped, its state saved).
        synchronized(stub.state) {
            clickIn(sheet, R.id.btn_update)
            scenario!!.moveToState(Lifecycle.State.CREATED)
        }
        // The update button is enabled again once the answer has been handled on the main thread.
        waitUntil("the answer, in the background") {
            // Both conditions are needed: the PUT shows the request went out, and the re-enabled
            // button shows its answer was handled while the activity stayed stopped.
            stub.requests.any { it.startsWith("PUT") && it.endsWith("/PM1002") } &&
                sheet.findViewById<View>(R.id.btn_update).isEnabled
        }
        scenario!!.moveToState(Lifecycle.State.RESUMED)

        waitForDestination(R.id.authPaymentMethodFragment)
        waitUntil("sheet closed") {
            // Checks the fragment manager for any remaining sheet instance, not just the
            // destination, so a sheet left attached after the return would fail.
            currentFragment!!.parentFragmentManager.fragments.none { it is EditCardPaymentMethodBottomSheetDialog }
        }
        // The card's row must show the new expiry, and the stub must have stored year 2032 for
        // PM1002.
        assertTrue(visibleText(methodRows(2).row("1111")).contains("09/2032"))
        assertEquals("2032", savedMethods().first { it["id"] == "PM1002" }["expirationYear"])
    }
}
