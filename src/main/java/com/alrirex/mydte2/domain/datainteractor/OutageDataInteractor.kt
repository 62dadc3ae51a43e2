/*
 * Keeps the state of a multi-step outage or downed-power-line report and sends its requests
 * through the repositories. Site searches by address or phone fill searchedSitesList, the chosen
 * site is kept in PowerLineProblemDataInteractor through the selectedSite property, and each
 * screen saves its input into a form object. The two report methods build a summary from those
 * forms, post it, and on success store the response that the confirmation screen reads.
 * onFormStart and onFormComplete both reset every field, including the site held by the power-line
 * interactor, so a flow must start with onFormStart to avoid reading stale data.
 */
package com.alrirex.mydte2.domain.datainteractor

import android.content.Context

import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.OutageReportRepository
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.mydte2.ui.extensions.generateOutageSummary
import com.alrirex.mydte2.ui.extensions.updateOutageStatus
import com.alrirex.mydte2.ui.extensions.getStreetNumberNameAndZipAddressString
import com.alrirex.mydte2.ui.outage.ReportType
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView
import com.alrirex.networking.models.response.outages.ConfirmationDetails
import com.alrirex.networking.models.response.outages.OutageStatus
import com.alrirex.networking.models.response.outages.OutageSummaryResponse
import com.alrirex.networking.models.response.outagesite.OutageSiteAddressSearchResponse
import com.alrirex.networking.models.response.outagesite.OutageSitePhoneSearchResponse
import com.alrirex.networking.models.response.outagesite.transformToSite
import com.alrirex.networking.models.response.outagesite.transformToSiteList
import com.alrirex.networking.models.response.user.Site

import java.time.OffsetDateTime

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * As a singleton, one instance holds the forms for the whole flow, so values saved on one screen
 * are still there on the next until clearData runs.
 */
@Singleton
class OutageDataInteractor @Inject constructor(
    private val searchLocationRepository: SearchLocationRepository,
    private val outageReportRepository: OutageReportRepository,
    private val savedLocationRepository: SavedLocationRepository,
    private val powerLineProblemDataInteractor: PowerLineProblemDataInteractor
) : MultiStepForm {
    /**
     * Set only by a successful getOutageStatusForSite, pairing the status with the time it was
     * fetched; null before that and after a reset.
     */
    var outageStatusResponse: OutageStatusResponse? = null
        private set

    // outage report details returned after a successful report
    private var outageReportOutageSummaryResponse: OutageReportOutageSummaryResponse? = null

    /**
     * Stays NONE until saveReportType is called and goes back to NONE on every reset.
     */
    var reportType: ReportType = ReportType.NONE
        private set

    // search site forms
    private var searchSitePhoneNumberForm: SearchSitePhoneForm? = null

    /**
     * Null when the latest search was by address, when no phone search has succeeded, or after a
     * reset.
     */
    fun getSearchSitePhoneNumberForm(): SearchSitePhoneForm? = searchSitePhoneNumberForm
    var searchedSiteAddressForm: SearchSiteAddressForm? = null
        private set
    /**
     * Replaced as a whole on each successful search, never appended to, so it holds only the
     * latest results; an empty list after a reset.
     */
    var searchedSitesList: SearchedSitesList = SearchedSitesList()
        private set

    // the user's selected site
    // The downed-line screens are reached from the power-line report flow, whose location screens
    // keep the selected site in PowerLineProblemDataInteractor, so this one is kept there too.
    // The JVM names keep these accessors apart from getSelectedSite() below.
    private var selectedSite: SelectedSite?
        @JvmName("selectedSiteOfPowerLineFlow") get() = powerLineProblemDataInteractor.getSelectedSite()
        /**
         * Only the Site inside the value is handed over, so anything else in the passed
         * SelectedSite, such as an adapter position, is not kept here. Later reads return whatever
         * the power-line interactor builds from that site.
         */
        @JvmName("storeSelectedSiteInPowerLineFlow") set(value) {
            if (value == null) powerLineProblemDataInteractor.clearSelectedSite()
            else powerLineProblemDataInteractor.storeCurrentlySelectedSite(value.currentlySelectedSite)
        }

    /**
     * Reads through the delegating property, so it also returns a site chosen in the power-line
     * flow.
     */
    fun getSelectedSite(): SelectedSite? = selectedSite

    var outageTypeForm: OutageTypeForm = OutageTypeForm()
        private set
    private var outageAdditionalInformationForm = OutageAdditionalInfoForm()
    var outageContactForm: OutageContactForm = OutageContactForm()
        private set

    private var downedPowerLineReport: DownedPowerLineReport = DownedPowerLineReport()
    private var downLineAdditionalInfoForm: DownLineAdditionalInfoForm = DownLineAdditionalInfoForm()
    var downedLineContactForm: DownedLineContactForm = DownedLineContactForm()
        private set

    /**
     * Clearing here as well as on completion means an abandoned run cannot leak its answers into a
     * new one.
     */
    override fun onFormStart() {
        // reset any previous data when starting the form, just in-case user
        // did not make it from start to finish but wants to start again.
        clearData()
    }

    override fun onFormComplete() {
        // clear the form data once the flow has been completed
        clearData()
    }

    /**
     * Assigning null to selectedSite goes through its setter and calls clearSelectedSite, so
     * resetting this flow also wipes the site in PowerLineProblemDataInteractor.
     */
    private fun clearData() {
        downLineAdditionalInfoForm = DownLineAdditionalInfoForm()
        downedLineContactForm = DownedLineContactForm()
        downedPowerLineReport = DownedPowerLineReport()
        outageAdditionalInformationForm = OutageAdditionalInfoForm()
        outageContactForm = OutageContactForm()
        outageReportOutageSummaryResponse = null
        outageStatusResponse = null
        outageTypeForm = OutageTypeForm()
        searchedSiteAddressForm = null
        searchedSitesList = SearchedSitesList()
        searchSitePhoneNumberForm = null
        selectedSite = null
        reportType = ReportType.NONE
    }

    fun saveReportType(type: ReportType) {
        reportType = type
    }

    suspend fun saveSites(savedSites: List<Site>) {
        savedLocationRepository.saveUserProvidedSites(savedSites)
    }

    /**
     * Returns the repository flow without collecting it; the caller collects it and handles each
     * storage result.
     */
    suspend fun getSites(getStatus: Boolean): Flow<DTELocalStorageResult<*>> = savedLocationRepository.getSites()

    // updated form data
    fun saveSearchPhoneNumberForm(searchedPhoneNumber: String) {
        searchSitePhoneNumberForm = SearchSitePhoneForm(searchedPhoneNumber)
        // there was a phone search so we need to remove the address search,
        // we only want to know the latest searches
        searchedSiteAddressForm = null
    }

    fun saveSearchAddressForm(siteAddressForm: SearchSiteAddressForm) {
        searchedSiteAddressForm = siteAddressForm
        // there was a address search so we need to remove the phone search,
        // we only want to know the latest searches
        searchSitePhoneNumberForm = null
    }

    /**
     * Takes only the first value the repository flow emits. On success the result list is replaced
     * and the phone form cleared, so only this latest search is kept; on failure the earlier list
     * stays. The result is returned unchanged for the screen to handle.
     */
    suspend fun makeOutageAddressSearchRequest(address: String, zipCode: String): DTEApiCallResult<*> {
        val sitesList = mutableListOf<Site>()
        val result = searchLocationRepository.getSitesByTypeAheadAddressSearch(address).first()
        if (result is DTEApiCallResult.Success) {
            // A success with null data still replaces the list, leaving searchedSitesList empty.
            result.data?.let {
                // The cast throws ClassCastException if the success carries any other response
                // type.
                val addresses = (it as OutageSiteAddressSearchResponse).results.map { site -> site.transformToSite() }
                sitesList.addAll(addresses)
            }

            // we only want to know the latest searches
            searchedSitesList = SearchedSitesList(sitesList)
            searchSitePhoneNumberForm = null
        }
        return result
    }

    /**
     * Mirrors the address search, but on success it also records the searched number as the phone
     * form. It leaves searchedSiteAddressForm as it is; saveSearchPhoneNumberForm is the method
     * that clears it.
     */
    suspend fun makeOutagePhoneSearchRequest(phoneNumber: String): DTEApiCallResult<*> {
        val sitesList = mutableListOf<Site>()
        val result = searchLocationRepository.getSitesByPhoneNumberSearch(phoneNumber).first()
        if (result is DTEApiCallResult.Success) {
            result.data?.let {
                val addresses = (it as OutageSitePhoneSearchResponse).transformToSiteList()
                sitesList.addAll(addresses)
            }
            // we only want to know the latest searches
            searchedSitesList = SearchedSitesList(sitesList)
            searchSitePhoneNumberForm = SearchSitePhoneForm(phoneNumber)
        }
        return result
    }

    // saved site
    fun saveSelectedSavedSite(selectedSavedSite: Site) {
        // A saved site has no list position, so SelectedSite is built from the site alone.
        selectedSite = SelectedSite(selectedSavedSite)
    }

    // searched site
    fun saveSelectedSearchedSite(selectedSiteLocation: Site, adapterPosition: Int) {
        // A searched site also records its position in the results list, but the setter passes on
        // only the site.
        selectedSite = SelectedSite(selectedSiteLocation, adapterPosition)
    }

    fun getSelectedSiteLongSiteAddress(context: Context): String {
        // Returns an empty string when no site is selected, so callers never get null.
        return selectedSite?.currentlySelectedSite?.getStreetNumberNameAndZipAddressString(context) ?: run { "" }
    }

    // saving their report data
    fun saveOutageType(outageType: OutageTypeListView.OutageType) {
        outageTypeForm = OutageTypeForm(outageType)
    }

    fun saveOutageAdditionalInfo(additionalInfoString: String) {
        outageAdditionalInformationForm = OutageAdditionalInfoForm(additionalInfoString)
    }

    fun saveOutageContactForm(
        contactPhoneNumber: String,
        notificationType: NotificationTypeListView.NotificationType,
        notificationValue: String
    ) {
        outageContactForm = OutageContactForm(contactPhoneNumber, notificationType, notificationValue)
    }

    /**
     * Reads whatever the forms hold at the time of the call, so every step must be saved before
     * this runs; forms that were never saved are still their default objects.
     */
    suspend fun makeOutageReportRequest(): DTEApiCallResult<*> {
        val outageType = outageTypeForm.outageType
        val additionalInfo = outageAdditionalInformationForm.additionalInfoString
        val contactNumber = outageContactForm.contactPhoneNumber
        // With no selected site the safe call gives null, and toString turns it into the text
        // "null", which is then sent as the site id.
        val siteId = selectedSite?.currentlySelectedSite?.siteId.toString()
        val notificationType = outageContactForm.notificationType
        val notificationValue = outageContactForm.notificationValue

        val outageSummary = outageType.generateOutageSummary(
            additionalInfo,
            contactNumber,
            siteId,
            notificationType,
            notificationValue
        )

        // Only the first emission is used. A failure leaves any earlier stored response in place,
        // so the confirmation screen could still read that one.
        val result = outageReportRepository.createNewOutageDownWireReport(outageSummary).first()
        if (result is DTEApiCallResult.Success) {
            // store our response for later use on the confirmation screen
            val response = result.data as OutageSummaryResponse
            outageReportOutageSummaryResponse = OutageReportOutageSummaryResponse(response)
        }

        return result
    }

    // Down Power lines
    // saving their report data
    fun saveDownedPowerLineReport(downedPowerLineReport: DownedPowerLineReport) {
        this.downedPowerLineReport = downedPowerLineReport
    }

    fun saveDownedLineContactForm(
        contactPhoneNumber: String,
        notificationType: NotificationTypeListView.NotificationType,
        notificationValue: String
    ) {
        downedLineContactForm = DownedLineContactForm(contactPhoneNumber, notificationType, notificationValue)
    }

    fun saveDownedPowerLineAdditionalInfo(additionalInfoString: String) {
        downLineAdditionalInfoForm = DownLineAdditionalInfoForm(additionalInfoString)
    }

    /**
     * Follows the same steps as makeOutageReportRequest, but it builds the summary from the
     * DownedPowerLineReport and the downed-line forms and posts it to the same repository method.
     */
    suspend fun makeDownLineReportRequest(): DTEApiCallResult<*> {
        // no outage type needed for a downed line report
        val downedLineReport = downedPowerLineReport
        val additionalInfo = downLineAdditionalInfoForm.additionalInfoString
        val contactNumber = downedLineContactForm.contactPhoneNumber
        // As in the outage report, a missing site becomes the text "null".
        val siteId = selectedSite?.currentlySelectedSite?.siteId.toString()
        val notificationType = downedLineContactForm.notificationType
        val notificationValue = downedLineContactForm.notificationValue

        val outageSummary = downedLineReport.generateOutageSummary(
            additionalInfo,
            contactNumber,
            siteId,
            notificationType,
            notificationValue
        )

        val result = outageReportRepository.createNewOutageDownWireReport(outageSummary).first()
        if (result is DTEApiCallResult.Success) {
            // store our response for later use on the confirmation screen
            val response = result.data as OutageSummaryResponse
            outageReportOutageSummaryResponse = OutageReportOutageSummaryResponse(response)
        }

        return result
    }

    // for confirmation screen
    fun getOutageReportConfirmationDetails(): ConfirmationDetails? =
        outageReportOutageSummaryResponse?.outageSummaryResponse?.confirmationDetails

    /**
     * Takes only the first emission. On success it stores the status with the time it was fetched,
     * then writes that status into the selected site. A failure changes nothing and is returned to
     * the caller.
     */
    suspend fun getOutageStatusForSite(siteId: Long): DTEApiCallResult<*> {
        val result = outageReportRepository.getOutageSummaryWithData(siteId).first()
        if (result is DTEApiCallResult.Success) {
            val outageStatus = result.data as OutageStatus
            // OffsetDateTime.now() records the device's current time with its offset, so the
            // screen can show when the status was fetched.
            outageStatusResponse = OutageStatusResponse(outageStatus, OffsetDateTime.now())
            // The status screen shows the selected site's status, so the site gets it too.
            selectedSite?.let { selectedSite = it.copy(currentlySelectedSite = it.currentlySelectedSite.updateOutageStatus(outageStatus)) }
        }

        return result
    }
}
