/*
 * Builds navigation directions from the new-location search screen. One action carries an array of
 * found sites to the result screen, and the other goes to the saved locations screen with no
 * arguments.
 */
package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import java.util.Arrays

/**
 * The private constructor leaves the companion factories as the only way to build these
 * directions.
 */
class SearchNewLocationFragmentDirections private constructor() {
  private data class SearchNewLocationToSearchNewLocationResultFragment(
    val siteSearchResults: Array<ParcelableSite>
  ) : NavDirections {
    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // SearchNewLocationResultFragmentArgs reads this array back under the same key.
      result.putParcelableArray("siteSearchResults", this.siteSearchResults)
      return result
    }

    override val actionId: Int = R.id.searchNewLocation_to_searchNewLocationResultFragment

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchNewLocationToSearchNewLocationResultFragment) return false
      // In Kotlin, != on arrays compares references, so two copies with the same contents count as
      // unequal, while hashCode hashes the contents.
      if (this.siteSearchResults != other.siteSearchResults) return false
      return true
    }

    override fun hashCode(): Int {
      return Arrays.hashCode(this.siteSearchResults)
    }

    override fun toString(): String = "SearchNewLocationToSearchNewLocationResultFragment(siteSearchResults=" + Arrays.toString(this.siteSearchResults) + ")"
  }

  companion object {
    public fun searchNewLocationToSearchNewLocationResultFragment(siteSearchResults:
        Array<ParcelableSite>): NavDirections = SearchNewLocationToSearchNewLocationResultFragment(siteSearchResults)

    public fun searchNewLocationToSavedLocationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.searchNewLocation_to_savedLocationsFragment)
  }
}
