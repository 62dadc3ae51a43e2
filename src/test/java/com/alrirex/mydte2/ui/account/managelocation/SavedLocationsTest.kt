package com.alrirex.mydte2.ui.account.managelocation

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.ui.login.SignedInTest
import com.alrirex.networking.MoshiFactory
import com.alrirex.networking.models.response.user.Site
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Saved locations from the account: search one by phone and save it, see its status, rename it, delete it. */
class SavedLocationsTest : SignedInTest() {

    @Test
    fun saveRenameAndDeleteALocation() {
        openSavedLocations()
        // The account's own premise is saved at sign-in.
        waitUntil("the account's location") { visibleText().contains("123 MAIN ST, 48226") }
        // Its row shows the premise's outage status under it.
        val own = find<RecyclerView>(R.id.rv_locations)
        waitUntil("the account's status") { own.getChildAt(0)?.findViewById<TextView>(R.id.location_status)?.text?.toString() == "Your power is on" }

        click(R.id.btn_search)
        waitForDestination(R.id.accountSearchNewLocationFragment)
        choose(R.id.rb_second_toggle)
        type(R.id.phone_number_edit, "3135550144")
        click(R.id.btn_continue)
        waitUntil("the address") { visibleText().contains("House number 77") }
        type(R.id.location_name, "Cabin")
        click(R.id.btn_continue)
        waitForDestination(R.id.savedLocationsFragment)
        // The list has read the stored sites before the test reads them: the repository writes the file back on each read.
        waitUntil("the saved location") { visibleText().contains("Cabin") }
        assertEquals(3000000004L, saved()[1].siteId)
        assertEquals("Cabin", saved()[1].nickname)
        assertTrue(stub.requests.any { it.endsWith("/mobileOutageBff/v3/outage-status?premise=3000000004") })

        openSaved(1)
        type(R.id.edit_location_nickname, "Lake house")
        click(R.id.btn_update_location)
        waitForDestination(R.id.savedLocationsFragment)
        waitUntil("the renamed location") { visibleText().contains("Lake house") }
        assertEquals("Lake house", saved()[1].nickname)

        openSaved(1)
        click(R.id.btn_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForDestination(R.id.savedLocationsFragment)
        waitUntil("the remaining location") { visibleText().contains("123 MAIN ST, 48226") && !visibleText().contains("Lake house") }
        assertEquals(1, saved().size)
    }

    @Test
    fun twoLocationsWithoutANameCanBothBeUpdated() {
        openSavedLocations()
        waitUntil("the account's location") { visibleText().contains("123 MAIN ST, 48226") }

        // A location saved without a name.
        click(R.id.btn_search)
        waitForDestination(R.id.accountSearchNewLocationFragment)
        choose(R.id.rb_second_toggle)
        type(R.id.phone_number_edit, "3135550144")
        click(R.id.btn_continue)
        waitUntil("the address") { visibleText().contains("House number 77") }
        click(R.id.btn_continue)
        waitForDestination(R.id.savedLocationsFragment)
        val list = find<RecyclerView>(R.id.rv_locations)
        waitUntil("the saved location") { list.childCount == 2 }

        // The account's location has no name either; updating it without one is no name clash.
        openSaved(0)
        click(R.id.btn_update_location)
        waitForDestination(R.id.savedLocationsFragment)
        waitUntil("both locations") { find<RecyclerView>(R.id.rv_locations).childCount == 2 }
    }

    /** Signs in and opens the saved locations from the account tab. */
    private fun openSavedLocations() {
        signIn()
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)
        click(R.id.saved_locations)
        waitForDestination(R.id.savedLocationsFragment)
    }

    /** Opens the saved location at [index] of the list to rename or delete it. */
    private fun openSaved(index: Int) {
        val list = find<RecyclerView>(R.id.rv_locations)
        waitUntil("the saved locations") { list.childCount > index }
        list.getChildAt(index).findViewById<View>(R.id.card_touch_area).performClick()
        waitForDestination(R.id.accountManageLocationFragment)
    }

    /** Checks a radio button, which reports its choice through its group rather than a click listener. */
    private fun choose(id: Int) {
        find<View>(id).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun saved(): List<Site> = runBlocking {
        val repository = SavedLocationRepository(MoshiFactory().moshi, ApplicationProvider.getApplicationContext<Context>())
        ((repository.getSites().first() as DTELocalStorageResult.Success<*>).data as List<Site>)
    }
}
