package com.alrirex.mydte2.ui.account.paymentprogram

/**
 * Each value needs a branch in getFeatureName in the view model, whose when has no else.
 */
enum class ConfirmationType {
    AUTOPAY_ENROLLED,
    AUTOPAY_UNENROLLED,
    EBILL_ENROLLED,
    EBILL_UNENROLLED
}
