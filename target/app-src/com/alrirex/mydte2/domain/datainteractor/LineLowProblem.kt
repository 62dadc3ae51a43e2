package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleToBuildingResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PoleToPoleResponses
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineProblemType

data class LineLowProblem(
    val connectionTypeModel: PowerLineProblemType,
    val powerOut: YesNoAnswer? = null,
    val poleToPoleResponses: PoleToPoleResponses? = null,
    val poleToBuildingResponses: PoleToBuildingResponses? = null
) : ProblemType() {
    fun isPoleToPole() = connectionTypeModel == PowerLineProblemType.POLE_TO_POLE

    fun isPoleToBuilding() =
        connectionTypeModel == PowerLineProblemType.POLE_TO_BUILDING

    /**
     * Any type other than POLE_TO_POLE takes the building branch. The matching responses must be
     * set first, because casting null to the non-null PoleResponses throws.
     */
    fun getResponses(): PoleResponses = if (isPoleToPole()) {
        poleToPoleResponses as PoleResponses
    } else poleToBuildingResponses as PoleResponses
}
