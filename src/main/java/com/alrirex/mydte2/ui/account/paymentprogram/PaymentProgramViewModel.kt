/*
 * Supplies the payment program screen with the signed-in user's accounts, a display address for
 * each account, and each account's e-bill and auto-pay programs. The account list is read once
 * when the ViewModel is built. Construction also starts a coroutine that reads the first bootstrap
 * file result and publishes a banner state. That state begins as Error and becomes Success only
 * when banner content is found for the auto-pay key. The two logging methods forward fixed screen
 * labels to Firebase analytics.
 */
package com.alrirex.mydte2.ui.account.paymentprogram

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.Program

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class PaymentProgramViewModel @Inject constructor(
    private val authUserComponentManager: AuthUserComponentManager,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val bootstrapRepository: BootstrapRepository,
) : ViewModel() {

    /**
     * This is evaluated once at construction, so account changes made later are not reflected.
     */
    val userAccounts: List<Account> = authUserComponentManager.getAuthDTEUser().getAllAccounts()

    /**
     * Starting at Error means the UI shows the no-banner state until the fetch completes. It also
     * stays Error when the fetch fails or finds no content.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
            // first() suspends for one emission and then stops collecting, so later bootstrap
            // updates are ignored.
            bootstrapRepository.getBootstrapFile().first().let { bootstrapFileResult ->
                when (bootstrapFileResult) {
                    is DTEApiCallResult.Success -> {
                        val banners = (bootstrapFileResult.data as BootstrapFile).banners
                        val bannerContent =
                            bootstrapRepository.getBannerContent("paymentProgram/autoPay", banners)

                        if (bannerContent != null) {
                            _bannerUiState.value = BannerUiState.Success(bannerContent)
                        } else {
                            _bannerUiState.value = BannerUiState.Error
                        }
                    }

                    is DTEApiCallResult.Error -> {
                        _bannerUiState.value = BannerUiState.Error
                    }
                }
            }
        }
    }

    /**
     * This getter rebuilds the map on every access. For example, street "12 Oak St" with zip
     * "48226-1234" gives "12 Oak St, 48226". A zip of fewer than five characters is kept whole.
     */
    val addresses: Map<Account, String> get() = userAccounts.associateWith {
        "${it.getStreetAddress()}, " + it.getZipCode().take(5)
    }

    fun getPrograms(account: Account): List<Program> {
        // sortedBy is stable and ascending, so programs with equal status keep their original
        // order.
        return account.programs.filter {
            // Only e-bill and auto-pay programs are shown
            it.name == "EBL" || it.name == "APP"
        }.sortedBy { it.status }
    }

    /* Logs the events to Firebase analytics */
    fun logScreenView() {
        firebaseAnalyticsManager.logScreenView(
            "Payment Programs",
            "Account Payment Programs"
        )
    }

    /**
     * The tapped item's name is passed through unchanged, under the same fixed screen label that
     * logScreenView uses.
     */
    fun logTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            itemName,
            "Account Payment Programs"
        )
    }
}
