/*
 * Launches the app against the stub and follows which start-up screen the bootstrap answer leads
 * to. A normal answer leads to Welcome, a maintenance message to the maintenance screen, and a
 * stopped stub to the error screen, whose reload then reaches Welcome.
 */
package com.alrirex.mydte2.ui.appstartup

import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Start-up: the launcher runs the bootstrap check and leads to Welcome, maintenance or the error screen. */
class StartUpTest : AppTest() {

    @Test
    fun bootstrapServedLeadsToWelcome() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        assertTrue(stub.requests.contains("GET mobile.alrirex.com/AlriRexApp/bootstrap"))
        find<android.view.View>(R.id.btn_signin)
    }

    @Test
    fun maintenanceMessageShowsMaintenanceScreen() {
        stub.state.map("bootstrap")["maintenanceMessage"] = "Down for maintenance until noon."
        launch()
        waitForDestination(R.id.maintenanceModeFragment)
        waitUntil("maintenance message") { visibleText().contains("Down for maintenance until noon.") }
    }

    @Test
    fun bootstrapErrorRetriesToWelcomeOnceTheServerAnswers() {
        // While stopped, the stub answers nothing. The count of one below therefore means the
        // reload made exactly one bootstrap request after the restart.
        stub.stop()
        launch()
        waitForDestination(R.id.bootstrapErrorFragment)
        stub.start()
        click(R.id.btn_reload)
        waitForDestination(R.id.welcomeFragment)
        assertEquals(1, stub.requests.count { it.endsWith("/AlriRexApp/bootstrap") })
    }
}
