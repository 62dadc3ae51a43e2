package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The key "accountNumber" must match in every writer and reader here and in the directions class.
 */
data class EbillTermsAndConditionsFragmentArgs(
  val accountNumber: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): EbillTermsAndConditionsFragmentArgs {
      // The class loader is set before reading so that values are unparcelled with this app's
      // classes.
      bundle.setClassLoader(EbillTermsAndConditionsFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both throw IllegalArgumentException. An empty string is
      // accepted.
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return EbillTermsAndConditionsFragmentArgs(__accountNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EbillTermsAndConditionsFragmentArgs {
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        // The same rule applies here: there is no default, and null is rejected.
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return EbillTermsAndConditionsFragmentArgs(__accountNumber)
    }
  }
}
