/*
 * Runs guest pay while signed out: the account is looked up by number or by name and address, then
 * an amount and a bank account or card are entered, reviewed and paid. Each test checks the stub's
 * recorded payment, the account balance and the requests sent. The address test swaps in
 * BackgroundFilter for android.widget.Filter so filtering runs on a worker thread and its results
 * reach the main thread by a posted message, as on a device. The lookup failure test checks the
 * error dialog and that no guest payment token was stored.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import android.os.Handler
import android.os.Looper
import android.widget.Filter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import com.alrirex.mydte2.ui.customviews.AddressSimpleSearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Guest pay: look the account up, choose the amount and a method, review, and pay, signed out. */
class GuestPayTest : AppTest() {

    private fun openGuestPay() {
        disablePaymentusEncryption()
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_guest_pay)
        waitForDestination(R.id.accountLookupFragment)
    }

    /** Taps a radio button; it checks itself, so no click listener reports handling the tap. */
    private fun tapRadio(id: Int) {
        // performClick checks the radio button directly; idle then lets its change listeners run.
        find<android.view.View>(id).performClick()
        idle()
    }

    private fun lookUpAccountNumber(number: String) {
        // The second toggle switches the lookup to account number.
        tapRadio(R.id.rb_second_toggle)
        type(R.id.account_number_edit, number)
        click(R.id.btn_next)
    }

    @Suppress("UNCHECKED_CAST")
    private fun balanceOf(number: String): Double {
        val account = stub.state.list("accounts").single { it["accountNumber"] == number }
        val due = (account["balance"] as Map<String, Any?>)["totalAmountDue"] as Map<String, Any?>
        return (due["amount"] as Number).toDouble()
    }

    @Test
    fun guestPaysTheBalanceOfAnAccountFoundByNumberWithABankAccount() {
        openGuestPay()
        lookUpAccountNumber("910000000042")
        waitForDestination(R.id.paymentAmountFragment)
        // The amount screen offers the account's balance of $64.10.
        assertTrue(visibleText().contains("$64.10"))

        // Chooses to pay the full balance rather than another amount.
        click(R.id.pay_balance_group)
        click(R.id.btn_next)
        waitForDestination(R.id.paymentMethodFragment)
        type(R.id.bank_account_name, "PAT NEWMAN")
        type(R.id.bank_routing_number, "072000096")
        type(R.id.bank_account_number, "000123456789")
        type(R.id.bank_repeat_account_number, "000123456789")
        type(R.id.email_confirmation, "pat@example.com")
        click(R.id.next)

        waitForDestination(R.id.reviewPaymentFragment)
        // The review shows only the last four digits of the typed account number.
        assertTrue(visibleText().contains("••••6789"))
        click(R.id.next)

        waitForDestination(R.id.guestPaymentConfirmationFragment)
        val payment = stub.state.list("payments").single()
        assertEquals("910000000042", payment["accountNumber"])
        assertEquals("guest", payment["channel"])
        assertEquals(64.1, (payment["amount"] as Number).toDouble(), 0.001)
        // The whole balance of 64.10 is paid, leaving 0.
        assertEquals(0.0, balanceOf("910000000042"), 0.001)
        waitUntil("confirmation number") {
            visibleText().contains("Confirmation number: ${payment["confirmationNumber"]}")
        }
        // A GET for a guest payment token must have been sent during the flow.
        assertTrue(stub.requests.any { it.startsWith("GET ") && it.contains("/api/guest/payment/mobile/token") })
    }

    @Test
    @Config(shadows = [BackgroundFilter::class])
    fun guestFindsTheAccountByLastNameAndAddressAndPaysOtherAmountByCard() {
        openGuestPay()
        type(R.id.account_holder_f_name_edit, "JANE")
        type(R.id.account_holder_l_name_edit, "SAMPLE")
        // The type-ahead searches the premises as the address is typed, and takes the one whose
        // full address was typed.
        type(R.id.type_ahead_text_field, "123 MAIN ST, DETROIT, MI 48226")
        val address = find<AddressSimpleSearchView>(R.id.account_address)
        // Polled because filtering runs on a worker thread and the chosen premise is set only once
        // results reach the main thread.
        waitUntil("address picked") { address.selectedSite != null }
        click(R.id.btn_next)

        waitForDestination(R.id.paymentAmountFragment)
        // An address lookup offers sign-in instead of the balance, and one amount field.
        assertTrue(visibleText().contains("Sign In"))
        // 120.50 less this 25.00 leaves the 95.50 asserted below.
        type(R.id.et_payment_amount, "25.00")
        click(R.id.btn_next)

        waitForDestination(R.id.paymentMethodFragment)
        tapRadio(R.id.rb_second_toggle)
        assertTrue(find<android.view.View>(R.id.credit_card_number_layout).isShown)
        // The card toggle shows the card fields and hides the bank account number.
        assertFalse(find<android.view.View>(R.id.bank_account_number_layout).isShown)
        type(R.id.credit_card_name, "JANE SAMPLE")
        type(R.id.credit_card_number, "4111111111111111")
        type(R.id.credit_card_expiration_date, "08/2030")
        type(R.id.security_code, "123")
        type(R.id.email_confirmation, "jane@example.com")
        click(R.id.next)

        waitForDestination(R.id.reviewPaymentFragment)
        click(R.id.next)
        waitForDestination(R.id.guestPaymentConfirmationFragment)
        val payment = stub.state.list("payments").single()
        // The address lookup found account 910000000018.
        assertEquals("910000000018", payment["accountNumber"])
        assertEquals("CreditCard", payment["paymentType"])
        assertEquals(95.5, balanceOf("910000000018"), 0.001)
        // The account request must carry the premise id of the picked address.
        assertTrue(stub.requests.any { it.contains("/guestPay/account?") && it.contains("premiseId=3000000001") })
    }

    @Test
    fun unknownAccountNumberShowsTheLookupError() {
        openGuestPay()
        // A number the stub does not know, which makes the lookup fail.
        lookUpAccountNumber("910000009993")
        waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read from the standard message view of the alert dialog.
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        assertEquals("We could not find an account with this account number.", message)
        assertEquals(R.id.accountLookupFragment, navController.currentDestination?.id)
        // orEmpty also passes when the stub has no token map at all.
        assertTrue(stub.state.map("guestPaymentTokens").orEmpty().isEmpty())
    }

    /**
     * Filters as Android does: off the main thread, publishing the results on it. Robolectric's own
     * Filter shadow filters on the main thread, where the type-ahead's blocking search would wait
     * for the main thread itself.
     */
    @Implements(Filter::class)
    class BackgroundFilter {
        /**
         * Robolectric injects the Filter instance this shadow stands in for, so its own methods
         * can be called.
         */
        @field:RealObject
        private lateinit var filter: Filter

        @Implementation
        fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
            // Made before the worker starts, so results are posted back to the main looper.
            val main = Handler(Looper.getMainLooper())
            // FilterResults is a nested class, loaded by name so publishResults can be found by
            // its exact parameter types.
            val resultsClass = Class.forName("android.widget.Filter\$FilterResults")
            Thread {
                // performFiltering and publishResults are protected, so they are called by
                // reflection; filtering here runs on the worker thread.
                val results = ReflectionHelpers.callInstanceMethod<Any>(
                    filter, "performFiltering", ClassParameter.from(CharSequence::class.java, constraint)
                )
                // Publishing and the listener both run on the main thread, as Android does it.
                main.post {
                    ReflectionHelpers.callInstanceMethod<Any>(
                        filter, "publishResults",
                        ClassParameter.from(CharSequence::class.java, constraint),
                        ClassParameter.from(resultsClass, results)
                    )
                    // The listener gets the results' count field, read by reflection after
                    // publishing.
                    listener?.onFilterComplete(ReflectionHelpers.getField<Int>(results, "count"))
                }
            }.start()
        }
    }
}
