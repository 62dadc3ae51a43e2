/*
 * Walks the emergency screen from Welcome without signing in. It opens both safety cards, checks
 * that two call buttons each start a dial intent, then starts the downed power line report and
 * waits until a screen inside the report flow graph is shown.
 */
package com.alrirex.mydte2.ui.emergency

import android.content.Intent
import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Emergency: the dial intents, the safety texts and the start of a power-line report. */
class EmergencyTest : AppTest() {

    @Test
    fun emergencyDialsShowsSafetyAndStartsAReport() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_emergency)
        waitForDestination(R.id.emergencyFragment)
        // The safety cards open to their texts.
        click(R.id.ec_gas_leak_safety_info)
        click(R.id.ec_downed_power_line_safety_info)
        val text = visibleText()
        assertTrue(text, text.contains(activity.getString(R.string.gas_leak_safety_info)))
        assertTrue(text, text.contains(activity.getString(R.string.downed_wire_safety_info)))

        click(R.id.btn_call_911)
        // Each call button fires a dial intent, which dialed() reads from the application's
        // started activities.
        assertEquals("tel:911", dialed())
        click(R.id.btn_call_gas_leak)
        assertEquals("tel:5555550100", dialed())

        // The report flow is a nested graph. Waiting on the destination's parent id and a created
        // view accepts whichever screen the graph opens first.
        click(R.id.btn_downed_power_line)
        waitUntil("report flow") {
            navController.currentDestination?.parent?.id == R.id.report_problem_flow && currentFragment?.view != null
        }
    }

    private fun dialed(): String {
        // nextStartedActivity removes the oldest pending started intent, so each call reads the
        // intent from the button just clicked.
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        return intent.dataString!!
    }
}
