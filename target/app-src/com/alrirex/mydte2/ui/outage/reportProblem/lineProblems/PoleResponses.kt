package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import com.alrirex.mydte2.ui.customviews.YesNoAnswer

/**
 * Every answer defaults to null, so callers set only the questions that were answered.
 * lineDownOnAnswer can hold several answers.
 */
open class PoleResponses (
    val objectOnPowerLineAnswer: YesNoAnswer? = null,
    val objectIsTreeAnswer: YesNoAnswer? = null,
    val objectIsTreeTextAnswer: String? = null,
    val lineDownLowWithinReachAnswer: IssueAnswer? = null,
    val lineDownOnAnswer: List<IssueAnswer>? = null,
    val lineDownIsOtherTextAnswer: String? = null,
    val lineSparkingAnswer: YesNoAnswer? = null,
    val sparkingAtAnswer: IssueAnswer? = null,
    val sparkingAtIsOtherTextAnswer: String? = null
)
