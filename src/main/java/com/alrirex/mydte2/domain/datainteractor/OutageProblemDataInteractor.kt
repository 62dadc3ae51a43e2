package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.OutageReportRepository
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.domain.repository.SearchLocationRepository
import com.alrirex.mydte2.ui.extensions.generateNotificationsObject
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView.NotificationType
import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView.OutageType
import com.alrirex.networking.models.request.outages.Problem
import com.alrirex.networking.models.request.outages.OutageSummary
import com.alrirex.networking.models.response.outages.OutageSummaryResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * This class contains the cached data that users input as they report a problem through the outage
 * reporting flow.
 *
 *
 * @property outageTypeForm The data the user inputs when indicating type of outage. Reset when the user initiates or completes an outage report flow.
 *
 */

@Singleton
class OutageProblemDataInteractor @Inject constructor(
  private val outageReportRepository: OutageReportRepository,
  searchLocationRepository: SearchLocationRepository,
  savedLocationRepository: SavedLocationRepository
) :
  SiteAndStatusDataInteractor(outageReportRepository, searchLocationRepository, savedLocationRepository) {

  var outageTypeForm: OutageTypeForm = OutageTypeForm()
    private set

  /**
   * This form has no public getter. It is only read when building the request in
   * makeOutageReportRequest.
   */
  private var outageAdditionalInformationForm: OutageAdditionalInfoForm = OutageAdditionalInfoForm()
  var outageContactForm: OutageContactForm = OutageContactForm()
    private set

  /**
   * Both starting and finishing a report reset all forms, so a new report never reuses earlier
   * input.
   */
  override fun onFormStart() {
    clearData()
  }

  override fun onFormComplete() {
    clearData()
  }

  override fun clearData() {
    // Base-class state is cleared first, then the three outage forms go back to their defaults.
    super.clearData()
    outageAdditionalInformationForm = OutageAdditionalInfoForm()
    outageContactForm = OutageContactForm()
    outageTypeForm = OutageTypeForm()
  }

  /**
   *
   * This function stores the user selected outage type for future requests
   *
   * @param outageType The user selected outage type
   */
  fun saveOutageType(outageType: OutageType) {
    this.outageTypeForm = OutageTypeForm(outageType)
  }

  fun saveOutageAdditionalInfo(additionalInfoString: String) {
    this.outageAdditionalInformationForm = OutageAdditionalInfoForm(additionalInfoString)
  }

  fun saveOutageContactForm(contactPhoneNumber: String, notificationType: NotificationType, notificationValue: String) {
    this.outageContactForm = OutageContactForm(contactPhoneNumber, notificationType, notificationValue)
  }

  /**
   *
   * This function builds the request object, submits the request, and handles storing the passed response.
   *
   * @return The result of the API call
   */
  suspend fun makeOutageReportRequest(): DTEApiCallResult<*> {
    // Reads the forms as they stand at call time. Any save made after this point is not sent.
    val contactPhoneNumber = outageContactForm.contactPhoneNumber
    val siteId = getSelectedSite()?.currentlySelectedSite?.siteId.toString()
    val notifications = outageContactForm.generateNotificationsObject()
    val outageProblem = Problem(outageAdditionalInformationForm.additionalInfoString, outageTypeForm.outageType.generateSymptoms())
    val summary = OutageSummary(contactPhoneNumber = contactPhoneNumber, premise = siteId, notifications = notifications, problem = outageProblem)
    // first() takes a single emission from the repository flow and stops collecting. It throws if
    // the flow completes without emitting.
    val result = outageReportRepository.createNewOutageDownWireReport(summary).first()

    if (result is DTEApiCallResult.Success<*>) {
      // The data of a successful result must be an OutageSummaryResponse; any other type makes
      // this cast throw. On failure, reportConfirmation is not assigned here.
      val response = result.data as OutageSummaryResponse
      this.reportConfirmation = ReportConfirmation(response.confirmationDetails, response.estimate, response.empathy)
    }

    return result
  }
}
