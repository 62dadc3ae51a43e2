package com.alrirex.mydte2.ui.global

import android.content.DialogInterface

/**
 * Sealed, so every warning kind must be declared in this file.
 */
sealed class ValidationWarnings {
  data class Payment10xAmountDue(
    val dialogInterface: DialogInterface.OnClickListener,
  ) : ValidationWarnings()

  data class SelectAProblemType(
    val title: String,
    val message: String,
  ) : ValidationWarnings()
}
