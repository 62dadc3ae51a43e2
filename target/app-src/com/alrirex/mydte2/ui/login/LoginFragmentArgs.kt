package com.alrirex.mydte2.ui.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val fromFragment: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromFragment", this.fromFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromFragment", this.fromFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      // An absent key and a stored null both produce a null fromFragment, matching the default.
      val __fromFragment : String?
      if (bundle.containsKey("fromFragment")) {
        __fromFragment = bundle.getString("fromFragment")
      } else {
        __fromFragment = null
      }
      return LoginFragmentArgs(__fromFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      // Same key and null handling as fromBundle, so both sources give equal args.
      val __fromFragment : String?
      if (savedStateHandle.contains("fromFragment")) {
        __fromFragment = savedStateHandle["fromFragment"]
      } else {
        __fromFragment = null
      }
      return LoginFragmentArgs(__fromFragment)
    }
  }
}
