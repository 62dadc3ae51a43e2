package com.alrirex.mydte2.ui.account.managelocation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R

class SearchNewLocationResultFragmentDirections private constructor() {
  companion object {
    /**
     * Argument-free action from the results screen to saved locations; the bundle is empty.
     */
    public fun searchNewLocationResultToSavedLocationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.searchNewLocationResult_to_savedLocationsFragment)
  }
}
