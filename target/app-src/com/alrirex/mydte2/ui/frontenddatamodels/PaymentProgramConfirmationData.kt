package com.alrirex.mydte2.ui.frontenddatamodels

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.alrirex.mydte2.ui.account.paymentprogram.ConfirmationType
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class PaymentProgramConfirmationData(
  val accountNumber: String,
  val confirmationType: ConfirmationType,
  val effectiveDate: String,
  val paymentRequiredBeforeEffectiveDate: Boolean = false,
  val isCredit: Boolean = false,
  val isUpdate: Boolean = false
) : Parcelable
