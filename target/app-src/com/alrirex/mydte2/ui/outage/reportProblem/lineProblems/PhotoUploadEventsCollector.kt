package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alrirex.mydte2.ui.customviews.UploadedPhotosAdapter
import com.alrirex.mydte2.ui.global.AlertDialogUtil

suspend fun ReportLineProblemContactInfoFragment.collectPhotoUploadEvents() {
    viewModel.photoUploadEvents.collect { event ->
        when (event) {
            is ReportLineProblemContactInfoViewModel.PhotoUploadEvents.ConfigSuccess -> {
                // Hidden entirely when photos are disabled, but the section is still updated from
                // the same config.
                binding.contactInfoView.photoUploadView.isVisible = event.photoConfig.enabled
                updatePhotoSection(event.photoConfig)
            }
            is ReportLineProblemContactInfoViewModel.PhotoUploadEvents.UploadSuccess -> {
                binding.contactInfoView.photoErrorMessage.isGone = true
                // Nothing runs when the list has no adapter. Otherwise the cast throws unless the
                // adapter is an UploadedPhotosAdapter.
                binding.contactInfoView.photoListView.adapter?.apply {
                    notifyItemChanged(event.index)
                    (this as UploadedPhotosAdapter).onDataChanged()
                }
                val photoUploadConfiguration = viewModel.photoUploadConfiguration
                // Only offer adding another image while below the configured maximum
                val addImageButtonClicked: ((AlertDialog) -> Unit)? = if (photoUploadConfiguration != null && photoUploadConfiguration.maximumPictures > viewModel.uploadedImages.size) {
                    { dialog: AlertDialog ->
                        viewModel.logSelectContentTap("Add Another Image")
                        showUploadPhotoPickerDialog()
                        dialog.dismiss()
                    }
                } else null
                viewModel.logCurrentScreen("Success Modal")
                // A null callback gives the dialog no add-image action. For example, with a
                // maximum of 3 and 3 uploaded images, only Done is offered.
                AlertDialogUtil().showUploadSuccessDialog(requireContext(), this::logSuccessModalDoneButton, addImageButtonClicked)
            }
            is ReportLineProblemContactInfoViewModel.PhotoUploadEvents.UploadFailure -> {
                showPhotoUploadError(event.error)
            }
        }
    }
}
