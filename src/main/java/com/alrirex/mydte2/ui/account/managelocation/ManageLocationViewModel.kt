/*
 * Backs the manage-locations screen by editing and deleting a saved Site through
 * savedLocationRepository and reporting each outcome as a one-off ManageLocationEvent on a
 * SharedFlow that the screen collects. Repository work runs in viewModelScope on
 * defaultDispatcher, so it is cancelled when the ViewModel is cleared. Deletion starts at
 * confirmDeletion, which passes the private deleteSite to a yes/no dialog as its callback. Edits
 * run inside the loading indicator, but deletes do not. The two logging methods forward to
 * firebaseAnalyticsManager, and screen views use the fixed name "Manage Locations".
 */
package com.alrirex.mydte2.ui.account.managelocation

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.localstorage.DTELocalStorageResult
import com.alrirex.mydte2.domain.localstorage.StorageException
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.networking.models.response.user.Site
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ManageLocationViewModel @Inject constructor(
    private val loadingUseCase: LoadingUseCase,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    internal val savedLocationRepository: SavedLocationRepository,
) : ViewModel() {

    /**
     * This flow has no replay and no buffer. If no collector is active, emit returns at once and
     * the event is lost. With collectors present, emit suspends until each one receives the event.
     */
    private val _manageLocationEvents = MutableSharedFlow<ManageLocationEvent>()
    val manageLocationEvents: SharedFlow<ManageLocationEvent> = _manageLocationEvents

    fun logButtonTap(itemName: String, feature: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName, feature)
    }

    fun logScreenView(feature: String) {
        firebaseAnalyticsManager.logScreenView("Manage Locations", feature)
    }

    fun editLocation(site: Site) {
        viewModelScope.launch(defaultDispatcher) {
            // The repository call and every emit below run inside this block, so the indicator
            // covers the event delivery as well as the update.
            loadingUseCase.withLoadingIndicator {
                val result = savedLocationRepository.updateSite(site)
                when (result) {
                    is DTELocalStorageResult.Success -> {
                        _manageLocationEvents.emit(ManageLocationEvent.EditSucceeded)
                    }
                    is DTELocalStorageResult.Error -> {
                        // Not-found and duplicate-name errors get their own events, and the
                        // duplicate event carries a string resource id for an inline message. Any
                        // other exception is passed through unchanged inside
                        // EditFailedWithException.
                        when (result.exception) {
                            is StorageException.ResourceNotFoundException -> {
                                _manageLocationEvents.emit(ManageLocationEvent.EditFailedSiteNotFound)
                            }
                            is StorageException.DuplicateNameException -> {
                                _manageLocationEvents.emit(
                                    ManageLocationEvent.DuplicateNameError(R.string.duplicate_location_name_inline_error)
                                )
                            }
                            else -> {
                                _manageLocationEvents.emit(
                                    ManageLocationEvent.EditFailedWithException(
                                        result.exception,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached only through the confirmDeletion callback. On Error it emits DeleteFailed without
     * the exception, so the screen cannot tell failure causes apart.
     */
    private fun deleteSite(site: Site) {
        viewModelScope.launch(defaultDispatcher) {
            when (savedLocationRepository.deleteSite(site)) {
                is DTELocalStorageResult.Success -> {
                    _manageLocationEvents.emit(
                        ManageLocationEvent.DeleteSucceeded,
                    )
                }
                is DTELocalStorageResult.Error -> {
                    _manageLocationEvents.emit(
                        ManageLocationEvent.DeleteFailed,
                    )
                }
            }
        }
    }

    /**
     * The context is used to resolve the dialog's title and description strings and to show the
     * dialog. A new AlertDialogUtil is created on each call.
     */
    fun confirmDeletion(context: Context, site: Site) {
        val dialogUtil = AlertDialogUtil()
        dialogUtil.showYesAndNoValidationDialog(
            context,
            context.getString(R.string.delete_location_title),
            context.getString(R.string.delete_location_description),
        ) {
            // The coroutine starts in viewModelScope, so the delete can outlive the dialog but not
            // the ViewModel.
            deleteSite(site)
        }
    }
}
