package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The signed-in user's scheduled payments: the list, cancelling one, and changing one. */
class ScheduledPaymentsTest : SignedInTest() {

    /** Signs in and opens the list of scheduled payments from the payment home. */
    private fun openScheduledPayments(): RecyclerView {
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("the scheduled payment on the home") { visibleText().contains("$60.25") }
        click(R.id.view_scheduled_payments)
        waitForDestination(R.id.scheduledPaymentsFragment)
        val list = find<RecyclerView>(R.id.scheduled_payments)
        waitUntil("the scheduled payment row") { visibleText().contains("$60.25") && rowWith(list, "$60.25") != null }
        return list
    }

    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleText(it).contains(text) }

    @Suppress("UNCHECKED_CAST")
    private fun scheduled(): List<Map<String, Any?>> =
        stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }["scheduledPayments"] as List<Map<String, Any?>>

    @Test
    fun cancelsAScheduledPayment() {
        val list = openScheduledPayments()
        rowWith(list, "$60.25")!!.findViewById<View>(R.id.cancel).performClick()
        idle()
        waitUntil("the cancel question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The only scheduled payment is gone, so the list closes and the home shows none.
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        assertTrue(scheduled().isEmpty())
        assertTrue(stub.requests.any { it.startsWith("DELETE ") && it.contains("/MobileCustomer/account/910000000018/payment/5000000001?isPending=true") })
        waitUntil("the home without it") { !visibleText().contains("$60.25") }
    }

    @Test
    fun changesTheAmountOfAScheduledPayment() {
        val list = openScheduledPayments()
        rowWith(list, "$60.25")!!.findViewById<View>(R.id.edit).performClick()
        idle()

        waitForDestination(R.id.scheduledPaymentPaymentAmountFragment)
        assertEquals("60.25", textOf(R.id.payment_amount))
        type(R.id.payment_amount, "7500")
        click(R.id.btn_next)

        // The payment moves from the bank account to the saved card.
        waitForDestination(R.id.scheduledPaymentPaymentMethodFragment)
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
        val payment = scheduled().single()
        assertEquals(75.0, (payment["amount"] as Number).toDouble(), 0.001)
        assertEquals("card", payment["type"])
        assertEquals("1111", payment["paymentMethodAccountNumber"])
        assertTrue(stub.requests.any { it.startsWith("PUT ") && it.endsWith("/MobileCustomer/account/910000000018/payment/5000000001") })
        waitUntil("the new confirmation number") { visibleText().contains(payment["confirmationNumber"].toString()) }
    }
}
