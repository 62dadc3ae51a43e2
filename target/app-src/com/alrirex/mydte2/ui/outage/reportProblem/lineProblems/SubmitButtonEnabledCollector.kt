package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import kotlinx.coroutines.flow.FlowCollector

class SubmitButtonEnabledCollector(private val fragment: ReportLineProblemContactInfoFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Enabled only when value is false and the form reports values. A true value always
        // disables the button.
        fragment.binding.contactInfoFooter.btnSubmit.isEnabled = !value && fragment.submitButtonEnabled
    }
}
