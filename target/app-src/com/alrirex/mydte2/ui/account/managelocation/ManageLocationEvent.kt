package com.alrirex.mydte2.ui.account.managelocation

/**
 * Outcomes of editing or deleting a location, with edit failures split by cause.
 */
sealed class ManageLocationEvent {
  data class EditFailedWithException(val error: Exception): ManageLocationEvent()
  data object EditFailedSiteNotFound: ManageLocationEvent()
  data class DuplicateNameError(val saveErrorMessage: Int): ManageLocationEvent()
  data object EditSucceeded: ManageLocationEvent()
  data object DeleteFailed: ManageLocationEvent()
  data object DeleteSucceeded: ManageLocationEvent()
}
