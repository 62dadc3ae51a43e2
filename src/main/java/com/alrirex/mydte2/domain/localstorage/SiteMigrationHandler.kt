/*
 * Runs two one-time data migrations on background IO coroutines, each guarded by its own boolean
 * flag in the unencrypted preferences. The sustainment migration reads a JSON settings file from
 * the external cache directory, parses it with Moshi, maps each entry to a Site and hands the list
 * to the saved-location repository. The searched-site migration passes all of its work to the
 * repository. Each flag is committed before its work starts, so a crash or failure partway through
 * is not retried on a later call.
 */
package com.alrirex.mydte2.domain.localstorage

import android.content.Context
import android.content.SharedPreferences
import com.alrirex.mydte2.domain.di.SharedPrefModule
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.networking.models.common.SustainmentSite
import com.alrirex.networking.models.common.SustainmentSites
import com.alrirex.networking.models.response.user.Location
import com.alrirex.networking.models.response.user.Site
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SiteMigrationHandler @Inject constructor(
    private val context: Context,
    private val moshi: Moshi,
    private val savedLocationRepository: SavedLocationRepository,
    @Named(SharedPrefModule.UNENCRYPTED_SHARED_PREFS) private val sharedPrefs: SharedPreferences
) {

    fun migrateSustainmentSites() {
        // Launches in a new scope that is not tied to any lifecycle, so the call returns at once
        // and the caller cannot await or cancel the work.
        CoroutineScope(Dispatchers.IO).launch {
            if (!sustainmentMigrationChecked()){
                setSustainmentMigrationChecked()
                val sustainmentSiteList = getSustainmentSites()
                // An empty list skips the repository call; a missing file, unparseable JSON or a
                // file with no saved sites all produce one.
                if (sustainmentSiteList.isNotEmpty()){
                    val siteList = convertSites(sustainmentSiteList)

                    savedLocationRepository.saveUserProvidedSites(siteList)
                }
            }
        }
    }

    fun migrateSearchedSites() {
        CoroutineScope(Dispatchers.IO).launch {
            if (!searchedSiteMigrationChecked()) {
                setSearchedMigrationChecked()

                savedLocationRepository.migrateSearchedSites()
            }
        }
    }

    private fun getSustainmentSites(): List<SustainmentSite>{
        // Reads <externalCacheDir>/drivefiles/dteSettings.dte, where the older app keeps its settings.
        val path = "${context.externalCacheDir}/${SUSTAINMENT_SITE_DATA_FILEPATH}"
        val file = File(path, SUSTAINMENT_SITE_DATA_FILENAME)

        return if(file.exists()) {
            val text = file.readText()

            try {
                val adapter: JsonAdapter<SustainmentSites?> =
                    moshi.adapter(SustainmentSites::class.java)
                // A null parse result and a null savedSites both fall back to an empty list, as
                // does any exception thrown while parsing.
                adapter.fromJson(text)?.savedSites ?: emptyList()
            } catch (e: Exception){
                emptyList()
            }

        } else{
            emptyList()
        }
    }

    private fun convertSites(sustainmentSiteList: List<SustainmentSite>): List<Site> {
        return sustainmentSiteList.map {
            // zipCode fills both zipcode and postalCode.
            Site(
                siteId = it.siteId,
                address = it.address,
                zipcode = it.zipCode,
                postalCode = it.zipCode,
                location = it.location?.let { location -> Location(latitude = location.latitude, longitude = location.longitude) },
                locationName = it.locationName,
            )
        }
    }

    private fun sustainmentMigrationChecked(): Boolean{
        // Defaults to false, so the first call after install runs the migration once.
        return sharedPrefs.getBoolean(SUSTAINMENT_SITE_MIGRATION_CHECKED_FLAG_PREF, false)
    }

    private fun setSustainmentMigrationChecked(){
        val editor = sharedPrefs.edit()
        editor.putBoolean(SUSTAINMENT_SITE_MIGRATION_CHECKED_FLAG_PREF, true)
        // commit writes synchronously, so the flag is stored before the migration continues on
        // this IO thread.
        editor.commit()
    }

    private fun searchedSiteMigrationChecked(): Boolean{
        return sharedPrefs.getBoolean(REWRITE_SEARCHED_SITE_MIGRATION_CHECKED_FLAG_PREF, false)
    }

    private fun setSearchedMigrationChecked(){
        val editor = sharedPrefs.edit()
        editor.putBoolean(REWRITE_SEARCHED_SITE_MIGRATION_CHECKED_FLAG_PREF, true)
        editor.commit()
    }

    companion object{
        private const val SUSTAINMENT_SITE_DATA_FILEPATH = "drivefiles"
        private const val SUSTAINMENT_SITE_DATA_FILENAME = "dteSettings.dte"

        private const val SUSTAINMENT_SITE_MIGRATION_CHECKED_FLAG_PREF = "SITE_MIGRATION_CHECKED_FLAG_PREF"
        private const val REWRITE_SEARCHED_SITE_MIGRATION_CHECKED_FLAG_PREF = "SEARCHED_SITE_MIGRATION_CHECKED_FLAG_PREF"
    }
}
