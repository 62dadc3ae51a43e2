package com.alrirex.mydte2.ui.appstartup

import android.text.Spanned

sealed class MaintenanceMessageUiState {
    /**
     * The message may be null even on success.
     */
    data class Success(val message: Spanned?) : MaintenanceMessageUiState()
    object Error : MaintenanceMessageUiState()
}
