package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.ContactInformationEvents.ContactInfoFormHasValues
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.ContactInformationEvents.ContactInfoSuccess
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.ContactInformationEvents.ContactPhoneValidationError
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.ContactInformationEvents.EmailValidationError
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.ContactInformationEvents.OutageReportFailure
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.ContactInformationEvents.TextMessageValidationError
import com.alrirex.mydte2.ui.validation.setErrorState

/**
 * Suspends for as long as the flow is collected. Each event either updates one part of the form or
 * leaves the screen.
 */
suspend fun ReportLineProblemContactInfoFragment.collectContactInformationEvents() {
    viewModel.contactInformationEvents.collect { event ->
        when (event) {
            is ContactInfoFormHasValues -> {
                // Stored on the fragment so SubmitButtonEnabledCollector can combine it with its
                // own flag. Set here before the button so both paths read the same value.
                submitButtonEnabled = event.hasValues
                binding.contactInfoFooter.btnSubmit.isEnabled = submitButtonEnabled
            }
            is ContactInfoSuccess -> {
                // Cleared before navigating away after a successful report.
                viewModel.photoUploadWarningShown = false
                findNavController().navigate(event.destinationScreen)
            }
            is OutageReportFailure -> {
                (activity as DisplayDialog).showNetworkError(event.error)
            }
            is ContactPhoneValidationError -> {
                // Each validation event marks only its own field. Other fields keep their current
                // error state.
                binding.contactInfoView.contactPhoneNumberEdit.setErrorState(requireContext(), event.message)
            }
            is TextMessageValidationError -> {
                binding.contactInfoView.notificationOptions.setTextMessageFieldErrorState(event.message)
            }
            is EmailValidationError -> {
                binding.contactInfoView.notificationOptions.setEmailFieldErrorState(event.message)
            }
        }
    }
}
