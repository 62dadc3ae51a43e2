package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.networking.models.common.Empathy
import com.alrirex.networking.models.common.Estimate
import com.alrirex.networking.models.response.outages.ConfirmationDetails

data class ReportConfirmation(
    val confirmationDetails: ConfirmationDetails,
    val estimate: Estimate?,
    val empathy: Empathy?
) {
    /**
     * Only ERT or CHANGED_ERT codes with a non-blank message show; a null estimate yields false.
     */
    fun shouldShowEstimate(): Boolean = (estimate?.code == "ERT" || estimate?.code == "CHANGED_ERT")
            && !estimate?.message.isNullOrBlank()
}
