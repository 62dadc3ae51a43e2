package com.alrirex.mydte2.ui.outage.reportProblem.location

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.AnalyticConstants
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.OutageDataInteractor
import com.alrirex.mydte2.domain.datainteractor.SearchSiteAddressForm
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.validation.account.isValidStreetAddress
import com.alrirex.mydte2.domain.validation.account.isValidZipCode
import com.alrirex.mydte2.ui.extensions.isValidPhoneNumber
import com.alrirex.mydte2.ui.extensions.unFormattedPhoneNumber
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SearchNewLocationViewModel @Inject constructor(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val outageDataInteractor: OutageDataInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    @Named("UnencryptedSharedPrefs") private val preferences: SharedPreferences
) : ViewModel() {

    private val _submitOutageAddressSearchEvents = MutableSharedFlow<OutageAddressSearchEvents>()
    val submitOutageAddressSearchEvents: SharedFlow<OutageAddressSearchEvents> get() = _submitOutageAddressSearchEvents

    private val _submitOutagePhoneSearchEvents = MutableSharedFlow<OutagePhoneSearchEvents>()
    val submitOutagePhoneSearchEvents: SharedFlow<OutagePhoneSearchEvents> get() = _submitOutagePhoneSearchEvents

    private val _removeValidationErrorEvents =
        MutableSharedFlow<RemoveOutageSearchValidationErrorEvent>()
    val removeValidationErrorEvents: SharedFlow<RemoveOutageSearchValidationErrorEvent> get() = _removeValidationErrorEvents

    fun makeOutageAddressSearchRequest(
        streetAddress: String,
        address2: String,
        city: String,
        zipCode: String
    ) {
        // Only street address and zip code are validated. address2 and city are saved as given,
        // and nothing is sent or saved when validation fails.
        viewModelScope.launch(defaultDispatcher) {
            if (isOutageAddressSearchAttemptValid(
                    streetAddress = streetAddress,
                    zipCode = zipCode
                )
            ) {
                // The form is saved before the request, so it is kept even when the search returns
                // an error.
                outageDataInteractor.saveSearchAddressForm(
                    SearchSiteAddressForm(
                        streetAddress = streetAddress,
                        address2 = address2,
                        city = city,
                        zipCode = zipCode
                    )
                )

                loadingUseCase.startLoading(viewModelScope)
                when (val result = outageDataInteractor.makeOutageAddressSearchRequest(
                    streetNumberAndName = streetAddress, zipCode = zipCode
                )) {
                    is DTEApiCallResult.Success -> {
                        // With no replay or buffer, emit suspends until current collectors receive
                        // the event, and an event emitted with no collector is dropped. Loading
                        // ends only after delivery.
                        _submitOutageAddressSearchEvents.emit(
                            OutageAddressSearchEvents.Success(
                                outageDataInteractor.getSearchedSitesList().searchedSitesList
                            )
                        )
                        loadingUseCase.endLoading(viewModelScope)
                    }
                    is DTEApiCallResult.Error -> {
                        _submitOutageAddressSearchEvents.emit(
                            OutageAddressSearchEvents.BackendFailure(backendError = result)
                        )
                        loadingUseCase.endLoading(viewModelScope)
                    }
                }
            }
        }
    }

    fun makeOutagePhoneSearchRequest(phoneNumber: String) {
        viewModelScope.launch(defaultDispatcher) {
            val unformattedPhoneNumber = unFormattedPhoneNumber(phoneNumber)
            if (isOutagePhoneSearchAttemptValid(phoneNumber = unformattedPhoneNumber)) {
                outageDataInteractor.saveSearchPhoneNumberForm(phoneNumber)

                loadingUseCase.startLoading(viewModelScope)
                when (val result =
                    outageDataInteractor.makeOutagePhoneSearchRequest(phoneNumber = unformattedPhoneNumber)) {
                    is DTEApiCallResult.Success -> {
                        // Loading ends after the event is delivered, so the indicator stays up
                        // until collectors receive the results.
                        _submitOutagePhoneSearchEvents.emit(
                            OutagePhoneSearchEvents.Success(
                                outageDataInteractor.getSearchedSitesList().searchedSitesList
                            )
                        )
                        loadingUseCase.endLoading(viewModelScope)
                    }
                    is DTEApiCallResult.Error -> {
                        _submitOutagePhoneSearchEvents.emit(
                            OutagePhoneSearchEvents.BackendFailure(backendError = result)
                        )
                        loadingUseCase.endLoading(viewModelScope)
                    }
                }
            }
        }
    }

    /**
     * Returns `true` if all the provided address search arguments contain valid values
     */
    private suspend fun isOutageAddressSearchAttemptValid(
        streetAddress: String,
        zipCode: String,
    ): Boolean {
        // Both fields are checked without short-circuiting, so a bad street and a bad zip each
        // raise their own error in the same attempt, and a valid field always has its earlier
        // error cleared.
        var result = true
        if (isValidStreetAddress(streetAddress)) {
            _removeValidationErrorEvents.emit(RemoveOutageSearchValidationErrorEvent.StreetAddressValidationError)
        } else {
            result = false
            _submitOutageAddressSearchEvents.emit(
                OutageAddressSearchEvents.StreetAddressFieldValidationError(R.string.street_address_validation_error)
            )
        }

        if (isValidZipCode(zip = zipCode)) {
            _removeValidationErrorEvents.emit(RemoveOutageSearchValidationErrorEvent.ZipCodeValidationError)
        } else {
            result = false
            _submitOutageAddressSearchEvents.emit(
                OutageAddressSearchEvents.ZipCodeFieldValidationError(R.string.zip_code_validation_error)
            )
        }

        return result
    }

    /**
     * Returns `true` if all the provided phone search arguments contain valid values
     */
    private suspend fun isOutagePhoneSearchAttemptValid(
        phoneNumber: String,
    ): Boolean {
        // A valid number clears any earlier phone error. An invalid one emits a field error and
        // skips the request.
        return if (isValidPhoneNumber(phoneNumber = phoneNumber)) {
            _removeValidationErrorEvents.emit(RemoveOutageSearchValidationErrorEvent.PhoneNumberValidationError)
            true
        } else {
            _submitOutagePhoneSearchEvents.emit(
                OutagePhoneSearchEvents.PhoneNumberFieldValidationError(R.string.phone_number_validation_error)
            )
            false
        }
    }


    /**
     * Phone mode is inferred from whether a phone search form has been saved, not from a separate
     * flag.
     */
    fun isPhoneNumberSearch() = outageDataInteractor.searchSitePhoneNumberForm != null

    fun getPhoneNumber() = outageDataInteractor.searchSitePhoneNumberForm?.searchedPhoneNumber

    fun getSiteAddressForm() =  outageDataInteractor.searchedSiteAddressForm

    fun logCurrentScreen() {
        firebaseAnalyticsManager.logScreenView(
            screenViewName = "Search New Location",
            feature = AnalyticConstants.analyticsFeatureForType(outageDataInteractor.getReportType())
        )
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(
            contentName =  contentName,
            feature = AnalyticConstants.analyticsFeatureForType(outageDataInteractor.getReportType())
        )
    }

    /**
     * Returns false when the key has never been written.
     */
    fun shouldUseTypeAheadSearch() = preferences.getBoolean("type_ahead_search", false)
}
