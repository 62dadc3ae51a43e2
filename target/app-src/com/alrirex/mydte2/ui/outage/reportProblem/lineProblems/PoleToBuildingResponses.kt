package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import com.alrirex.mydte2.ui.customviews.YesNoAnswer

/**
 * Every answer defaults to null, so this can be built with none answered. Only the first five
 * overridden answers also go to the PoleResponses constructor.
 */
data class PoleToBuildingResponses(
    val lineBrokenFromAnswer: IssueAnswer? = null,
    override val objectOnPowerLineAnswer: YesNoAnswer? = null,
    override val objectIsTreeAnswer: YesNoAnswer? = null,
    override val objectIsTreeTextAnswer: String? = null,
    override val lineDownLowWithinReachAnswer: IssueAnswer? = null,
    override val lineDownOnAnswer: List<IssueAnswer>? = null,
    override val lineDownIsOtherTextAnswer: String? = null,
    override val lineSparkingAnswer: YesNoAnswer? = null,
    override val sparkingAtAnswer: IssueAnswer? = null,
    override val sparkingAtIsOtherTextAnswer: String? = null,
) : PoleResponses(objectOnPowerLineAnswer, objectIsTreeAnswer, objectIsTreeTextAnswer, lineDownLowWithinReachAnswer, lineDownOnAnswer)
