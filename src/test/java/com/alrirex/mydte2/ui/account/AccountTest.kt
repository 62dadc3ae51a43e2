/*
 * The test signs in, switches to the account tab through the bottom navigation and checks the
 * header text against the stub's seeded profile. Each link is then clicked through openedBy, which
 * reads the intent that Robolectric recorded instead of launching anything. The assertions compare
 * target URLs, the dial action and the licences activity.
 */
package com.alrirex.mydte2.ui.account

import android.content.Intent
import android.view.View
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The account hub: profile and address, the links, call support, e-mail, open-source licences. */
class AccountTest : SignedInTest() {

    @Test
    fun accountHubShowsTheProfileAndOpensItsLinks() {
        signIn()
        // Setting the selected item does what a tap on the tab does. The fragment only appears
        // once the looper runs, so the destination is awaited.
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)

        val header = visibleText()
        listOf("JANE Q SAMPLE", "Acct #: 910000000018", "123 MAIN ST, 48226", "jane.sample@example.com", "Deactivate Online Access")
            .forEach { assertTrue("$it in\n$header", header.contains(it)) }

        assertEquals("https://newlook.utility.example/wps/wcm/connect/web/home/billing-and-payments/residential/billing/payment-history", openedBy(R.id.my_account_history).dataString)
        assertEquals("https://facebook.com/utilitycompany", openedBy(R.id.facebook).dataString)
        assertEquals("https://www.utility.example/us/en/quicklinks/customer-data-privacy-policy.html", openedBy(R.id.privacy).dataString)

        val call = openedBy(R.id.mobile)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:8005550100", call.dataString)

        // No mail app here, so the e-mail link falls back to the web form.
        assertEquals("https://www.newlook.utility.example/wps/wcm/connect/web/quicklinks/file-compliant", openedBy(R.id.compliments).dataString)

        assertEquals(OssLicensesMenuActivity::class.java.name, openedBy(R.id.open_source).component?.className)
    }

    /**
     * Uses performClick rather than click(), so there is no one-second idle first. Each call takes
     * the next recorded intent and fails if the click started none.
     */
    private fun openedBy(id: Int): Intent {
        find<View>(id).performClick()
        idle()
        return shadowOf(activity.application).nextStartedActivity ?: error("nothing started")
    }
}
