package com.alrirex.mydte2.ui.paymentshared

/**
 * Names which payment flow a shared payment screen is serving.
 */
enum class FlowType {
    SINGLEPAYMENTFLOW,
    SPLITPAYMENTFLOW,
    MANAGEPAYMENTFLOW,
    PAYMENTPROGRAMFLOW,
    SCHEDULEDPAYMENTFLOW
}
