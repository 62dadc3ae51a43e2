/*
 * Converts saved payment method responses into selectable UI models, picks which one starts
 * selected, and turns a chosen UI model back into payment method and bulk payment requests.
 * Responses are mapped with their restrictions and kinds, and then isSelected is set on at most
 * one of the new objects. transformToBulkPaymentRequest builds on transformToPaymentMethodRequest,
 * so a method that cannot become a request yields no bulk request either.
 */
package com.alrirex.mydte2.ui.frontenddatamodels

import com.alrirex.mydte2.domain.validation.payment.method.generateValidMonthString
import com.alrirex.mydte2.domain.validation.payment.method.generateValidYearString
import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.payment.BulkPayment
import com.alrirex.networking.models.request.payment.BulkPaymentRequest
import com.alrirex.networking.models.request.payment.PaymentType
import com.alrirex.networking.models.request.payment.SavedPaymentType
import com.alrirex.networking.models.request.paymentmethod.BankKind
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.payment.PaymentMethodRestriction
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse
import com.alrirex.networking.models.response.paymentus.PaymentusPaymentType
import java.time.OffsetDateTime

/**
 * Picks the initial selection by comparing ids with the earlier list. For example, earlier ids [A,
 * B] and fresh ids [A, B, C] select C.
 */
fun List<SavedPaymentMethodResponse>.transformToSelectablePaymentMethods(
  previouslySavedPaymentMethods: List<SelectablePaymentMethod>?
): List<SelectablePaymentMethod> {
  // Selection works by setting the `isSelected` flag on these new objects, and this same list is
  // returned.
  val selectablePaymentMethods = transformToSelectablePaymentMethods()
  // Null and empty earlier lists both use the default rule. With an empty list every id would
  // count as new, and the first method would win even if it were an expired card.
  previouslySavedPaymentMethods?.let {
    if (previouslySavedPaymentMethods.isNotEmpty()) {
      selectMostRecentlyAddedPaymentMethod(
        paymentMethods = selectablePaymentMethods,
        previouslySavedPaymentMethods = previouslySavedPaymentMethods
      )
    } else {
      selectDefaultPaymentMethod(selectablePaymentMethods)
    }
  } ?: selectDefaultPaymentMethod(selectablePaymentMethods)
  return selectablePaymentMethods
}

/**
 * map keeps response order, which the selection helpers rely on when they take the first match.
 */
fun List<SavedPaymentMethodResponse>.transformToSelectablePaymentMethods(): List<SelectablePaymentMethod> =
  map { it.transformToSelectablePaymentMethod() }

fun SavedPaymentMethodResponse.transformToSelectablePaymentMethod(): SelectablePaymentMethod {
  // Restrictions are converted once, because both subtypes carry the same list.
  val restrictions = paymentMethodRestrictions.map { it.transformToRestriction() }
  return when (this) {
    is SavedPaymentMethodResponse.CreditCard -> SelectablePaymentMethod.SavedCreditCard(
      id = id,
      nickName = nickName,
      allowedActions = allowedActions,
      restrictions = restrictions,
      creditCardBrand = kind.transformToCreditBrand(),
      nameOnPaymentAccount = nameOnPaymentAccount,
      creditCardNumber = creditCardNumber,
      expirationMonth = expirationMonth.generateValidMonthString(),
      expirationYear = expirationYear.generateValidYearString()
    )

    is SavedPaymentMethodResponse.Bank -> SelectablePaymentMethod.SavedBank(
      id = id,
      nickName = nickName,
      allowedActions = allowedActions,
      restrictions = restrictions,
      kind = kind.transformToBankType(),
      nameOnPaymentAccount = nameOnPaymentAccount,
      lastFour = lastFour,
      routingNumber = routingNumber
    )
  }
}

fun PaymentMethodRestriction.transformToRestriction(): SelectablePaymentMethod.Restriction =
  SelectablePaymentMethod.Restriction(
    accountNumber = accountNumber,
    type = type,
    restrictionMessage = restrictionMessage,
    date = date,
    amount = amount
  )

/**
 * Debit and credit variants of one network collapse into a single brand, so VISA_DEBIT and VISA
 * both become VISA.
 */
fun CreditKind.transformToCreditBrand(): CreditCardBrand = when (this) {
  CreditKind.VISA, CreditKind.VISA_DEBIT -> CreditCardBrand.VISA
  CreditKind.MASTER_CARD, CreditKind.MC_DEBIT -> CreditCardBrand.MASTERCARD
  CreditKind.DISCOVER, CreditKind.DISC_DEBIT -> CreditCardBrand.DISCOVER
}

/**
 * The receiver is nullable: null, and any kind not listed, maps to VISA through the else branch.
 */
fun CreditKind?.transformToPaymentusType(): PaymentusPaymentType = when (this) {
  CreditKind.VISA -> PaymentusPaymentType.VISA
  CreditKind.VISA_DEBIT -> PaymentusPaymentType.VISA_DEBIT
  CreditKind.MASTER_CARD -> PaymentusPaymentType.MC
  CreditKind.MC_DEBIT -> PaymentusPaymentType.MC_DEBIT
  CreditKind.DISCOVER -> PaymentusPaymentType.DISC
  CreditKind.DISC_DEBIT -> PaymentusPaymentType.DISC_DEBIT
  else -> PaymentusPaymentType.VISA
}

fun BankKind.transformToBankType(): SelectablePaymentMethod.BankType = when (this) {
  BankKind.CHECKING -> SelectablePaymentMethod.BankType.CHECKING
  BankKind.SAVINGS -> SelectablePaymentMethod.BankType.SAVINGS
}

fun BankKind.transformToPaymentusType(): PaymentusPaymentType = when (this) {
  BankKind.CHECKING -> PaymentusPaymentType.CHQ
  BankKind.SAVINGS -> PaymentusPaymentType.SAV
}

fun SelectablePaymentMethod.BankType.transformToBankKind(): BankKind = when (this) {
  SelectablePaymentMethod.BankType.CHECKING -> BankKind.CHECKING
  SelectablePaymentMethod.BankType.SAVINGS -> BankKind.SAVINGS
}

/**
 * Returns null only when the method has no id and is neither an unsaved bank nor an unsaved card.
 */
fun SelectablePaymentMethod.transformToPaymentMethodRequest(): PaymentMethodRequest? {
  // Any method with a non-null id is sent as a reference to the saved method, whatever its
  // subtype. Only methods without an id send their tokens and details.
  return id?.let { PaymentMethodRequest.Saved(it) }
    ?: when (this) {
      is SelectablePaymentMethod.UnsavedBank -> PaymentMethodRequest.TokenizedBank(
        nickName = nickName,
        lastFour = lastFour,
        routingNumber = routingNumber,
        nameOnPaymentAccount = nameOnPaymentAccount,
        bankToken = bankToken,
        kind = kind.transformToBankKind()
      )

      is SelectablePaymentMethod.UnsavedCreditCard -> PaymentMethodRequest.TokenizedCreditCard(
        nickName = nickName,
        expirationYear = expirationYear,
        expirationMonth = expirationMonth,
        kind = creditCardBrand.toCreditKind(),
        lastFour = creditCardNumber,
        creditCardToken = creditCardToken,
        cardCVV = cardCvv,
        nameOnPaymentAccount = nameOnPaymentAccount
      )

      else -> return null
    }
}

/**
 * Yields null whenever transformToPaymentMethodRequest does.
 */
fun SelectablePaymentMethod.transformToBulkPaymentRequest(
  payments: List<BulkPayment>,
  date: OffsetDateTime,
  email: String
): BulkPaymentRequest? {
  return transformToPaymentMethodRequest()?.let {
    // An unsaved bank or card gives ONE_TIME with a null type. SavedBank gives SAVED with CHEQUE,
    // and SavedCreditCard gives SAVED with CARD. Any other subtype gives SAVED with a null type.
    BulkPaymentRequest(
      payments = payments,
      date = date,
      notificationMethod = NotificationMethod(email = email, sms = ""),
      paymentMethod = it,
      paymentType = if (this is SelectablePaymentMethod.UnsavedBank || this is SelectablePaymentMethod.UnsavedCreditCard) {
        PaymentType.ONE_TIME
      } else PaymentType.SAVED,
      type = if (this is SelectablePaymentMethod.SavedBank) {
        SavedPaymentType.CHEQUE
      } else if (this is SelectablePaymentMethod.SavedCreditCard) {
        SavedPaymentType.CARD
      } else null
    )
  }
}

/**
 * Takes the first SavedBank, or the first SavedCreditCard whose isExpired() is false, in list
 * order. If none qualifies, nothing is selected.
 */
private fun selectDefaultPaymentMethod(paymentMethods: List<SelectablePaymentMethod>) {
  paymentMethods
    .firstOrNull { (it is SelectablePaymentMethod.SavedCreditCard && it.isExpired().not()) || it is SelectablePaymentMethod.SavedBank }
    ?.isSelected = true
}

// Selects the first method that was not saved before; otherwise the first usable saved method.
private fun selectMostRecentlyAddedPaymentMethod(
  paymentMethods: List<SelectablePaymentMethod>, previouslySavedPaymentMethods: List<SelectablePaymentMethod>,
) {
  // The first method in list order whose id is absent from the earlier ids is treated as newly
  // added.
  val paymentMethod =
    paymentMethods.find { it.id !in previouslySavedPaymentMethods.map { selectableMethod -> selectableMethod.id } }
  // Returning here keeps the fallback below from selecting a second method.
  if (paymentMethod != null) {
    paymentMethod.isSelected = true
    return
  }
  // This fallback is the same rule as selectDefaultPaymentMethod and applies when every id was
  // already present.
  paymentMethods.firstOrNull { (it is SelectablePaymentMethod.SavedCreditCard && it.isExpired().not()) || it is SelectablePaymentMethod.SavedBank }
    ?.isSelected = true
}
