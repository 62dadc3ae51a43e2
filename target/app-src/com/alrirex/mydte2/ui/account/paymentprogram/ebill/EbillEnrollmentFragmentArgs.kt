package com.alrirex.mydte2.ui.account.paymentprogram.ebill

import android.`annotation`.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EbillEnrollmentFragmentArgs(
  public val accountNumber: String,
) : NavArgs {
  @SuppressLint("RestrictedApi")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  @SuppressLint("RestrictedApi")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same "accountNumber" key that fromBundle and fromSavedStateHandle read back.
    result.set("accountNumber", this.accountNumber)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): EbillEnrollmentFragmentArgs {
      // Sets the class loader before any value is read so that entries unparcel with this app's
      // classes.
      bundle.classLoader = EbillEnrollmentFragmentArgs::class.java.classLoader
      // A missing key and a key present with a null value both throw IllegalArgumentException,
      // because accountNumber has no default.
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return EbillEnrollmentFragmentArgs(__accountNumber)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EbillEnrollmentFragmentArgs {
      // Same rule as fromBundle: an absent or null "accountNumber" throws rather than producing
      // args with an empty value.
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return EbillEnrollmentFragmentArgs(__accountNumber)
    }
  }
}
