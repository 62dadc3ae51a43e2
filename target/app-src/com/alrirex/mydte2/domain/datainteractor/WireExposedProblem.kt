package com.alrirex.mydte2.domain.datainteractor

import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

/**
 * Both fields default to null, so either can be set alone.
 */
data class WireExposedProblem(
    val wireExposedProblem: IssueAnswer? = null,
    val companyResponsibleTextAnswer: String? = null
) : ProblemType()
