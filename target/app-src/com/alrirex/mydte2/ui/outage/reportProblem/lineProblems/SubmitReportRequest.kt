package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import com.alrirex.mydte2.domain.network.DTEApiCallResult

internal suspend fun ReportLineProblemContactInfoViewModel.submitReportRequest() {
    // The report carries the ids of the uploaded images. Success emits navigation directions to
    // the confirmation screen, while an error emits the failure result.
    when (val result = powerLineProblemDataInteractor.makeDownLineReportRequest(getImageIds())) {
        is DTEApiCallResult.Success -> {
            _contactInformationEvents.emit(
                ReportLineProblemContactInfoViewModel.ContactInformationEvents.ContactInfoSuccess(
                    ReportLineProblemContactInfoFragmentDirections.actionDownLineContactInfoFragmentToDownLineConfirmationFragment()
                )
            )
        }
        is DTEApiCallResult.Error -> _contactInformationEvents.emit(
            ReportLineProblemContactInfoViewModel.ContactInformationEvents.OutageReportFailure(
                result
            )
        )
    }
}
