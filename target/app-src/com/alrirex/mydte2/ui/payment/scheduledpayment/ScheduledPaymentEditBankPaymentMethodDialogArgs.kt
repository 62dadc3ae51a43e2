package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod.SavedBank
import java.io.Serializable

data class ScheduledPaymentEditBankPaymentMethodDialogArgs(
  public val bankDetails: SavedBank
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable. The "bankDetails" key must match the one fromBundle reads.
    if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java)) {
      result.putParcelable("bankDetails", this.bankDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
      result.putSerializable("bankDetails", this.bankDetails as Serializable)
    } else {
      // The check is on the class, not the instance, so every call takes the same branch. This one
      // throws only if SavedBank implements neither interface.
      throw UnsupportedOperationException(SavedBank::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * The branch order matches toBundle, so a value is stored the same way whichever holder is used.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java)) {
      result.set("bankDetails", this.bankDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
      result.set("bankDetails", this.bankDetails as Serializable)
    } else {
      throw UnsupportedOperationException(SavedBank::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScheduledPaymentEditBankPaymentMethodDialogArgs {
      // The class loader is set before reading so the stored SavedBank can be rebuilt with this
      // app's classes rather than the default loader's.
      bundle.setClassLoader(ScheduledPaymentEditBankPaymentMethodDialogArgs::class.java.classLoader)
      val __bankDetails : SavedBank?
      if (bundle.containsKey("bankDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException.
          __bankDetails = bundle.get("bankDetails") as SavedBank?
        } else {
          throw UnsupportedOperationException(SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so bankDetails
        // is never null.
        if (__bankDetails == null) {
          throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
      }
      return ScheduledPaymentEditBankPaymentMethodDialogArgs(__bankDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScheduledPaymentEditBankPaymentMethodDialogArgs {
      val __bankDetails : SavedBank?
      if (savedStateHandle.contains("bankDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SavedBank::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedBank::class.java)) {
          __bankDetails = savedStateHandle.get<SavedBank?>("bankDetails")
        } else {
          throw UnsupportedOperationException(SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bankDetails == null) {
          throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
      }
      return ScheduledPaymentEditBankPaymentMethodDialogArgs(__bankDetails)
    }
  }
}
