/*
 * Walks the signed-in user through paying the single account and checks the result on screen and
 * in the stub's state, where each payment is recorded and the account's balance lowered. Amounts
 * are entered as digits in cents, so "2000" is $20.00, and every paying test starts from a balance
 * of $120.50. startSplitPaying and openThePaymentIssueSheet bring tests to shared midpoints: split
 * pay switched on, or the card-limit sheet shown. Two tests change the JVM default time zone and
 * restore it in a finally block so later tests run in the original zone.
 */
package com.alrirex.mydte2.ui.payment.authpay

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Paying the one account of the signed-in user: amount, method, date, review and confirmation, as a
 * single payment or split over two methods; the payment terms and the payment-issue sheet on the
 * way.
 */
class PayOneAccountTest : SignedInTest() {

    /**
     * Reads accounts[*].balance.totalAmountDue.amount from the stub state; single throws unless
     * exactly one account has that number, and the casts throw if the nested maps have another
     * shape.
     */
    @Suppress("UNCHECKED_CAST")
    private fun balance(): Double {
        val account = stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }
        val due = (account["balance"] as Map<String, Any?>)["totalAmountDue"] as Map<String, Any?>
        return (due["amount"] as Number).toDouble()
    }

    @Test
    fun paysTheAccountWithASavedCardToday() {
        startPaying()
        enterAmount("2000")

        pickTheSavedCard()

        waitForDestination(R.id.authPaymentDateFragment)
        click(R.id.next)
        waitForDestination(R.id.authReviewPaymentFragment)
        // The message argument prints the whole screen text when the amount is missing.
        assertTrue(visibleText(), visibleText().contains("$20.00"))
        click(R.id.next)

        waitForDestination(R.id.authPaymentConfirmationFragment)
        val payment = stub.state.list("payments").single()
        assertEquals("single", payment["channel"])
        assertEquals(20.0, (payment["amount"] as Number).toDouble(), 0.001)
        assertEquals("CreditCard", payment["paymentType"])
        // The balance drops from 120.50 by the 20.00 paid, leaving 100.50.
        assertEquals(100.5, balance(), 0.001)
        // Polled because the confirmation number may render after the payment is already recorded.
        waitUntil("the confirmation number") { visibleText().contains(payment["confirmationNumber"].toString()) }
    }

    @Test
    fun refusesAZeroAmountWithItsMessage() {
        startPaying()
        enterAmount("0")

        waitUntil("the amount error") {
            // "0" becomes $0.00, which the amount field refuses with this exact message.
            find<TextInputLayout>(R.id.payment_amount_label).error == "The payment amount must be more than $0.00."
        }
        assertEquals(R.id.authPaymentAmountFragment, navController.currentDestination?.id)
        // isNullOrEmpty also passes when the stub has no payments list at all.
        assertTrue(stub.state.list("payments").isNullOrEmpty())
    }

    @Test
    fun aBankOnlyAccountRefusesTheCard() {
        // Limits the account to cheque payments before the flow starts, so the saved card is
        // refused when picked.
        stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }["allowedPaymentTypes"] = listOf("cheque")
        startPaying()
        enterAmount("2000")

        pickTheSavedCard()

        waitUntil("the restriction") {
            // takeIf(isShowing) ignores an older dialog that was already dismissed, and == true
            // turns a missing dialog into false.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { visibleText(it).contains("This account can only be paid by bank account.") } == true
        }
        assertEquals(R.id.authPaymentMethodFragment, navController.currentDestination?.id)
        assertTrue(stub.state.list("payments").isNullOrEmpty())
    }

    /** Pays [amount] and turns split pay on in the method screen. */
    private fun startSplitPaying(amount: String) {
        startPaying()
        enterAmount(amount)
        waitForDestination(R.id.authPaymentMethodFragment)
        // The result is unused; the call is made so the method rows are in place before the switch
        // is tapped.
        methodRows(2)
        // A switch answers a tap through its checked-change listener.
        find<View>(R.id.split_pay_switch).performClick()
        idle()
    }

    @Test
    fun splitsThePaymentOverTheSavedCardAndANewCard() {
        // "5000" is $50.00, which split pay first divides into 25.00 on each of the first two
        // methods.
        startSplitPaying("5000")
        click(R.id.add_payment_method_button)
        waitUntil("add sheet") { navController.currentDestination?.id == R.id.addPaymentMethodBottomSheetDialog }
        // Dialog destinations live in the nav host's child fragment manager, so the sheet is
        // looked up there, not in the activity's manager.
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.single { it is AddPaymentMethodBottomSheetDialog }
        waitUntil("sheet shown") { sheet.view != null }
        fun sheetView(id: Int): View = sheet.requireView().findViewById(id)
        sheetView(R.id.rb_second_toggle).performClick()
        (sheetView(R.id.credit_card_name) as EditText).setText("JANE Q SAMPLE")
        (sheetView(R.id.credit_card_number) as EditText).setText("5555555555554444")
        (sheetView(R.id.credit_card_expiration_date) as EditText).setText("09/2031")
        (sheetView(R.id.security_code) as EditText).setText("321")
        // Lets text watchers run on the typed fields before the add button is pressed.
        idle()
        sheetView(R.id.btn_add).performClick()

        waitForDestination(R.id.authPaymentMethodFragment)
        // Split pay starts with the first two methods, half each: swap the bank account for the new card.
        val rows = methodRows(3)
        // 6789 is the bank account's row; tapping it takes it out of the split so the new card can
        // take its place.
        rows.row("6789").findViewById<View>(R.id.card_touch_area).performClick()
        idle()
        val newCard = methodRows(3).row("4444")
        // performClick would reach a disabled view too; the user's tap does not.
        assertTrue("the new card takes taps", newCard.findViewById<View>(R.id.card_touch_area).isEnabled)
        newCard.findViewById<View>(R.id.card_touch_area).performClick()
        idle()
        // "2500" is 25.00, which with the saved card's 25.00 makes up the 50.00 paid.
        newCard.findViewById<EditText>(R.id.payment_amount).setText("2500")
        idle()
        click(R.id.next)

        waitForDestination(R.id.authPaymentDateFragment)
        click(R.id.next)
        waitForDestination(R.id.splitPayReviewFragment)
        click(R.id.next)

        waitForDestination(R.id.splitPayConfirmationFragment)
        val payments = stub.state.list("payments")
        assertEquals(listOf("split", "split"), payments.map { it["channel"] })
        assertEquals(setOf("1111", "4444"), payments.map { it["lastFour"] }.toSet())
        // The two split payments must add up to the full 50.00.
        assertEquals(50.0, payments.sumOf { (it["amount"] as Number).toDouble() }, 0.001)
        // 120.50 less the 50.00 split leaves 70.50.
        assertEquals(70.5, balance(), 0.001)
        assertTrue(stub.requests.any { it.endsWith("/payments/accounts/910000000018/splitPayment") })
    }

    @Test
    fun splitPayHalvesAnAmountEndingInTwentyCents() {
        // "4120" is $41.20; halving it gives 20.60 on each method, with no cent lost or added to
        // either half.
        startSplitPaying("4120")
        val rows = methodRows(2)
        val amounts = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<EditText>(R.id.payment_amount).text.toString() }
        assertEquals(listOf("20.60", "20.60"), amounts)
    }

    @Test
    fun aPickedDateIsKeptWhenTheUserLeavesTheAppAndComesBack() {
        startPaying()
        enterAmount("3333")
        pickTheSavedCard()
        waitForDestination(R.id.authPaymentDateFragment)
        // A week ahead, so the flow schedules the payment instead of paying today; LocalDate.now()
        // uses the default zone.
        val day = LocalDate.now().plusDays(7)
        pickAnotherDate(day)

        leaveAndReturn()
        // The "another date" choice must still be selected after the app comes back.
        assertTrue(find<View>(R.id.another_date).isSelected)
        click(R.id.next)
        waitForDestination(R.id.authReviewPaymentFragment)
        val shown = visibleText()
        assertTrue(shown, shown.contains(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))))
    }

    @Test
    fun aDatePickedEastOfUtcIsThatDay() {
        // The default zone is JVM-wide, so it is saved here and restored in finally; otherwise
        // later tests would run in Berlin time.
        val zone = TimeZone.getDefault()
        // A zone ahead of UTC, where a conversion between the picked day and a UTC time can move
        // the date by one day.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            startPaying()
            enterAmount("3333")
            pickTheSavedCard()
            waitForDestination(R.id.authPaymentDateFragment)
            // Taken after the zone change, so this is today's date in Berlin.
            val day = LocalDate.now().plusDays(7)
            pickAnotherDate(day)
            click(R.id.next)
            waitForDestination(R.id.authReviewPaymentFragment)
            val shown = visibleText()
            assertTrue(shown, shown.contains(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun reviewLeadsToThePaymentTerms() {
        startPaying()
        enterAmount("2000")
        pickTheSavedCard()
        waitForDestination(R.id.authPaymentDateFragment)
        click(R.id.next)
        waitForDestination(R.id.authReviewPaymentFragment)

        click(R.id.terms_condition)
        waitForDestination(R.id.termsAndConditionFragment)
        val text = visibleText()
        assertTrue(text, text.contains("Payment terms and conditions"))
        assertTrue(text, text.contains("You receive a confirmation by email."))
        // Opening the terms from the review screen must not submit the payment.
        assertTrue(stub.state.list("payments").isNullOrEmpty())
    }

    /** Pays over the card limit with the saved card; returns the payment-issue sheet's view once it shows. */
    private fun openThePaymentIssueSheet(): View {
        startPaying()
        // "250000" is $2,500.00: above the $2,000 card limit, and more than ten times the $120.50
        // balance (1,205.00), which triggers a warning first.
        enterAmount("250000")
        // The amount is over ten times the balance, which the user confirms first.
        waitUntil("the 10x warning") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Continue is its negative button.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()

        pickTheSavedCard()

        waitUntil("the payment-issue sheet") {
            // The sheet is found by tag in the activity's fragment manager, and the wait ends once
            // its view exists.
            activity.supportFragmentManager.findFragmentByTag("PaymentIssueBottomSheet")?.view != null
        }
        return activity.supportFragmentManager.findFragmentByTag("PaymentIssueBottomSheet")!!.requireView()
    }

    @Test
    fun aCardAmountOverTheLimitOpensThePaymentIssueSheet() {
        val sheet = openThePaymentIssueSheet()
        assertTrue(visibleText(sheet), visibleText(sheet).contains("Card payments are limited to $2,000"))

        // Changing the amount takes the user back to the amount screen.
        sheet.findViewById<View>(R.id.btn_edit_payment_amount).performClick()
        // The sheet's edit button returns to the amount screen without recording any payment.
        waitForDestination(R.id.authPaymentAmountFragment)
        assertTrue(stub.state.list("payments").isNullOrEmpty())
    }

    @Test
    fun thePaymentIssueSheetComesBackWhenTheActivityIsRecreated() {
        openThePaymentIssueSheet()

        // A rotation, or the process restored: the activity and its fragments are built again.
        scenario!!.recreate()
        // The old activity is destroyed by the recreate, so the field is pointed at the new
        // instance before any lookup uses it.
        scenario!!.onActivity { activity = it }
        idle()
        // Cast to DialogFragment to read its dialog; the fragment is restored under the same tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("PaymentIssueBottomSheet") as DialogFragment
        assertTrue("the sheet shows again", sheet.dialog?.isShowing == true)
        assertTrue(visibleText(sheet.requireView()), visibleText(sheet.requireView()).contains("Card payments are limited to $2,000"))
    }
}
