package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.net.Uri

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.networking.models.response.outages.UploadImageResponse

/**
 * Uploads one image and records its Uri with the returned id. On an error, uploadedImages is left
 * unchanged.
 */
internal suspend fun ReportLineProblemContactInfoViewModel.uploadImageRequest(
    imagePath: String, uri: Uri
) {
    // Falls back to a maximum upload size of 4 when no config has been loaded
    when (val result = powerLineProblemDataInteractor.uploadImage(
        imagePath, photoUploadConfiguration?.maximumUploadSize ?: 4
    )) {
        is DTEApiCallResult.Success -> {
            (result.data as UploadImageResponse).let {
                // With a single-picture limit, a new upload replaces the existing image
                if (photoUploadConfiguration?.maximumPictures == 1 && uploadedImages.size == 1) {
                    // Here size stays 1, so lastIndex below is 0, the replaced slot.
                    uploadedImages[0] = UploadedImage(uri, it.imageId)
                } else {
                    // Any other limit, or no loaded config, appends the image.
                    uploadedImages.add(UploadedImage(uri, it.imageId))
                }
            }
            // Reports the index of the image just stored, which is always the last one.
            _photoUploadEvents.emit(
                ReportLineProblemContactInfoViewModel.PhotoUploadEvents.UploadSuccess(
                    uploadedImages.lastIndex
                )
            )
        }
        is DTEApiCallResult.Error -> _photoUploadEvents.emit(
            ReportLineProblemContactInfoViewModel.PhotoUploadEvents.UploadFailure(
                result
            )
        )
    }
}
