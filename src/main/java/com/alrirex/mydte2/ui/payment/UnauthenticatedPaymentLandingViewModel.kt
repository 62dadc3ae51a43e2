/*
 * Holds the banner state for the unauthenticated payment landing screen and sends its analytics
 * events. When it is created, it reads the first bootstrap file result and looks up the banner
 * text for the "payment/signIn" key. It then publishes Success or Error through bannerUiState.
 * Both logging methods tag their events with the "Authentication" category.
 */
package com.alrirex.mydte2.ui.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class UnauthenticatedPaymentLandingViewModel @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository
): ViewModel() {
    /**
     * The state starts as Error, so observers show no banner until a fetch succeeds.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    /**
     * The fetch runs once for each ViewModel instance and is not repeated while the ViewModel
     * lives.
     */
    init {
        fetchBannerMessage()
    }

    fun logCurrentScreen(currentScreenName: String) {
        firebaseAnalyticsManager.logScreenView(
            currentScreenName,
            "Authentication"
        )
    }

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            buttonName,
            "Authentication",
        )
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // first() takes only the first result and then stops collecting, so later emissions of
            // the bootstrap flow are ignored.
            bootstrapRepository.getBootstrapFile().first().let { result ->
                when (result) {
                    is DTEApiCallResult.Success -> {
                        // The Success data is treated as a BootstrapFile to reach its banners
                        // list.
                        val banners = (result.data as BootstrapFile).banners
                        // A null lookup result falls through to the run branch and sets Error.
                        bootstrapRepository.getBannerContent("payment/signIn", banners)?.let {
                            _bannerUiState.value = BannerUiState.Success(message = it)
                        } ?: run {
                            _bannerUiState.value = BannerUiState.Error
                        }
                    }

                    is DTEApiCallResult.Error -> {
                        // A failed bootstrap call also sets Error, so Error covers both a failed
                        // call and a missing banner.
                        _bannerUiState.value = BannerUiState.Error
                    }
                }
            }
        }
    }
}
