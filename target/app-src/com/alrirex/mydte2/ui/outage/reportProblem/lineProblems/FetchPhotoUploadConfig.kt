package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

internal suspend fun ReportLineProblemContactInfoViewModel.fetchPhotoUploadConfig() {
    // Store the config before emitting so anything reacting to ConfigSuccess already sees it;
    // later uploads read its size and picture limits.
    powerLineProblemDataInteractor.makeOutageConfigRequest().pictureUpload.let {
        photoUploadConfiguration = it
        _photoUploadEvents.emit(
            ReportLineProblemContactInfoViewModel.PhotoUploadEvents.ConfigSuccess(it)
        )
    }
}
