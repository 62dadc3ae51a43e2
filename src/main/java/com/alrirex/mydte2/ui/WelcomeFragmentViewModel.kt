/*
 * Backs the welcome screen with banner data and analytics logging. On creation it reads one
 * bootstrap result from the repository. It then publishes through a read-only StateFlow either an
 * Error state or a Success holding the welcome banner content and the rate filing message. The two
 * log functions forward fixed screen and feature names to the analytics manager.
 */
package com.alrirex.mydte2.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.ui.global.uistates.BannerAndRateFilingUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class WelcomeFragmentViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Starts as Error, so observers see the error state until the fetch completes successfully.
     */
    private val _bannerAndRateFilingUiState =
        MutableStateFlow<BannerAndRateFilingUiState>(BannerAndRateFilingUiState.Error)
    val bannerAndRateFilingUiState: StateFlow<BannerAndRateFilingUiState> = _bannerAndRateFilingUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // first() takes only the first emission and stops collecting, so later bootstrap
            // updates never reach the UI state.
            val bootstrapResult = bootstrapRepository.getBootstrapFile().first()

            when (bootstrapResult) {
                is DTEApiCallResult.Error -> {
                    _bannerAndRateFilingUiState.value = BannerAndRateFilingUiState.Error
                }
                is DTEApiCallResult.Success -> {
                    val bootstrapFile = bootstrapResult.data as BootstrapFile
                    // Banner content is selected from the file's banners by the "welcome" key.
                    _bannerAndRateFilingUiState.value =
                        BannerAndRateFilingUiState.Success(
                            bootstrapRepository.getBannerContent(
                                "welcome",
                                bootstrapFile.banners
                            ),
                            bootstrapFile.rateFilingMessage
                        )
                }
            }
        }
    }

      fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
          screenName = "Home",
          screenType = "Authentication",
        )
      }

      /**
       * Every tap is tagged with the Authentication feature, whatever the button name.
       */
      fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
          itemName = buttonName,
          feature = "Authentication",
        )
      }
}
