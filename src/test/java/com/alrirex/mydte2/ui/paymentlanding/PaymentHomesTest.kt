/*
 * Drives the app's payment screens from sign-in against the stub's data. Each test signs in (or
 * launches signed out) and waits for a navigation destination. It then checks the visible text,
 * the request paths the stub recorded, or what the app starts next. Some tests edit stub.state
 * before signing in, so the app loads the changed data. The statement tests do the download
 * service's work by hand: they read the queued DownloadManager request through Robolectric's
 * shadow, then either fetch its URL, write the file and mark it successful, or remove it, and
 * watch how the app reacts.
 */
package com.alrirex.mydte2.ui.paymentlanding

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager

/** The payment homes (one account, several accounts, signed out) and the summary of charges with its bill. */
class PaymentHomesTest : SignedInTest() {

    @Test
    fun singleAccountHomeShowsBalanceScheduledPaymentAndBillComparison() {
        // Single-account credentials land on the single-account payment home. The balance and the
        // comparison figure load after the screen appears, so every assertion waits for them
        // first.
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("the balance and the bill comparison") {
            // Both conditions must hold: $120.50 is the balance field, while $131.75 is the
            // comparison figure, which can appear later than the balance.
            textOf(R.id.balance_due) == "$120.50" && visibleText().contains("$131.75")
        }
        val text = visibleText()
        assertTrue(text, text.contains("Hi, JANE Q SAMPLE"))
        assertTrue(text, text.contains("Due on 01/20/2027"))
        assertTrue(text, text.contains("$60.25"))
        // The stub must have recorded the bill comparison call for this account and site; the path
        // has to end with exactly these ids.
        assertTrue(stub.requests.any { it.endsWith("/MobileCustomer/account/910000000018/site/3000000001/billComparison") })
    }

    @Test
    fun multiAccountHomeListsEveryAccountWithItsBalance() {
        // The multi-account user lands on the account list instead. The wait covers the list
        // loading both account rows.
        signIn(MULTI_USER, MULTI_PASSWORD)
        waitForDestination(R.id.multipleAccountPaymentLandingFragment)
        waitUntil("both accounts") {
            visibleText().let { it.contains("910000000026") && it.contains("910000000034") }
        }
        val text = visibleText()
        assertTrue(text, text.contains("$80.25") && text.contains("$310.00"))

        // Choosing an account opens its own payment home.
        val accounts = find<RecyclerView>(R.id.service_accounts_list)
        (0 until accounts.childCount).map { accounts.getChildAt(it) }
            .single { visibleText(it).contains("910000000034") }.performClick()
        // Clicking the row of the second account opens the single-account home for it. A balance
        // of $310.00, not $80.25, shows that the chosen account was the one opened.
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("that account's balance") { textOf(R.id.balance_due) == "$310.00" }
    }

    @Test
    fun signedOutHomeOffersSignInAndGuestPay() {
        // Calling launch() without signIn starts signed out, on the welcome screen.
        launch()
        waitForDestination(R.id.welcomeFragment)
        // The tabs show once the user leaves the welcome screen, for example for the outage center.
        click(R.id.btn_outage_center)
        waitForDestination(R.id.outageFragment)
        // Selecting the payment tab goes to the forwarding destination. The next wait expects it
        // to send a signed-out user on to the unauthenticated home.
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.paymentLandingForwardingFragment
        waitForDestination(R.id.unauthenticatedPaymentLandingFragment)
        val text = visibleText()
        assertTrue(text, text.contains("Sign in") && text.contains("Pay as a guest"))

        // Guest pay must lead to the account lookup screen.
        click(R.id.guest_pay_btn)
        waitForDestination(R.id.accountLookupFragment)
    }

    @Test
    fun summaryOfChargesShowsTheChargesAndOpensTheBillPdf() {
        openTheSummaryOfCharges()
        assertTrue(visibleText(), visibleText().contains("$120.50"))

        // Viewing the statement makes the app queue a system download rather than show the PDF
        // itself. enqueuedDownloads waits for exactly that one request.
        click(R.id.view_current_statement)
        // The system's download service plays its part: it fetches the request with its headers.
        val request = shadowOf(enqueuedDownloads().values.single())
        // The download URL must point at the bill endpoint for this account and bill id.
        assertTrue(request.uri.toString(), request.uri.toString().endsWith("/MobileCustomer/account/910000000018/bill/300012345678"))
        val connection = URL(request.uri.toString()).openConnection() as HttpsURLConnection
        // Copies every header the app set on the download request, so this fetch sends what the
        // download service would have sent.
        request.requestHeaders.forEach { connection.setRequestProperty(it.first, it.second) }
        val pdf = connection.inputStream.use { it.readBytes() }
        assertEquals("application/pdf", connection.contentType)
        // ISO_8859_1 maps each byte to one char, so the PDF's leading bytes can be compared as
        // text without decoding errors.
        assertTrue(String(pdf, Charsets.ISO_8859_1).startsWith("%PDF"))
        // Writes the bytes where the app asked the download to go, and only then sets the status.
        // The app's completion handling is expected to find both.
        File(request.destination.path!!).writeBytes(pdf)
        request.status = DownloadManager.STATUS_SUCCESSFUL

        // Peeking does not consume the started intent, so the wait can poll. nextStartedActivity
        // on the next line then takes it.
        waitUntil("the PDF viewer chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        // The chooser carries the actual view intent in EXTRA_INTENT. That inner intent is the one
        // checked for ACTION_VIEW and the PDF type.
        val viewer = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
    }

    @Test
    fun cancellingTheStatementDownloadEndsTheWait() {
        openTheSummaryOfCharges()

        click(R.id.view_current_statement)
        // The user cancels the download from its notification, which removes its entry.
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).remove(enqueuedDownloads().keys.single())

        // With its entry gone, the app must stop waiting for the file and show the same dialog as
        // when no bill exists.
        waitUntil("the unavailable dialog") { dialogText().contains("Your bill is not available right now.") }
    }

    @Test
    fun summaryOfChargesIsUnavailableWithoutABill() {
        // Empties this account's summaryOfCharges in the stub before sign-in, so the app loads an
        // account without a bill.
        stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }["summaryOfCharges"] = mutableMapOf<String, Any?>()
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("balance") { textOf(R.id.balance_due) == "$120.50" }
        click(R.id.view_bill)
        waitUntil("the unavailable dialog") { dialogText().contains("Your bill is not available right now.") }
        // The app stays on the payment home instead of opening the summary screen.
        assertEquals(R.id.singleAccountPaymentLandingFragment, navController.currentDestination?.id)
    }

    @Test
    fun aBannerReusedAfterAnOnyxMessageLosesItsWhiteText() {
        @Suppress("UNCHECKED_CAST")
        val balance = stub.state.list("accounts").single { it["accountNumber"] == "910000000018" }["balance"] as MutableMap<String, Any?>
        // Two banners in order: onyx at position 0 and azure at position 1. The binding below
        // relies on this order.
        balance["messages"] = listOf(
            mapOf("text" to "Onyx notice", "type" to "AS_Notice", "style" to "onyx"),
            mapOf("text" to "Azure notice", "type" to "AS_Notice", "style" to "azure"))
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("the banners") { visibleText().contains("Azure notice") }

        // One holder shows the onyx banner, then is recycled for the azure one.
        val banners = find<RecyclerView>(R.id.rv_banners)
        // One holder from the adapter is bound to position 0 (onyx) and then rebound to position 1
        // (azure). This is the recycling case that the RecyclerView might not hit on its own.
        val holder = banners.adapter!!.createViewHolder(banners, 0)
        banners.adapter!!.onBindViewHolder(holder, 0)
        banners.adapter!!.onBindViewHolder(holder, 1)
        val message = holder.itemView.findViewById<TextView>(R.id.tv_card_message)
        assertEquals("Azure notice", message.text.toString())
        // After rebinding, the text must no longer be white. A binder that sets white for onyx but
        // never resets the color fails here.
        assertNotEquals(activity.getColor(R.color.white), message.currentTextColor)
    }

    /** Signs in with one account and opens its bill's summary of charges. */
    private fun openTheSummaryOfCharges() {
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("balance") { textOf(R.id.balance_due) == "$120.50" }
        click(R.id.view_bill)
        waitForDestination(R.id.summaryOfChargesFragment)
    }

    /** Waits until the system's download service holds one request; returns its requests by id. */
    private fun enqueuedDownloads(): Map<Long, DownloadManager.Request> {
        // The shadow counts queued requests; exactly one is expected after a single tap.
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil("the download request") { downloads.requestCount == 1 }
        // ShadowDownloadManager keeps its requests in a static requestMap, so reflection reads it
        // with get(null). The map's keys are the ids that DownloadManager.remove takes.
        @Suppress("UNCHECKED_CAST")
        return ShadowDownloadManager::class.java.getDeclaredField("requestMap")
            .apply { isAccessible = true }.get(null) as Map<Long, DownloadManager.Request>
    }

    /**
     * Returns the latest dialog's text only while it is showing, else an empty string, so a
     * waitUntil built on contains simply stays false.
     */
    private fun dialogText(): String =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.window?.decorView?.let { visibleText(it) } ?: ""
}
