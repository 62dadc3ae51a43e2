package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EbillUnenrollmentFragmentArgs(
  val accountNumber: String
) : NavArgs {
  /**
   * Uses the same "accountNumber" key that fromBundle and fromSavedStateHandle read back.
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
    fun fromBundle(bundle: Bundle): EbillUnenrollmentFragmentArgs {
      // The class loader is set before any read so bundle values are unpacked with this app's
      // classes.
      bundle.setClassLoader(EbillUnenrollmentFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return EbillUnenrollmentFragmentArgs(__accountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EbillUnenrollmentFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return EbillUnenrollmentFragmentArgs(__accountNumber)
    }
  }
}
