package com.alrirex.mydte2.domain.datainteractor

/**
 * Lets a form react when its multi-step flow starts and when it completes.
 */
interface MultiStepForm {
    fun onFormStart()
    fun onFormComplete()
}
