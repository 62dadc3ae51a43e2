/*
 * Builds the navigation directions for leaving the saved-locations screen. One action goes to the
 * manage-location screen and carries a ParcelableSite, and the other goes to the
 * search-new-location screen with no arguments. Callers get both only through the companion
 * factories, because the constructor and the argument-carrying class are private.
 */
package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import java.io.Serializable

class SavedLocationsFragmentDirections private constructor() {
  /**
   * Holds the chosen site and hands it to the navigation library as a Bundle under the key
   * "location".
   */
  private data class ActionSavedLocationFragmentToManageLocationFragment(
    val location: ParcelableSite
  ) : NavDirections {
    override val actionId: Int = R.id.action_savedLocationFragment_to_manageLocationFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs each time arguments is read. Parcelable is tried before Serializable,
      // and a type with neither throws here rather than when the directions are built.
      if (Parcelable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
        result.putParcelable("location", this.location as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ParcelableSite::class.java)) {
        result.putSerializable("location", this.location as Serializable)
      } else {
        throw UnsupportedOperationException(ParcelableSite::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionSavedLocationFragmentToManageLocationFragment(location: ParcelableSite):
        NavDirections = ActionSavedLocationFragmentToManageLocationFragment(location)

    fun actionSavedLocationFragmentToSearchNewLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_savedLocationFragment_to_searchNewLocationFragment)
  }
}
