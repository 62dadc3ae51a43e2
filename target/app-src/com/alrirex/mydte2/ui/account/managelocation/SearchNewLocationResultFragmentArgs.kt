package com.alrirex.mydte2.ui.account.managelocation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.ParcelableSite
import java.util.Arrays
import kotlin.jvm.JvmStatic

data class SearchNewLocationResultFragmentArgs(
  val siteSearchResults: Array<ParcelableSite>
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("siteSearchResults", this.siteSearchResults)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("siteSearchResults", this.siteSearchResults)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchNewLocationResultFragmentArgs) return false
    // Arrays compare by reference here too, so a copied array with equal contents is not equal.
    if (this.siteSearchResults != other.siteSearchResults) return false
    return true
  }

  override fun hashCode(): Int {
    return Arrays.hashCode(this.siteSearchResults)
  }

  override fun toString(): String = "SearchNewLocationResultFragmentArgs(siteSearchResults=" + Arrays.toString(this.siteSearchResults) + ")"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SearchNewLocationResultFragmentArgs {
      // Set before reading so the bundle can unparcel ParcelableSite with this app's class loader.
      bundle.setClassLoader(SearchNewLocationResultFragmentArgs::class.java.getClassLoader())
      val __siteSearchResults : Array<ParcelableSite>?
      if (bundle.containsKey("siteSearchResults")) {
        val __array = bundle.getParcelableArray("siteSearchResults")
        if (__array != null) {
          // getParcelableArray yields Array<Parcelable>, which cannot be cast to
          // Array<ParcelableSite> as a whole, so each element is cast instead and any other
          // element type throws ClassCastException.
          val __legacyArray = Array(__array.size) {
            __array[it] as ParcelableSite
          }
          __siteSearchResults = __legacyArray
        } else {
          __siteSearchResults = null
        }
      } else {
        // An absent key and a null value both throw, since the argument has no default.
        throw IllegalArgumentException("Required argument \"siteSearchResults\" is missing and does not have an android:defaultValue")
      }
      if (__siteSearchResults == null) {
        throw IllegalArgumentException("Argument \"siteSearchResults\" is marked as non-null but was passed a null value.")
      }
      return SearchNewLocationResultFragmentArgs(__siteSearchResults)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchNewLocationResultFragmentArgs {
      val __siteSearchResults : Array<ParcelableSite>?
      if (savedStateHandle.contains("siteSearchResults")) {
        // Reads the array as toSavedStateHandle stores it, then copies it with per-element casts
        // as fromBundle does.
        val __array : Array<Parcelable>? = savedStateHandle["siteSearchResults"]
        if (__array != null) {
          val __legacyArray = Array(__array.size) {
            __array[it] as ParcelableSite
          }
          __siteSearchResults = __legacyArray
        } else {
          __siteSearchResults = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteSearchResults\" is missing and does not have an android:defaultValue")
      }
      if (__siteSearchResults == null) {
        throw IllegalArgumentException("Argument \"siteSearchResults\" is marked as non-null but was passed a null value")
      }
      return SearchNewLocationResultFragmentArgs(__siteSearchResults)
    }
  }
}
