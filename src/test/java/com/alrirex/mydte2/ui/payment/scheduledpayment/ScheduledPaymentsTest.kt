/*
 * Drives the signed-in user's scheduled payments: opening the list from the payment home,
 * cancelling one, changing its amount, method and date, and adding a card to a change. The seeded
 * scheduled payment is $60.25 with id 5000000001 on account 910000000018; the helpers sign in,
 * wait for its row, and can carry a change as far as the method screen. rowWith finds list rows by
 * their visible text, and scheduled() reads the account's scheduledPayments from the stub state
 * for the assertions. One test sets the default zone to Berlin and restores it in a finally block.
 */
package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The signed-in user's scheduled payments: the list, cancelling one, and changing one. */
class ScheduledPaymentsTest : SignedInTest() {

    /** Signs in and opens the list of scheduled payments from the payment home. */
    private fun openScheduledPayments(): RecyclerView {
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        // $60.25 is the seeded scheduled payment, shown on the home and on the list.
        return showScheduledPayments("$60.25")
    }

    /** From the payment home, opens the list of scheduled payments once it shows the row of [amount]. */
    private fun showScheduledPayments(amount: String): RecyclerView {
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        // The home is awaited first, so the list opens only after the home shows the payment.
        waitUntil("the scheduled payment on the home") { visibleText().contains(amount) }
        click(R.id.view_scheduled_payments)
        waitForDestination(R.id.scheduledPaymentsFragment)
        val list = find<RecyclerView>(R.id.scheduled_payments)
        // Polled because the list rows may bind after the fragment is shown.
        waitUntil("the scheduled payment row") { rowWith(list, amount) != null }
        return list
    }

    /**
     * Searches only the rows the RecyclerView has laid out, returning the first whose visible text
     * contains the text, or null if none does.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleText(it).contains(text) }

    /** Signs in and opens the method screen of a change to the seeded scheduled payment. */
    private fun changeTheScheduledPayment() {
        val list = openScheduledPayments()
        rowWith(list, "$60.25")!!.findViewById<View>(R.id.edit).performClick()
        idle()
        waitForDestination(R.id.scheduledPaymentPaymentAmountFragment)
        // Keeps the existing amount and goes on to the method screen.
        click(R.id.btn_next)
        waitForDestination(R.id.scheduledPaymentPaymentMethodFragment)
    }

    @Suppress("UNCHECKED_CAST")
    private fun scheduled(): List<Map<String, Any?>> =
        stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }["scheduledPayments"] as List<Map<String, Any?>>

    @Test
    fun cancelsAScheduledPaymentMadeInTheApp() {
        // The user schedules $33.33 with the saved card a week ahead, as PayOneAccountTest pays.
        startPaying()
        enterAmount("3333")
        pickTheSavedCard()
        waitForDestination(R.id.authPaymentDateFragment)
        pickAnotherDate(LocalDate.now().plusDays(7))
        click(R.id.next)
        waitForDestination(R.id.authReviewPaymentFragment)
        click(R.id.next)
        waitForDestination(R.id.authPaymentConfirmationFragment)
        // "3333" was stored as 33.33; its id is kept to match the DELETE request below.
        val id = scheduled().single { it["amount"] == 33.33 }["id"]
        click(R.id.done_btn)

        val list = showScheduledPayments("$33.33")
        // Pressing cancel on the row asks for confirmation first; the positive button confirms it.
        rowWith(list, "$33.33")!!.findViewById<View>(R.id.cancel).performClick()
        idle()
        waitUntil("the cancel question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The new payment is gone; the seeded one stays.
        waitUntil("the list without it") { rowWith(list, "$33.33") == null }
        // Only the seeded payment's id remains after the cancel.
        assertEquals(listOf("5000000001"), scheduled().map { it["id"] })
        // The DELETE names the cancelled payment and marks it as pending.
        assertTrue(stub.requests.any { it.startsWith("DELETE ") && it.contains("/MobileCustomer/account/910000000018/payment/$id?isPending=true") })
    }

    @Test
    fun changesTheAmountOfAScheduledPayment() {
        val list = openScheduledPayments()
        rowWith(list, "$60.25")!!.findViewById<View>(R.id.edit).performClick()
        idle()

        waitForDestination(R.id.scheduledPaymentPaymentAmountFragment)
        // The amount field starts with the payment's current amount.
        assertEquals("60.25", textOf(R.id.payment_amount))
        // "7500" is $75.00, shown on the review and stored below.
        type(R.id.payment_amount, "7500")
        click(R.id.btn_next)

        // The payment moves from the bank account to the saved card.
        waitForDestination(R.id.scheduledPaymentPaymentMethodFragment)
        // Waits until both saved methods are listed before choosing the card ending in 1111.
        waitUntil("the saved methods") { find<RecyclerView>(R.id.payment_method_recycler).childCount == 2 }
        rowWith(find(R.id.payment_method_recycler), "1111")!!.performClick()
        idle()
        click(R.id.next)
        waitForDestination(R.id.scheduledPaymentPaymentDateFragment)
        click(R.id.next)
        waitForDestination(R.id.scheduledPaymentReviewPaymentFragment)
        assertTrue(visibleText(), visibleText().contains("$75.00"))
        click(R.id.next)

        waitForDestination(R.id.scheduledPaymentPaymentConfirmationFragment)
        // single: the change updates the seeded payment instead of adding a second one.
        val payment = scheduled().single()
        assertEquals(75.0, (payment["amount"] as Number).toDouble(), 0.001)
        assertEquals("card", payment["type"])
        assertEquals("1111", payment["paymentMethodAccountNumber"])
        // The change is sent as a PUT to the seeded payment's id.
        assertTrue(stub.requests.any { it.startsWith("PUT ") && it.endsWith("/MobileCustomer/account/910000000018/payment/5000000001") })
        waitUntil("the new confirmation number") { visibleText().contains(payment["confirmationNumber"].toString()) }
    }

    @Test
    fun aDatePickedEastOfUtcIsTheDayScheduled() {
        // The picker hands over the picked day as UTC midnight; a device east of UTC must show and
        // send that same day.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            changeTheScheduledPayment()
            waitUntil("the saved methods") { find<RecyclerView>(R.id.payment_method_recycler).childCount == 2 }
            rowWith(find(R.id.payment_method_recycler), "1111")!!.performClick()
            idle()
            click(R.id.next)
            waitForDestination(R.id.scheduledPaymentPaymentDateFragment)
            // Taken in UTC, matching the UTC midnight the picker hands over, so this is the day
            // the user picked.
            val day = LocalDate.now(ZoneOffset.UTC).plusDays(7)
            pickAnotherDate(day)
            click(R.id.next)
            waitForDestination(R.id.scheduledPaymentReviewPaymentFragment)
            assertTrue(visibleText(), visibleText().contains(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))))
            click(R.id.next)
            waitForDestination(R.id.scheduledPaymentPaymentConfirmationFragment)
            // The stored date is parsed with its own offset; its local date must be the picked
            // day.
            assertEquals(day, OffsetDateTime.parse(scheduled().single()["date"].toString()).toLocalDate())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aCardOnlyAccountAddsACardWithoutTheBankAuthorization() {
        // Limits the account to card payments before the change starts.
        stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }["allowedPaymentTypes"] = listOf("card")
        changeTheScheduledPayment()
        click(R.id.add_payment_method_button)
        waitUntil("the add sheet") { navController.currentDestination?.id == R.id.scheduledPaymentAddPaymentMethodDialog }
        // The add sheet is the last DialogFragment in the current fragment's parent manager.
        val sheet = currentFragment!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.credit_card_form).visibility)
        // assertFalse(VISIBLE) passes whether the bank authorization checkbox is GONE or
        // INVISIBLE.
        assertFalse(sheet.findViewById<View>(R.id.ach_checkbox).visibility == View.VISIBLE)
    }
}
