package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import java.io.Serializable

/**
 * Navigation arguments for the edit-bank screen. bankDetails is required, non-null and has no
 * default value.
 */
data class EditBankAccountFragmentArgs(
  val bankDetails: SelectablePaymentMethod.SavedBank
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is picked from SavedBank's declared class, not the runtime value. Parcelable wins
    // if it implements both, and if it implements neither every call throws.
    if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
      result.putParcelable("bankDetails", this.bankDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
      result.putSerializable("bankDetails", this.bankDetails as Serializable)
    } else {
      throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same Parcelable-before-Serializable order as toBundle, so the two
   * stored forms stay interchangeable.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
      result.set("bankDetails", this.bankDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
      result.set("bankDetails", this.bankDetails as Serializable)
    } else {
      throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditBankAccountFragmentArgs {
      // The class loader is set before the first read so the bundle can unparcel SavedBank.
      // Without it, reading the value can fail to find the class.
      bundle.classLoader = EditBankAccountFragmentArgs::class.java.classLoader
      val __bankDetails : SelectablePaymentMethod.SavedBank?
      if (bundle.containsKey("bankDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          // Bundle.get returns whatever object was stored, so a value of another type fails here
          // with ClassCastException, not IllegalArgumentException.
          __bankDetails = bundle.get("bankDetails") as SelectablePaymentMethod.SavedBank?
        } else {
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the result
        // never holds a null bankDetails.
        if (__bankDetails == null) {
          throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
      }
      return EditBankAccountFragmentArgs(__bankDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditBankAccountFragmentArgs {
      val __bankDetails : SelectablePaymentMethod.SavedBank?
      if (savedStateHandle.contains("bankDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          __bankDetails = savedStateHandle["bankDetails"]
        } else {
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bankDetails == null) {
          throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
      }
      return EditBankAccountFragmentArgs(__bankDetails)
    }
  }
}
