package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import com.alrirex.mydte2.ui.customviews.YesNoAnswer

/**
 * Every answer defaults to null, so this can start empty and fill in step by step.
 * lineNearSchoolAnswer is the only field that doesn't override one from PoleResponses.
 */
data class PoleToPoleResponses(
    val lineNearSchoolAnswer: YesNoAnswer? = null,
    override val objectOnPowerLineAnswer: YesNoAnswer? = null,
    override val objectIsTreeAnswer: YesNoAnswer? = null,
    override val objectIsTreeTextAnswer: String? = null,
    override val lineDownLowWithinReachAnswer: IssueAnswer? = null,
    override val lineDownOnAnswer: List<IssueAnswer>? = null,
    override val lineDownIsOtherTextAnswer: String? = null,
    override val lineSparkingAnswer: YesNoAnswer? = null,
    override val sparkingAtAnswer: IssueAnswer? = null,
    override val sparkingAtIsOtherTextAnswer: String? = null
) :
    PoleResponses(
        objectOnPowerLineAnswer,
        objectIsTreeAnswer,
        objectIsTreeTextAnswer,
        lineDownLowWithinReachAnswer,
        lineDownOnAnswer,
    )
