/*
 * Both tests get the handler from SiteMigrationModule's provider and give it the same
 * SavedLocationRepository that they read the results from. The migrations return before their work
 * is done, so each test polls with waitFor rather than reading at once.
 */
package com.alrirex.mydte2.domain.localstorage

import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alrirex.mydte2.domain.di.SiteMigrationModule
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.networking.MoshiFactory
import com.alrirex.networking.models.response.user.Site
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The saved sites of the older app and the searched sites of earlier versions become saved locations. */
@RunWith(RobolectricTestRunner::class)
class SiteMigrationHandlerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val moshi = MoshiFactory().moshi
    private val savedLocations = SavedLocationRepository(moshi, context)
    private val handler = SiteMigrationModule().providesSiteMigrationHandler(
        context, moshi, savedLocations, PreferenceManager.getDefaultSharedPreferences(context)
    )

    /**
     * A result that is not a Success, or data that is not a list, reads as no sites, so waitFor
     * keeps polling instead of failing on a cast.
     */
    private fun savedSites(): List<Site> = runBlocking {
        (savedLocations.getSites().first() as? DTELocalStorageResult.Success<*>)?.data as? List<Site> ?: emptyList()
    }

    /** The migrations run in the background; waits until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Polls every 20 ms for up to 5 s. On timeout the failure message includes the sites saved
        // so far.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what; saved sites: ${savedSites()}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun olderAppsSavedSitesAreMigratedOnce() {
        // The older app's settings file in the external cache: one saved site with a location, and
        // an empty contact number.
        File(context.externalCacheDir, "drivefiles").apply { mkdirs() }.resolve("dteSettings.dte").writeText(
            """{"savedSites":[{"siteId":1001,"address":"1 Main St","locationName":"Home","zipcode":"48226",""" +
                """"location":{"latitude":42.33,"longitude":-83.05}}],"contactNumber":""}"""
        )

        // First run: the site is copied into the saved locations and marked deletable.
        handler.migrateSustainmentSites()
        waitFor("the migrated site") { savedSites().isNotEmpty() }
        val site = savedSites().single()
        assertEquals(1001L, site.siteId)
        assertEquals("Home", site.locationName)
        assertEquals("48226", site.zipcode)
        assertEquals(42.33, site.location!!.latitude, 0.0)
        assertTrue(site.deletable)

        // A later launch finds the file still there and leaves the user's locations alone.
        runBlocking { savedLocations.deleteSite(site) }
        // A second run with the file unchanged must not bring back the deleted site. There is
        // nothing to wait on, so a fixed sleep gives the background work time to run.
        handler.migrateSustainmentSites()
        Thread.sleep(300)
        assertEquals(emptyList<Site>(), savedSites())
    }

    @Test
    fun searchedSitesMoveInFrontOfTheSavedOnes() {
        // One site is already saved, so the order after the migration shows where the searched
        // sites are placed.
        runBlocking { savedLocations.saveUserProvidedSite(Site(siteId = 1001, zipcode = "48226", postalCode = "48226")) }
        File(context.filesDir, "dte-appdata/searched_sites.json")
            .writeText("""[{"siteId":2002,"address":"2 Oak Ave","zipcode":"48201","postalCode":"48201"}]""")

        handler.migrateSearchedSites()
        // Emptying the searched file is the migration's last step. Reading the saved sites before then
        // would race it, because getSites writes the file back.
        val searched = File(context.filesDir, "dte-appdata/searched_sites.json")
        waitFor("the searched file emptied") { searched.readText() == "[]" }
        assertEquals(listOf(2002L, 1001L), savedSites().map { it.siteId })
    }
}
