/*
 * Builds and submits a one-time guest payment from form data held by GuestPaymentDataInteractor,
 * then reports the outcome as events. makeGuestPayment picks the bank or card branch from
 * paymentMethodFormType and assembles a Payment from the amount, the current time, the guest
 * account's payment token, a notification email and an untokenized payment method. It then
 * launches a coroutine that runs the interactor call inside a loading indicator. A success result
 * emits navigation to the confirmation screen, and an error result is emitted as BackendFailure.
 * Amount, fee, total and remaining balance are recomputed from the interactor on each call, except
 * balance, which is read once at construction.
 */
package com.alrirex.mydte2.ui.payment.guestpay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.payment.method.toCreditCardBrand
import com.alrirex.mydte2.ui.extensions.withTwoDecimalPlaces
import com.alrirex.mydte2.ui.frontenddatamodels.toCreditKind
import com.alrirex.networking.models.request.NotificationMethod
import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.now

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class GuestAccountReviewPaymentViewModel @Inject constructor(
    val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val userTypesUseCase: UserTypesUseCase
) : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing is collecting
     * is lost rather than delivered later.
     */
    private val _guestPaymentEvents = MutableSharedFlow<GuestPaymentEvents>()
    val guestPaymentEvents: MutableSharedFlow<GuestPaymentEvents> = _guestPaymentEvents

    /**
     * Captured once when the ViewModel is built, falling back to 0.0 without a guest account;
     * later changes to the interactor's account are not reflected here or in
     * getOutStandingBalance.
     */
    val balance: Double = guestPaymentDataInteractor.guestAccount?.balance ?: 0.0

    fun makeGuestPayment() {
        val account = guestPaymentDataInteractor.guestAccount
        // May be null when there is no guest account; it is passed into Payment unchanged.
        val paymentToken = account?.paymentToken

        // Any other form type makes the call a no-op: no request, no loading indicator and no
        // event.
        when (guestPaymentDataInteractor.paymentMethodFormType) {

            GuestPaymentDataInteractor.PaymentMethodFormType.BANK_ACCOUNT -> {
                // A missing bank form also ends the call silently without emitting an event.
                val bankFormData = guestPaymentDataInteractor.bankAccountForm ?: return
                val method = NotificationMethod(bankFormData.confirmationEmail)
                val holderName = bankFormData.accountHolderName
                val accountNumber = bankFormData.accountNumber
                val routingNumber = bankFormData.routingNumber
                val bankKind = bankFormData.accountType
                val untokenizedBank = PaymentMethodRequest.UntokenizedBank(
                    bankAccountNumber = accountNumber,
                    routingNumber = routingNumber,
                    kind = bankKind,
                    nameOnPaymentAccount = holderName
                )
                // Positional order is amount, timestamp from now(), payment token, notification
                // method, then the payment method.
                val payment = Payment(
                    getPaymentAmount(),
                    now(),
                    paymentToken,
                    method,
                    untokenizedBank
                )
                makeGuestBankPaymentRequest(payment)
            }

            GuestPaymentDataInteractor.PaymentMethodFormType.CREDIT_DEBIT_CARD -> {
                val creditDebitCardForm = guestPaymentDataInteractor.creditDebitCardForm ?: return
                val method = NotificationMethod(creditDebitCardForm.confirmationEmail)
                // The brand is derived from the card number itself, not from a separate form
                // field, and then mapped to the request's credit kind.
                val creditKind = creditDebitCardForm.cardNumber.toCreditCardBrand().toCreditKind()
                val holderName = creditDebitCardForm.nameOnCard
                val cardNumber = creditDebitCardForm.cardNumber
                // Assumes the month leads and the four-digit year ends the string, so "07/2027"
                // gives month "07" and year "2027".
                val expirationMonth = creditDebitCardForm.expirationMonthYear.take(2)
                val expirationYear = creditDebitCardForm.expirationMonthYear.takeLast(4)
                val securityCode = creditDebitCardForm.securityCode
                val creditCard = PaymentMethodRequest.UntokenizedCreditCard(
                    nameOnPaymentAccount = holderName,
                    kind = creditKind,
                    creditCardNumber = cardNumber,
                    cardCVV = securityCode,
                    country = "US",
                    expirationMonth = expirationMonth,
                    expirationYear = expirationYear
                )
                val payment = Payment(
                    getPaymentAmount(),
                    now(),
                    paymentToken,
                    method,
                    creditCard
                )
                makeGuestCreditDebitPaymentRequest(payment)
            }
            else -> return
        }
    }

    /**
     * Null when the interactor has no current fee; getPaymentTotal treats that as no fee.
     */
    fun getProcessingFee(): Double? {
        return guestPaymentDataInteractor.getCurrentProcessingFee()
    }

    fun getPaymentTotal(): Double {
        // With a fee of 2.5 and an amount of 100.0 the total is 102.5; with a null fee it is just
        // 100.0.
        return getProcessingFee()?.let { fee -> fee + getPaymentAmount() } ?: getPaymentAmount()
    }

    fun logCurrentScreen(currentScreenName: String) {
        // Every screen view from this ViewModel is tagged with the "Guest" label.
        firebaseAnalyticsManager.logScreenView(currentScreenName, "Guest")
    }

    fun logButtonTap(buttonName: String) {
        firebaseAnalyticsManager.logSelectionEvent(buttonName, "Guest")
    }

    fun clearPaymentData() {
        // Delegates to the interactor's onFormComplete; later amount, fee and total results depend
        // on what the interactor's forms hold afterwards.
        guestPaymentDataInteractor.onFormComplete()
    }

    fun getExitDestination(): NavDirections {
        // Only UN_AUTH users go to the welcome screen; every other user type goes to the account
        // screen.
        return when (userTypesUseCase.getUserType()) {
            UserType.UN_AUTH -> NavGraphDirections.actionGlobalWelcomeFragment()
            else -> NavGraphDirections.actionGlobalAccountFragment()
        }
    }

    /**
     * Returns a raw navigation id rather than NavDirections, and for UN_AUTH that id is a global
     * action to login.
     */
    fun getTapSignInNavigation(): Int {
        return when (userTypesUseCase.getUserType()) {
            UserType.UN_AUTH -> R.id.action_global_loginFragment
            else -> R.id.postSplashTransitionFragment
        }
    }

    private fun makeGuestCreditDebitPaymentRequest(payment: Payment) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
        // defaultDispatcher is Main unless injected otherwise.
        viewModelScope.launch(defaultDispatcher) {
            // Wrapping the whole request keeps the loading indicator up until the result has been
            // emitted.
            loadingUseCase.withLoadingIndicator {
                when (val creditPaymentResult = guestPaymentDataInteractor.makeGuestCreditDebitPayment(payment)) {
                    is DTEApiCallResult.Success -> {
                        _guestPaymentEvents.emit(
                            GuestPaymentEvents.Success(
                                GuestAccountReviewPaymentFragmentDirections
                                    .actionReviewPaymentFragmentToGuestPaymentConfirmationFragment()
                            )
                        )
                    }
                    is DTEApiCallResult.Error -> {
                        _guestPaymentEvents.emit(GuestPaymentEvents.BackendFailure(creditPaymentResult))
                    }
                }
            }
        }
    }

    private fun makeGuestBankPaymentRequest(payment: Payment) {
        // Mirrors the card path exactly except for the interactor call, so both success cases
        // navigate to the same confirmation screen.
        viewModelScope.launch(defaultDispatcher) {
            loadingUseCase.withLoadingIndicator {
                when (val bankPaymentResult = guestPaymentDataInteractor.makeGuestBankPayment(payment)) {
                    is DTEApiCallResult.Success -> {
                        _guestPaymentEvents.emit(
                            GuestPaymentEvents.Success(
                                GuestAccountReviewPaymentFragmentDirections
                                    .actionReviewPaymentFragmentToGuestPaymentConfirmationFragment()
                            )
                        )
                    }
                    is DTEApiCallResult.Error -> {
                        _guestPaymentEvents.emit(GuestPaymentEvents.BackendFailure(bankPaymentResult))
                    }
                }
            }
        }
    }

    /**
     * The only two outcomes a collector receives: a destination to navigate to, or the backend
     * error result itself.
     */
    sealed class GuestPaymentEvents {
        class Success(val destinationScreen: NavDirections) : GuestPaymentEvents()
        class BackendFailure(val error: DTEApiCallResult.Error) : GuestPaymentEvents()
    }

    /**
     * Falls back to 0.0 when either the amount form or its amount is null, so the total and
     * outstanding balance still compute.
     */
    fun getPaymentAmount() = guestPaymentDataInteractor.paymentAmountForm?.paymentAmount?.toDouble() ?: 0.0

    /**
     * A balance of 150.0 and an amount of 100.0 gives 50.0 before two-decimal formatting; it uses
     * the balance captured at construction.
     */
    fun getOutStandingBalance() = (balance - getPaymentAmount()).withTwoDecimalPlaces()
}
