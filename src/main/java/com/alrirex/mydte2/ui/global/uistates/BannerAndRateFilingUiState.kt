package com.alrirex.mydte2.ui.global.uistates

import android.text.Spanned

/**
 * The welcome screen's banner and rate filing message, both from one bootstrap fetch. Either may
 * be null when the bootstrap file has none; Error hides both.
 */
sealed class BannerAndRateFilingUiState {
    data class Success(
        val bannerMessage: Spanned?,
        val rateFilingMessage: String?
    ) : BannerAndRateFilingUiState()

    object Error : BannerAndRateFilingUiState()
}
