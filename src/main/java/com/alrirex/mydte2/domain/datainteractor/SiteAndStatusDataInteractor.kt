/*
 * Holds the in-memory state of a multi-step outage flow: a phone-number search form, the sites
 * found, the selected site and a report confirmation. Phone searches and outage-status lookups
 * each await the first emission of a repository Flow, then replace the shared site list or the
 * selected site. A selection records a timestamp only when a status was fetched. Starting or
 * completing the form wipes all four fields through clearData, so callers read this state between
 * those two calls.
 */
package com.alrirex.mydte2.domain.datainteractor

import android.content.Context
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.OutageReportRepository
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.mydte2.ui.extensions.clearOutageStatus
import com.alrirex.mydte2.ui.extensions.getStreetNumberNameAndZipAddressString
import com.alrirex.mydte2.ui.extensions.updateOutageStatus
import com.alrirex.networking.models.response.outages.OutageStatus
import com.alrirex.networking.models.response.outagesite.OutageSitePhoneSearchResponse
import com.alrirex.networking.models.response.outagesite.transformToSiteList
import com.alrirex.networking.models.response.user.Site
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Singleton
open class SiteAndStatusDataInteractor @Inject constructor(
    private val outageReportRepository: OutageReportRepository,
    private val searchLocationRepository: SearchLocationRepository,
    private val savedLocationRepository: SavedLocationRepository
) : MultiStepForm {
    var reportConfirmation: ReportConfirmation? = null

    private var searchSitePhoneNumberForm: SearchSitePhoneForm? = null

    private var selectedSite: SelectedSite? = null

    /**
     * The list object is replaced whole by a phone search or a status lookup, never edited in
     * place, and the private setter keeps other classes from swapping it.
     */
    var sitesWithOutagesList: SitesWithOutagesList = SitesWithOutagesList()
        private set

    override fun onFormStart() = clearData()

    override fun onFormComplete() = clearData()

    /**
     * The list goes back to a new empty instance rather than null, so readers of
     * sitesWithOutagesList never get null.
     */
    open fun clearData() {
        sitesWithOutagesList = SitesWithOutagesList()

        searchSitePhoneNumberForm = null
        selectedSite = null
        reportConfirmation = null
    }

    fun getSearchSitePhoneNumberForm(): SearchSitePhoneForm? = searchSitePhoneNumberForm

    /**
     * This passes straight through to the saved-location repository and leaves this class's state
     * alone.
     */
    suspend fun getSites(): Flow<DTELocalStorageResult<*>> = savedLocationRepository.getSites()
    fun saveSearchPhoneNumberForm(searchedPhoneNumber: String) {
        searchSitePhoneNumberForm = SearchSitePhoneForm(searchedPhoneNumber)
    }

    fun clearSearchPhoneNumberForm() {
        searchSitePhoneNumberForm = null
    }

    fun clearSelectedSite() {
        selectedSite = null
    }

    suspend fun makeOutagePhoneSearchRequest(
        phoneNumber: String,
    ): DTEApiCallResult<*> {
        val sites = mutableListOf<Site>()
        // Only the first emission is awaited, and any later emissions of the flow are ignored.
        val result = searchLocationRepository.getSitesByPhoneNumberSearch(phoneNumber = phoneNumber)
            .first()

        // On failure the previous list and search form stay as they were, and the raw result is
        // returned for the caller to handle.
        if (result is DTEApiCallResult.Success) {
            (result.data as OutageSitePhoneSearchResponse?)?.let { sites.addAll(it.transformToSiteList()) }
            // A null response body still replaces the list, with an empty one.
            sitesWithOutagesList = SitesWithOutagesList().also {
                it.sitesWithOutagesList = sites
            }
            searchSitePhoneNumberForm =
                SearchSitePhoneForm(searchedPhoneNumber = phoneNumber)
        }
        return result
    }

    fun getSelectedSite(): SelectedSite? = selectedSite

    fun storeCurrentlySelectedSite(selectedSavedSite: Site) {
        selectedSite = SelectedSite(currentlySelectedSite = selectedSavedSite)
    }

    fun saveSelectedSearchedSite(
        site: Site,
        adapterPosition: Int
    ) {
        selectedSite = if (site.outageStatus != null) {
            // if site has status it means we queried the status endpoint for the site, so save off the time stamp
            SelectedSite(
                site,
                adapterPosition,
                OffsetDateTime.now()
            )
        } else {
            // if site does not have status we didn't queried the status endpoint, so don't update time stamp for anything
            SelectedSite(
                site,
                adapterPosition
            )
        }
    }

    /**
     * Returns an empty string when no site is selected.
     */
    fun getSelectedSiteLongSiteAddress(context: Context): String =
        selectedSite?.currentlySelectedSite?.getStreetNumberNameAndZipAddressString(context) ?: ""

    suspend fun getOutageStatusForSites(sitesList: List<Site>): SitesWithOutagesList {
        val sitesLocal = mutableListOf<Site>()

        // Requests run one after another in list order, so the output keeps the input order and
        // the total wait grows with the number of sites.
        sitesList.forEach { site ->
            val result = outageReportRepository.getOutageSummaryWithData(site.siteId).first()
            when (result) {
                is DTEApiCallResult.Success -> {
                    val outageStatus: OutageStatus = result.data as OutageStatus
                    sitesLocal.add(
                        site.updateOutageStatus(outageStatus)
                    )
                }
                else -> {
                    // A failed lookup still keeps the site, with its status cleared, so the output
                    // has exactly one entry per input site.
                    sitesLocal.add(site.clearOutageStatus())
                }
            }
        }
        sitesWithOutagesList = SitesWithOutagesList().also {
            it.sitesWithOutagesList = sitesLocal
        }
        return sitesWithOutagesList
    }

    /**
     * On success the site gets the fetched status and a timestamp. On failure it is stored without
     * a timestamp, so getOutageStatusTimeStamp then returns null.
     */
    suspend fun getSiteWithOutageStatus(site: Site): SelectedSite {
        val result = outageReportRepository.getOutageSummaryWithData(site.siteId).first()
        selectedSite = when (result) {
            is DTEApiCallResult.Success -> {
                val outageStatus: OutageStatus = result.data as OutageStatus

                val siteWithOutageStatus = site.updateOutageStatus(outageStatus)

                SelectedSite(
                    currentlySelectedSite = siteWithOutageStatus,
                    outageResponseTimeStamp = OffsetDateTime.now()
                )
            }
            else -> {
                SelectedSite(currentlySelectedSite = site)
            }
        }
        // This is not null here because the when above has just assigned it.
        return selectedSite!!
    }

    /**
     * Updates the selection the same way as getSiteWithOutageStatus, but returns the raw API
     * result so callers can inspect errors.
     */
    suspend fun getOutageStatusForSite(site: Site): DTEApiCallResult<*> {
        val result = outageReportRepository.getOutageSummaryWithData(site.siteId).first()
        selectedSite = when (result) {
            is DTEApiCallResult.Success -> {
                val outageStatus: OutageStatus = result.data as OutageStatus

                val siteWithOutageStatus = site.updateOutageStatus(outageStatus)

                SelectedSite(
                    currentlySelectedSite = siteWithOutageStatus,
                    outageResponseTimeStamp = OffsetDateTime.now()
                )
            }
            else -> {
                SelectedSite(currentlySelectedSite = site)
            }
        }
        return result
    }

    /**
     * Null when nothing is selected or the selected site carries no status.
     */
    fun getOutageStatus(): OutageStatus? = selectedSite?.currentlySelectedSite?.outageStatus
    fun getOutageStatusTimeStamp(): OffsetDateTime? = selectedSite?.outageResponseTimeStamp
}
