/*
 * Stores the user's saved sites as one JSON list in the app's files directory and holds it to five
 * entries. Each operation reads the whole list through getSitesFile, changes it in memory and
 * overwrites the file through saveSitesFile, so the file is the only shared state. Backend saves
 * and setAllSitesDeletable launch on a new IO scope and discard their results. User-facing calls
 * suspend and return a DTELocalStorageResult. migrateSearchedSites moves the searched-sites file
 * into the saved list and then empties it.
 */
package com.alrirex.mydte2.domain.repository

import android.content.Context
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.localstorage.StorageException
import com.alrirex.mydte2.domain.usecase.createFile
import com.alrirex.mydte2.ui.extensions.setNickName
import com.alrirex.mydte2.ui.extensions.setSitesDeletable
import com.alrirex.mydte2.ui.extensions.updateSiteList
import com.alrirex.networking.models.response.user.Site
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SavedLocationRepository @Inject constructor(
    private val moshi: Moshi,
    @ApplicationContext private val context: Context,
) {

    companion object {
        /**
         * Upper bound for the saved list. It is enforced by the user save check, the backend
         * merge, getSites and migration.
         */
        private const val MAX_NUMBER_OF_SITES = 5
    }

    fun saveBackendProvidedSites(sites: List<Site>) {
        // Each call starts its own scope, so the caller cannot await the save, cancel it or see
        // whether it failed.
        CoroutineScope(Dispatchers.IO).launch {
            // Trimming first keeps newSites.size at most five, so the merge in saveSites never
            // asks take for a negative count.
            saveSites(newSites = sites.take(MAX_NUMBER_OF_SITES), isUserProvided = false)
        }
    }

    /**
     * saveSites checks only the first element against the cap and nickname rules. Every element is
     * still appended and marked deletable.
     */
    suspend fun saveUserProvidedSites(sitesToSave: List<Site>): DTELocalStorageResult<*> {
        return saveSites(newSites = sitesToSave, isUserProvided = true)
    }

    suspend fun saveUserProvidedSite(siteToSave: Site): DTELocalStorageResult<*> {
        return saveSites(newSites = listOf(siteToSave), isUserProvided = true)
    }

    /**
     * Reading also rewrites the file with at most five entries, so an over-long file is shortened
     * on disk. A read error is emitted as is, with no write.
     */
    suspend fun getSites(): Flow<DTELocalStorageResult<*>> {
        return when (val currentContents = getSitesFile()) {
            is DTELocalStorageResult.Error -> {
                flowOf(currentContents)
            }

            is DTELocalStorageResult.Success -> {
                val destinationContents =
                    (currentContents.data as List<Site>).take(MAX_NUMBER_OF_SITES)

                saveSitesFile(destinationContents)

                flowOf(DTELocalStorageResult.Success(destinationContents))
            }
        }
    }

    /**
     * The result is saveSitesFile's result, or an Error for a duplicate nickname or an unknown
     * siteId.
     */
    suspend fun updateSite(updatedSiteContents: Site): DTELocalStorageResult<*> {
        return when (val currentContents = getSitesFile()) {
            is DTELocalStorageResult.Error -> {
                currentContents
            }

            is DTELocalStorageResult.Success -> {
                val sites = currentContents.data as List<Site>

                for (site in sites) {
                    // As in saveSites, null or blank nicknames are not compared, so two
                    // different sites with no nickname do not count as duplicates.
                    if (!updatedSiteContents.nickname.isNullOrBlank() && site.nickname == updatedSiteContents.nickname && site.siteId != updatedSiteContents.siteId) {
                        return DTELocalStorageResult.Error(StorageException.DuplicateNameException)
                    }
                }

                // The matching entry is copied with the new nickname, where null becomes an empty
                // string. updateSiteList then puts the copy into a mutable copy of the list. If no
                // siteId matches, the elvis returns ResourceNotFoundException.
                val updatedList = sites
                    .firstOrNull { site ->
                        site.siteId == updatedSiteContents.siteId
                    }
                    ?.let { oldSiteMetaData ->
                        oldSiteMetaData.setNickName(updatedSiteContents.nickname ?: "")
                    }
                    ?.let { updatedSiteMetaData ->
                        sites
                            .toMutableList()
                            .apply {
                                updateSiteList(updatedSiteMetaData)
                            }
                    }
                    ?: return DTELocalStorageResult.Error(StorageException.ResourceNotFoundException)

                saveSitesFile(updatedList)
            }
        }
    }

    suspend fun deleteSite(site: Site): DTELocalStorageResult<*> {
        return when (val currentContents = getSitesFile()) {
            is DTELocalStorageResult.Error -> {
                currentContents
            }

            is DTELocalStorageResult.Success -> {
                // Returns Success even when no saved site matches. A failed write is returned as
                // Error.
                val updatedList = (currentContents.data as List<Site>).filter { it.siteId != site.siteId }

                val saveResult = saveSitesFile(updatedList)

                if (saveResult is DTELocalStorageResult.Error) saveResult else DTELocalStorageResult.Success(Unit)
            }
        }
    }

    /**
     * A read error skips the write entirely, and the write result is discarded.
     */
    fun setAllSitesDeletable() {
        CoroutineScope(Dispatchers.IO).launch {
            when (val currentContents = getSitesFile()) {
                is DTELocalStorageResult.Success -> {
                    val updatedList = (currentContents.data as List<Site>).setSitesDeletable()
                    saveSitesFile(updatedList)
                }
                else -> {
                }
            }
        }
    }

    private suspend fun saveSites(newSites: List<Site>, isUserProvided: Boolean): DTELocalStorageResult<*> {
        // DestinationList will have the sites added by search order for user interaction
        // or backend ordering for other save events
        val allSites: List<Site> = when (val currentContents = getSitesFile()) {
            is DTELocalStorageResult.Success -> currentContents.data as List<Site>
            is DTELocalStorageResult.Error -> emptyList()
        }

        // User Interaction Save Event
        if (isUserProvided) {
            // first() throws NoSuchElementException if a user save is given an empty list.
            val newSite = newSites.first()

            /*
             * This handles the case when a new site is added while already at MAX_NUMBER_OF_SITES
             */
            if (allSites.size >= MAX_NUMBER_OF_SITES && allSites.none { it.siteId == newSite.siteId }) {
                return withContext(Dispatchers.IO) {
                    DTELocalStorageResult.Error(StorageException.MaxSavedException)
                }
            }

            /*
             * Names are required to be unique
             */
            if (!newSite.nickname.isNullOrBlank()) {
                for (site in allSites) {
                    // Matching its own siteId is excluded, so re-saving a site under its current
                    // nickname is not a duplicate.
                    if (site.nickname == newSite.nickname && site.siteId != newSite.siteId) {
                        return withContext(Dispatchers.IO) {
                            DTELocalStorageResult.Error(StorageException.DuplicateNameException)
                        }
                    }
                }
            }
        }

        // remove saved entries whose id already exists in the new sites
        val sitesWithoutNewOnes: List<Site> =
            allSites.filter { currentSite ->
                newSites.none { newSite ->
                    currentSite.siteId == newSite.siteId
                }
            }
        // User saves go at the end, marked deletable, with no trimming here. The cap relies only
        // on the check above.
        val destinationList = if (isUserProvided) {
            sitesWithoutNewOnes + newSites.setSitesDeletable()
        } else {
            // Backend sites lead and old ones fill the rest. For example, 2 new sites plus 5 old
            // gives 2 + take(3) = 5 entries.
            newSites + sitesWithoutNewOnes.take(MAX_NUMBER_OF_SITES - newSites.size)
        }
        return withContext(Dispatchers.IO) {
            saveSitesFile(destinationList)
        }
    }

    /**
     * Overwrites the named file with an empty JSON list. An IOException is swallowed, so the
     * caller cannot tell the file kept its old contents.
     */
    private fun setFileToEmptyList(fileName: String) {
        val list = emptyList<Any>()
        // sets file to empty list
        val file = createFile(context, fileName)
        val emptyListJson = moshi.adapter<Any>(
            Types.newParameterizedType(List::class.java, Any::class.java)
        ).toJson(list)
        try {
            file.writeText(emptyListJson)
        } catch (ex: IOException) {
            return
        }
    }

    /**
     * Replaces the whole file and runs on the calling thread. Only IOException is turned into an
     * Error. Other exceptions propagate.
     */
    private fun saveSitesFile(sites: List<Site>): DTELocalStorageResult<*> {
        val file = createFile(context, "sites.json")
        val savedSitesJson = moshi.adapter<Any>(
            Types.newParameterizedType(List::class.java, Site::class.java)
        ).toJson(sites)

        try {
            file.writeText(savedSitesJson)
        } catch (exception: IOException) {
            return DTELocalStorageResult.Error(exception)
        }

        return DTELocalStorageResult.Success(Unit)
    }

    /**
     * A missing file throws FileNotFoundException, which is an IOException, so it becomes an
     * Error. JSON that parses to null becomes an Error wrapping a NullPointerException.
     */
    private suspend fun getSitesFile() = withContext(Dispatchers.IO) {
        val file = File(context.filesDir.absolutePath + "/dte-appdata/sites.json")
        try {
            moshi.adapter<List<Site>>(Types.newParameterizedType(List::class.java, Site::class.java))
                .fromJson(file.readText())
                ?.let {
                    DTELocalStorageResult.Success(it)
                }
                ?: DTELocalStorageResult.Error(
                    (NullPointerException(
                        "Failed to convert the requested json file to ${Site::class}"
                    ))
                )
        } catch (ex: IOException) {
            DTELocalStorageResult.Error(ex)
        }
    }

    /*
     * Moves previously searched sites into the saved sites file and empties the searched sites file.
     * Does nothing if the searched sites file can't be read.
     */
    suspend fun migrateSearchedSites() {
        var destinationContents: List<Site>
        val destinationContentsResult = getSitesFile()
        // Reads searched_sites.json with the same rules as getSitesFile.
        val userProvidedSites = withContext(Dispatchers.IO) {
            val file = File(context.filesDir.absolutePath + "/dte-appdata/searched_sites.json")
            try {
                moshi.adapter<List<Site>>(Types.newParameterizedType(List::class.java, Site::class.java))
                    .fromJson(file.readText())
                    ?.let {
                        DTELocalStorageResult.Success(it)
                    }
                    ?: DTELocalStorageResult.Error(
                        NullPointerException("Failed to convert the requested json file to ${Site::class}")
                    )
            } catch (ex: IOException) {
                DTELocalStorageResult.Error(ex)
            }
        }

        if (destinationContentsResult is DTELocalStorageResult.Success && userProvidedSites is DTELocalStorageResult.Success) {
            // Searched sites go before the saved ones, and only as many are taken as fit under
            // MAX_NUMBER_OF_SITES.
            val savedSites = destinationContentsResult.data as List<Site>
            // For example, 3 saved and 4 searched gives take(2) + 3 = 5. With 5 or more saved, the
            // count is held at 0 and no searched site is added.
            destinationContents = (userProvidedSites.data as List<Site>)
                .take((MAX_NUMBER_OF_SITES - savedSites.size).coerceAtLeast(0)) + savedSites

            // The searched file is emptied only after the merged list is written. A failed write
            // leaves it for a later run.
            if (saveSitesFile(destinationContents) is DTELocalStorageResult.Error) return
            setFileToEmptyList("searched_sites.json")

        } else if (userProvidedSites is DTELocalStorageResult.Success) {
            // The saved file could not be read, so the searched list is written whole. It is not
            // trimmed to MAX_NUMBER_OF_SITES and replaces whatever the saved file held.
            destinationContents = userProvidedSites.data as List<Site>
            val destinationFile = createFile(context, "sites.json")
            val destinationJson = moshi.adapter<Any>(
                Types.newParameterizedType(List::class.java, Site::class.java)
            ).toJson(destinationContents)
            try {
                // On an IOException the method returns before emptying the searched file, so the
                // same sites are retried on the next migration.
                destinationFile.writeText(destinationJson)
            } catch (ex: IOException) {
                DTELocalStorageResult.Error(ex)
                return
            }
            setFileToEmptyList("searched_sites.json")
        }
    }
}
