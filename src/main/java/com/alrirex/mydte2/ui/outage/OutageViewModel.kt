/*
 * Fetches outage situations and storm alerts from the repository on demand and publishes each
 * result as an event on one of two shared flows. It also forwards screen and button analytics
 * under a fixed screen label. Each request launches in viewModelScope on the injected dispatcher
 * and reads only the first emission of the repository flow. It then maps a success or an error to
 * the matching event subclass.
 */
package com.alrirex.mydte2.ui.outage

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.OutageInformationRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.networking.models.response.outageinformation.Alert
import com.alrirex.networking.models.response.outageinformation.Situations
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class OutageViewModel @Inject constructor(
  private val outageInformationRepository: OutageInformationRepository,
  val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
  val loadingUseCase: LoadingUseCase,
  private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) : ViewModel() {

  /**
   * This flow has no replay or buffer, so an event emitted while no collector is subscribed is
   * dropped. The screen must be collecting before it makes a request.
   */
  private val _outageEvent = MutableSharedFlow<OutageEvent>()
  val outageEvent: SharedFlow<OutageEvent> = _outageEvent

  private val _stormBannerEvent = MutableSharedFlow<StormBannerEvent>()
  val stormBannerEvent: SharedFlow<StormBannerEvent> = _stormBannerEvent

  fun logCurrentScreen() {
    firebaseAnalyticsManager.logScreenView("Outage Center", "Outage Center")
  }

  fun logButtonTap(buttonName: String) {
    firebaseAnalyticsManager.logSelectionEvent(buttonName, "Outage Center")
  }

  /**
   * This request runs inside withLoadingIndicator. Because first() takes one value and then stops
   * collecting, later emissions from the repository flow are never seen here.
   */
  fun makeGetAllCustomersOutageStatusRequest() {
    viewModelScope.launch(defaultDispatcher) {
      loadingUseCase.withLoadingIndicator {
        when (
          val backendResponse = outageInformationRepository.getOutageSituations().first()
        ) {
          is DTEApiCallResult.Success -> {
            _outageEvent.emit(OutageEvent.OutageSituations(backendResponse.data as Situations))
          }
          is DTEApiCallResult.Error -> {
            _outageEvent.emit(OutageEvent.BackendFailure(backendResponse))
          }
        }
      }
    }
  }

  /**
   * Unlike the situations request, this one runs without the loading indicator. The success
   * payload is cast to Alert for the storm banner.
   */
  fun makeOutageAlertRequest() {
    viewModelScope.launch(defaultDispatcher) {
      when (
        val backendResponse = outageInformationRepository.getOutageAlert().first()
      ) {
        is DTEApiCallResult.Success -> {
          _stormBannerEvent.emit(StormBannerEvent.Success(backendResponse.data as Alert))
        }
        is DTEApiCallResult.Error -> {
          _stormBannerEvent.emit(StormBannerEvent.BackendFailure(backendResponse))
        }
      }
    }
  }
}
