package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AutoPayUnenrollmentFragmentArgs(
  val accountNumber: String
) : NavArgs {
  /**
   * Key "accountNumber" must match the key read back by fromBundle and fromSavedStateHandle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutoPayUnenrollmentFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(AutoPayUnenrollmentFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return AutoPayUnenrollmentFragmentArgs(__accountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AutoPayUnenrollmentFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return AutoPayUnenrollmentFragmentArgs(__accountNumber)
    }
  }
}
