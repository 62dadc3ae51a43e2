package com.alrirex.mydte2.ui.global

import com.alrirex.mydte2.domain.network.DTEApiCallResult

/**
 * Implemented by screens that can show a dialog for failed API calls.
 */
interface DisplayDialog {
    /**
     * Display an error dialog appropriate for the [error] returned from a failed API call.
     */
    fun showNetworkError(error: DTEApiCallResult.Error)
}
