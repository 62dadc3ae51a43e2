package com.alrirex.mydte2.ui.debug

import android.app.Dialog
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.network.DebugSettingsFragment
import com.alrirex.mydte2.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The debug settings (endpoints and local bootstrap files) and the debug test screen, from the menu. */
class DebugTest : AppTest() {

    @Test
    fun debugSettingsSwitchTheBootstrapToTheLocalMaintenanceFile() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        shadowOf(activity).clickMenuItem(R.id.action_settings)
        waitForDestination(R.id.settingsFragment)
        val settings = currentFragment as DebugSettingsFragment
        // Opening the screen picks QA for every endpoint not chosen yet.
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        assertEquals("dte_endpoint_qa", prefs.getString("dte_endpoint", null))

        // The bootstrap switches of one group exclude each other.
        val sixty = settings.findPreference<SwitchPreferenceCompat>("60_days_out")!!
        val maintenance = settings.findPreference<SwitchPreferenceCompat>("maintenance_mode")!!
        sixty.performClick()
        maintenance.performClick()
        assertTrue(maintenance.isChecked)
        assertEquals(false, sixty.isChecked)

        // The next bootstrap check (here the one that signing out runs) reads the local maintenance
        // file, not the server.
        val served = stub.requests.count { it.endsWith("/AlriRexApp/bootstrap") }
        shadowOf(activity).clickMenuItem(R.id.action_logout)
        waitForDestination(R.id.maintenanceModeFragment)
        assertEquals(served, stub.requests.count { it.endsWith("/AlriRexApp/bootstrap") })
        waitUntil("maintenance message") { visibleText().contains("The app is down for scheduled maintenance.") }
    }

    @Test
    fun debugTestScreenOffersGalleryAndCamera() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        shadowOf(activity).clickMenuItem(R.id.action_test_fragment)
        waitForDestination(R.id.DebugTestFragment)
        click(R.id.photoButton)
        val picker = ShadowDialog.getLatestDialog() as Dialog
        val text = visibleText(picker.window!!.decorView)
        assertTrue(text, text.contains("Photo Gallery") && text.contains("Camera"))
    }
}
