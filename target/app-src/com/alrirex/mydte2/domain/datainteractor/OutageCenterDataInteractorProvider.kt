package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.ReportType
import javax.inject.Inject

class OutageCenterDataInteractorProvider @Inject constructor(
  private val outageProblemDataInteractor: OutageProblemDataInteractor,
  private val powerLineProblemDataInteractor: PowerLineProblemDataInteractor,
  private val siteAndStatusDataInteractor: SiteAndStatusDataInteractor
) {

  /**
   * Maps each report type to its interactor. The when has no else, so a new ReportType will not
   * compile until it is mapped here.
   */
  fun getDataInteractorByReportType(reportType: ReportType): SiteAndStatusDataInteractor {
    return when (reportType) {
      ReportType.OUTAGE -> outageProblemDataInteractor
      ReportType.LINE_PROBLEM -> powerLineProblemDataInteractor
      // Status checks and NONE share the base interactor, since they carry no problem forms.
      ReportType.CHECK_STATUS, ReportType.NONE -> siteAndStatusDataInteractor
    }
  }
}
