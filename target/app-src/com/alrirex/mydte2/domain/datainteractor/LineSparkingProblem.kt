package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

/**
 * Every field is nullable, so an unanswered question stays null.
 */
data class LineSparkingProblem(
    val sparkingAt: IssueAnswer? = null,
    val sparkingAtOtherText: String? = null,
    val lineBurning: YesNoAnswer? = null
) : ProblemType()
