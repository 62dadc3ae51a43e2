package com.alrirex.mydte2.domain.usecase

import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.localstorage.StorageException
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.networking.models.response.user.Site

import javax.inject.Inject

class SaveLocationUseCase @Inject constructor(val savedLocationRepository: SavedLocationRepository) {
    suspend fun saveLocation(siteToSave: Site?): SaveSiteEvent {
        // A null site returns Failure without touching the repository.
        siteToSave ?: return SaveSiteEvent.Failure
        return when (val saveUserProvidedSiteResult =
            savedLocationRepository.saveUserProvidedSite(siteToSave)) {
            is DTELocalStorageResult.Success -> {
                SaveSiteEvent.Success
            }
            is DTELocalStorageResult.Error -> {
                // Only duplicate names carry an inline message. Max-saved has its own event, and
                // any other storage error becomes a plain Failure.
                when (saveUserProvidedSiteResult.exception) {
                    is StorageException.DuplicateNameException -> {
                        SaveSiteEvent.DuplicateNameError(R.string.duplicate_location_name_inline_error)
                    }
                    is StorageException.MaxSavedException -> {
                        SaveSiteEvent.MaxNumberSavedError
                    }
                    else -> SaveSiteEvent.Failure
                }
            }
        }
    }

    /**
     * A new event object is built on each read.
     */
    val selectSiteValidationEvent: SelectSiteValidationEvent
        get() = SelectSiteValidationEvent(
            R.string.select_a_location_error_title,
            R.string.select_a_location_error_message
        )
}
