package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.outage.OutageTypeListView.OutageType

/**
 * The NONE default falls to the empty-symptoms branch of generateSymptoms.
 */
data class OutageTypeForm(
  val outageType: OutageType = OutageType.NONE
)
