package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

/**
 * The answer defaults to null, so an empty instance is valid.
 */
data class SupportWireProblem(
    val supportWireProblem: IssueAnswer? = null
) : ProblemType()
