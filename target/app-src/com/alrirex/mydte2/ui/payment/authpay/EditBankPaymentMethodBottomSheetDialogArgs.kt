package com.alrirex.mydte2.ui.payment.authpay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.paymentshared.FlowType
import java.io.Serializable

/**
 * Arguments for the edit-bank bottom sheet. Both bankDetails and flowType are required and
 * non-null, and neither has a default.
 */
data class EditBankPaymentMethodBottomSheetDialogArgs(
  val bankDetails: SelectablePaymentMethod.SavedBank,
  val flowType: FlowType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Each argument is written by its declared class, Parcelable before Serializable. A class
    // implementing neither makes every call throw, whatever the value.
    if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
      result.putParcelable("bankDetails", this.bankDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
      result.putSerializable("bankDetails", this.bankDetails as Serializable)
    } else {
      throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // flowType is checked separately from bankDetails. A plain Kotlin enum takes the Serializable
    // branch, because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putParcelable("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.putSerializable("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Writes the same keys with the same precedence as toBundle, so fromSavedStateHandle reads back
   * exactly what this stores.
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
    if (Parcelable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.set("flowType", this.flowType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
      result.set("flowType", this.flowType as Serializable)
    } else {
      throw UnsupportedOperationException(FlowType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditBankPaymentMethodBottomSheetDialogArgs {
      // The class loader must be set before the first get, or unparcelling SavedBank or FlowType
      // can fail to find their classes.
      bundle.classLoader = EditBankPaymentMethodBottomSheetDialogArgs::class.java.classLoader
      val __bankDetails : SelectablePaymentMethod.SavedBank?
      if (bundle.containsKey("bankDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectablePaymentMethod.SavedBank::class.java)) {
          __bankDetails = bundle.get("bankDetails") as SelectablePaymentMethod.SavedBank?
        } else {
          throw UnsupportedOperationException(SelectablePaymentMethod.SavedBank::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bankDetails == null) {
          throw IllegalArgumentException("Argument \"bankDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankDetails\" is missing and does not have an android:defaultValue")
      }
      // flowType is read only after bankDetails has passed, so a bundle missing both reports
      // bankDetails first.
      val __flowType : FlowType?
      if (bundle.containsKey("flowType")) {
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          // A stored value of another type fails this cast with ClassCastException rather than the
          // IllegalArgumentException below.
          __flowType = bundle.get("flowType") as FlowType?
        } else {
          throw UnsupportedOperationException(FlowType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Present-but-null is rejected the same way as absent, so callers never get a null
        // flowType.
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      return EditBankPaymentMethodBottomSheetDialogArgs(__bankDetails, __flowType)
    }

    /**
     * No class loader step here; values are read from the handle directly by key.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditBankPaymentMethodBottomSheetDialogArgs {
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
      // Same order as fromBundle: any bankDetails error is raised before flowType is checked.
      val __flowType : FlowType?
      if (savedStateHandle.contains("flowType")) {
        if (Parcelable::class.java.isAssignableFrom(FlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowType::class.java)) {
          __flowType = savedStateHandle["flowType"]
        } else {
          throw UnsupportedOperationException(FlowType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowType == null) {
          throw IllegalArgumentException("Argument \"flowType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowType\" is missing and does not have an android:defaultValue")
      }
      return EditBankPaymentMethodBottomSheetDialogArgs(__bankDetails, __flowType)
    }
  }
}
