/*
 * Runs bulk pay end to end for the multi-account user and checks each account's payment, balance
 * and confirmation row. payAllAccountsWithANewCard selects every account, keeps the amounts that
 * start at each balance, adds a card through the bulk sheet and pays today, or stops on the date
 * screen when asked. Tests that need a different outcome change the stub's account data before
 * calling it: one account limited to cheque payments, or given a past shutoff date. Balances are
 * read from the same nested maps in the stub state as in the other payment tests.
 */
package com.alrirex.mydte2.ui.payment.bulkpay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Bulk pay, signed in with several accounts: select the accounts, keep their amounts, add a card
 * for this payment, pay today, and see a row per account.
 */
class BulkPayTest : SignedInTest() {

    /**
     * From the multi-account home through to the confirmation, paying every account by a new card;
     * with [stopAtTheDate], only as far as the date screen.
     */
    private fun payAllAccountsWithANewCard(stopAtTheDate: Boolean = false) {
        disablePaymentusEncryption()
        signIn(MULTI_USER, MULTI_PASSWORD)
        waitForDestination(R.id.multipleAccountPaymentLandingFragment)
        // The pay button is awaited until it is VISIBLE before it is clicked.
        waitUntil("pay button") { find<View>(R.id.pay_now).visibility == View.VISIBLE }
        click(R.id.pay_now)

        waitForDestination(R.id.bulkSelectAccountFragment)
        // The pay-all switch selects every account, so both accounts are paid below.
        click(R.id.pay_all_switch)
        click(R.id.btn_next)

        // The amounts start at each account's balance.
        waitForDestination(R.id.bulkPaymentAmountFragment)
        click(R.id.btn_next)

        waitForDestination(R.id.bulkPaymentMethodFragment)
        click(R.id.add_payment_method_button)
        waitUntil("add sheet") { navController.currentDestination?.id == R.id.bulkAddPaymentMethodDialog }
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.single { it is BulkAddPaymentMethodBottomSheetDialog }
        waitUntil("sheet shown") { sheet.view != null }
        fun sheetView(id: Int): View = sheet.requireView().findViewById(id)
        sheetView(R.id.rb_second_toggle).performClick()
        (sheetView(R.id.credit_card_name) as android.widget.EditText).setText("JOHN MULTI")
        (sheetView(R.id.credit_card_number) as android.widget.EditText).setText("4111111111111111")
        (sheetView(R.id.credit_card_expiration_date) as android.widget.EditText).setText("08/2030")
        (sheetView(R.id.security_code) as android.widget.EditText).setText("123")
        // Lets text watchers run on the typed fields before the add button is pressed.
        idle()
        sheetView(R.id.btn_add).performClick()

        waitForDestination(R.id.bulkPaymentMethodFragment)
        val methods = find<RecyclerView>(R.id.payment_method_recycler)
        // No method is saved for this payment flow, so one row means the new card, and
        // getChildAt(0) picks it.
        waitUntil("the new card listed") { methods.childCount == 1 }
        methods.getChildAt(0).performClick()
        idle()
        click(R.id.next)

        waitForDestination(R.id.bulkDateFragment)
        // Returns on the date screen, so the caller can press next itself and look for a warning.
        if (stopAtTheDate) return
        click(R.id.next)
        waitForDestination(R.id.bulkReviewFragment)
        click(R.id.next)
        waitForDestination(R.id.bulkConfirmationFragment)
    }

    @Suppress("UNCHECKED_CAST")
    private fun balanceOf(number: String): Double {
        // single throws unless exactly one account has the number; the casts throw if the balance
        // maps have another shape.
        val account = stub.state.list("accounts").single { it["accountNumber"] == number }
        val due = (account["balance"] as Map<String, Any?>)["totalAmountDue"] as Map<String, Any?>
        return (due["amount"] as Number).toDouble()
    }

    @Test
    fun multiAccountUserPaysEveryAccountWithOneNewCard() {
        payAllAccountsWithANewCard()

        val payments = stub.state.list("payments")
        // One payment per selected account, in this order.
        assertEquals(listOf("910000000026", "910000000034"), payments.map { it["accountNumber"] })
        // Every payment used the one new card, whose number ends in 1111.
        assertTrue(payments.all { it["channel"] == "bulk" && it["paymentType"] == "CreditCard" && it["lastFour"] == "1111" })
        // Each amount started at its account's full balance, so both balances end at 0.
        assertEquals(0.0, balanceOf("910000000026"), 0.001)
        assertEquals(0.0, balanceOf("910000000034"), 0.001)
        assertTrue(stub.requests.any { it.startsWith("POST ") && it.endsWith("/payments/bulkPayment") })
        waitUntil("a row per account") {
            val text = visibleText()
            text.contains("Thank you for your payments!") &&
                payments.all { text.contains(it["confirmationNumber"].toString()) }
        }
    }

    @Test
    fun anAccountThatRefusesTheMethodGetsAFailureRowBesideTheOthers() {
        // The commercial account takes bank payments only, so its card payment fails on its own.
        stub.state.list("accounts").single { it["accountNumber"] == "910000000034" }["allowedPaymentTypes"] = listOf("cheque")
        // Only the first account is paid; the second keeps its 310.00 balance, and the
        // confirmation screen shows the partial outcome with that account's reason.
        payAllAccountsWithANewCard()

        assertEquals(listOf("910000000026"), stub.state.list("payments").map { it["accountNumber"] })
        assertEquals(310.0, balanceOf("910000000034"), 0.001)
        waitUntil("partial failure") {
            val text = visibleText()
            text.contains("Some of your payments went through") &&
                text.contains("This account does not accept this payment method.")
        }
    }

    @Test
    fun payingAfterTheShutoffOfASelectedAccountOtherThanTheFirstIsWarnedOf() {
        // Only the second account has a shutoff date, yesterday; a new card pays today.
        stub.state.list("accounts").single { it["accountNumber"] == "910000000034" }["shutoffDetails"] =
            mapOf("shutoffDate" to "${LocalDate.now().minusDays(1)}T00:00:00-05:00")
        // With the flow stopped on the date screen, next submits today's date, which is after the
        // second account's shutoff date of yesterday.
        payAllAccountsWithANewCard(stopAtTheDate = true)
        click(R.id.next)

        waitUntil("the shutoff warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The warning text is read from the dialog's own window, not from the activity's views.
        val shown = visibleText(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown, shown.contains(activity.getString(R.string.payment_past_shutoff_date_message)))
    }
}
