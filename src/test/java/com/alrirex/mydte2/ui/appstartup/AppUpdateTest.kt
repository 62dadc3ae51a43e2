/*
 * Checks the update prompt that start-up shows when the stub's bootstrap reports other versions. A
 * raised current version gives an optional prompt; a raised minimum version gives a required one.
 * Each test edits the bootstrap map before launch, waits for the AlertDialog, and reads its title
 * from the appcompat title view.
 */
package com.alrirex.mydte2.ui.appstartup

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Start-up: the bootstrap's versions ask for an optional or a forced update. */
class AppUpdateTest : AppTest() {

    @Test
    fun optionalUpdateCanBeSkipped() {
        // Only the current version is raised, so the prompt is the optional one and its negative
        // button goes on to Welcome.
        stub.state.map("bootstrap")["androidCurrentVersion"] = "6.22.0"
        launch()
        val dialog = updateDialog()
        assertEquals(activity.getString(R.string.update_available_dialog_title), titleOf(dialog))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitForDestination(R.id.welcomeFragment)
    }

    @Test
    fun forcedUpdateSendsTheUserToTheStore() {
        stub.state.map("bootstrap")["androidMinRequiredVersion"] = "7.0.0"
        launch()
        val dialog = updateDialog()
        assertEquals(activity.getString(R.string.update_required_dialog_title), titleOf(dialog))
        // The positive button starts a view intent to the store listing. Navigation stays on the
        // post-splash screen rather than moving on to Welcome.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val store = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.alrirex.mydte", store.dataString)
        assertEquals(R.id.postSplashTransitionFragment, navController.currentDestination?.id)
    }

    private fun updateDialog(): AlertDialog {
        // Polls because the dialog appears only after the bootstrap answer. The cast to Dialog?
        // lets the check read false while no dialog exists yet.
        waitUntil("the update dialog") { (ShadowDialog.getLatestDialog() as Dialog?)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun titleOf(dialog: AlertDialog): String =
        dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
}
