package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

/**
 * Suspends while collecting. Each event clears the error state of one field.
 */
suspend fun ReportLineProblemContactInfoFragment.collectRemoveValidationErrorEvents() {
    viewModel.removeValidationErrorEvents.collect { event ->
        removeValidationErrorState(event)
    }
}
