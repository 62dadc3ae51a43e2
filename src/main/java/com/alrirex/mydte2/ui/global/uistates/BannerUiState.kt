package com.alrirex.mydte2.ui.global.uistates

import android.text.Spanned

/**
 * The bootstrap banner of one screen: Success carries the banner text to show, Error hides the
 * banner, whether the fetch failed or no banner is placed on that screen.
 */
sealed class BannerUiState {
    data class Success(val message: Spanned) : BannerUiState()

    object Error : BannerUiState()
}
