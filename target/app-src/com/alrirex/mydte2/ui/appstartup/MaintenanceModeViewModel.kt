package com.alrirex.mydte2.ui.appstartup

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.EndpointProvider
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MaintenanceModeViewModel @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    @Named("UnencryptedSharedPrefs")
    private val sharedPrefs: SharedPreferences
) : ViewModel() {

    /**
     * Starts as Error so the UI has a state before the fetch finishes. It stays Error if the fetch
     * fails.
     */
    private val _maintenanceMessageUiState =
        MutableStateFlow<MaintenanceMessageUiState>(MaintenanceMessageUiState.Error)
    val maintenanceMessageUiState: StateFlow<MaintenanceMessageUiState> = _maintenanceMessageUiState.asStateFlow()

    /**
     * Init blocks and property initializers run in source order, so mapUrl is not yet set when
     * this runs. The fetch must not read it.
     */
    init {
        fetchScreenMessage()
    }

    /**
     * Computed once at construction from the endpoint the shared prefs select. Later pref changes
     * are not seen by this instance.
     */
    val mapUrl: String = EndpointProvider.provideEndpoint(sharedPrefs).outageInformationEndPoint.toString()

    private fun fetchScreenMessage() {
        viewModelScope.launch {
            // first() takes only the first emission and then stops collecting, so later emissions
            // are ignored.
            val apiResponse = bootstrapRepository.getBootstrapFile().first()

            when (apiResponse) {
                is DTEApiCallResult.Success -> {
                    // The cast assumes a Success carries a BootstrapFile. Any other type throws
                    // ClassCastException inside the coroutine.
                    val maintenanceMessage = (apiResponse.data as BootstrapFile).maintenanceMessage
                    val content =
                        bootstrapRepository.getMaintenanceModeContent(maintenanceMessage)
                    _maintenanceMessageUiState.value = MaintenanceMessageUiState.Success(content)
                }

                is DTEApiCallResult.Error -> {
                    _maintenanceMessageUiState.value = MaintenanceMessageUiState.Error
                }
            }
        }
    }
}
