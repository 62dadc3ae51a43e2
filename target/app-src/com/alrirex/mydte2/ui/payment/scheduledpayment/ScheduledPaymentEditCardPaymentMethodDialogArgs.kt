package com.alrirex.mydte2.ui.payment.scheduledpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod.SavedCreditCard
import java.io.Serializable

data class ScheduledPaymentEditCardPaymentMethodDialogArgs(
  public val cardDetails: SavedCreditCard
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable. The "cardDetails" key must match the one fromBundle reads.
    if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
      result.putParcelable("cardDetails", this.cardDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
      result.putSerializable("cardDetails", this.cardDetails as Serializable)
    } else {
      // The check is on the class, not the instance, so every call takes the same branch. This one
      // throws only if SavedCreditCard implements neither interface.
      throw UnsupportedOperationException(SavedCreditCard::class.java.name +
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
    if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
      result.set("cardDetails", this.cardDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
      result.set("cardDetails", this.cardDetails as Serializable)
    } else {
      throw UnsupportedOperationException(SavedCreditCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScheduledPaymentEditCardPaymentMethodDialogArgs {
      // The class loader is set before reading so the stored SavedCreditCard can be rebuilt with
      // this app's classes rather than the default loader's.
      bundle.setClassLoader(ScheduledPaymentEditCardPaymentMethodDialogArgs::class.java.classLoader)
      val __cardDetails : SavedCreditCard?
      if (bundle.containsKey("cardDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException.
          __cardDetails = bundle.get("cardDetails") as SavedCreditCard?
        } else {
          throw UnsupportedOperationException(SavedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so cardDetails
        // is never null.
        if (__cardDetails == null) {
          throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
      }
      return ScheduledPaymentEditCardPaymentMethodDialogArgs(__cardDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScheduledPaymentEditCardPaymentMethodDialogArgs {
      val __cardDetails : SavedCreditCard?
      if (savedStateHandle.contains("cardDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SavedCreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(SavedCreditCard::class.java)) {
          __cardDetails = savedStateHandle.get<SavedCreditCard?>("cardDetails")
        } else {
          throw UnsupportedOperationException(SavedCreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cardDetails == null) {
          throw IllegalArgumentException("Argument \"cardDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardDetails\" is missing and does not have an android:defaultValue")
      }
      return ScheduledPaymentEditCardPaymentMethodDialogArgs(__cardDetails)
    }
  }
}
