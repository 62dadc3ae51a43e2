package com.alrirex.mydte2.domain.usecase

import androidx.annotation.StringRes

/**
 * Both fields are Android string resource IDs, not literal text.
 */
data class SelectSiteValidationEvent(
    @StringRes
    val title: Int,
    @StringRes
    val message: Int,
)
