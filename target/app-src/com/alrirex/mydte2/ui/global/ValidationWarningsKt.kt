@file:JvmName("ValidationWarningsKt")

package com.alrirex.mydte2.ui.global

import android.content.Context

/**
 * Each warning opens its own dialog; a subtype with no branch here shows nothing.
 */
fun ValidationWarnings.showValidationWarningDialog(context: Context) {
  if (this is ValidationWarnings.Payment10xAmountDue) {
    AlertDialogUtil().show10xPaymentAlertDialog(
      context,
      dialogInterface,
    )
  } else if (this is ValidationWarnings.SelectAProblemType) {
    AlertDialogUtil().showSimpleOkayValidationDialog(
      context,
      title,
      message,
    )
  }
}
