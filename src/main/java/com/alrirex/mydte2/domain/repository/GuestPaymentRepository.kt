/*
 * Looks up accounts and submits one-off payments, returning each result as a DTEApiCallResult
 * inside a Flow. Every remote call goes through safeApiCall, and the request runs as soon as the
 * suspend function is called, not when the returned flow is collected. Payments take two steps:
 * paymentusRespository tokenizes the bank account or card, then bffPaymentAPI receives a request
 * that carries the token. A tokenization Error ends the process and no payment request is sent.
 */
package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.BffPaymentAPI
import com.alrirex.networking.apiservices.GuestPaymentApi
import com.alrirex.networking.models.request.payment.BffAddress
import com.alrirex.networking.models.request.payment.BffGuestPaymentRequest
import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.response.guestpayment.GuestAddress
import com.alrirex.networking.models.response.paymentus.TokenizationResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GuestPaymentRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val guestPaymentApi: GuestPaymentApi,
    private val bffPaymentAPI: BffPaymentAPI,
    private val paymentusRespository: PaymentusRespository
) {
    /**
     * The request finishes before the flow is built, so each collection of the returned flow
     * re-emits the same stored result without calling the API again. flowOn(Dispatchers.Main) only
     * affects the emit.
     */
    suspend fun getAccountByAccountNumber(accountNumber: String): Flow<DTEApiCallResult<*>> {
        val dteApiCallResult = safeApiCall.safeApiCall { guestPaymentApi.getAccountByAccountNumber(accountNumber) }
        return flow<DTEApiCallResult<*>> {
            emit(dteApiCallResult)
        }.flowOn(Dispatchers.Main)
    }

    /**
     * Works like getAccountByAccountNumber, but finds the account from a last name plus a premise
     * id instead of an account number.
     */
    suspend fun getAccountByAddress(lastName: String, premiseId: String): Flow<DTEApiCallResult<*>> {
        val dteApiCallResult = safeApiCall.safeApiCall { guestPaymentApi.getAccountByAddress(lastName, premiseId) }
        return flow<DTEApiCallResult<*>> {
            emit(dteApiCallResult)
        }.flowOn(Dispatchers.Main)
    }

    suspend fun makeGuestBankPayment(
        address: GuestAddress?,
        accountNumber: String?,
        payment: Payment
    ): Flow<DTEApiCallResult<*>> {
        // Precondition: payment.paymentMethod must be an UntokenizedBank. Any other subtype makes
        // this cast throw ClassCastException before any network call.
        val untokenizedBank = payment.paymentMethod as PaymentMethodRequest.UntokenizedBank
        // The bank account is tokenized first; a tokenization error is emitted as is
        return when(val  tokenizeResponse = paymentusRespository.tokenizeBankAccount(untokenizedBank, false).first()) {
            is DTEApiCallResult.Success<*> -> {
                // Combines the token profile returned by tokenization with the untokenized
                // details, so the request below can read the token and the account fields from one
                // object. This assumes a Success result carries a TokenizationResponse.
                val paymentMethod = PaymentMethodRequest.TokenizedBank(
                    (tokenizeResponse.data as TokenizationResponse).profileResponse,
                    untokenizedBank
                )
                // A null paymentToken is sent as an empty string. The optional address is
                // converted by getBffAddress.
                val dteApiCall = safeApiCall.safeApiCall {
                    bffPaymentAPI.makeGuestPayment(
                        BffGuestPaymentRequest(
                            payment.amount,
                            payment.date,
                            accountNumber,
                            payment.paymentToken ?: "",
                            payment.notificationMethod,
                            BffPaymentMethodDetailsRequest.BffBankAccountRequest(
                                paymentMethod.nameOnPaymentAccount,
                                paymentMethod.bankToken,
                                paymentMethod.lastFour,
                                paymentMethod.routingNumber,
                                paymentMethod.kind
                            ),
                            getBffAddress(address)
                        )
                    )
                }
                // Only reached after tokenization succeeded, so the emitted result is the payment
                // call's result, whether Success or Error.
                flow<DTEApiCallResult<*>> {
                    emit(dteApiCall)
                }.flowOn(Dispatchers.Main)
            }
            is DTEApiCallResult.Error -> flow<DTEApiCallResult<*>> {
                emit(tokenizeResponse)
            }.flowOn(Dispatchers.Main)
        }
    }

    suspend fun makeGuestCreditDebitPayment(
        address: GuestAddress?,
        accountNumber: String?,
        payment: Payment
    ): Flow<DTEApiCallResult<*>> {
        // Precondition: payment.paymentMethod must be an UntokenizedCreditCard, or this cast
        // throws before any network call.
        val untokenizedCreditCard = payment.paymentMethod as PaymentMethodRequest.UntokenizedCreditCard
        // The card is tokenized first; a tokenization error is emitted as is
        return when(val  tokenizeResponse = paymentusRespository.tokenizeCreditCard(untokenizedCreditCard, false).first()) {
            is DTEApiCallResult.Success<*> -> {
                val paymentMethod = PaymentMethodRequest.TokenizedCreditCard(
                    (tokenizeResponse.data as TokenizationResponse).profileResponse,
                    untokenizedCreditCard
                )
                // Card fields are normalized before sending. A null kind becomes CreditKind.VISA.
                // lastFour is cut to its last four characters, so "4111111111111111" becomes
                // "1111". Expiry month and year are parsed as integers, so "07" becomes 7 and a
                // non-numeric value such as "ab" becomes 0.
                val dteApiCallResult = safeApiCall.safeApiCall {
                    bffPaymentAPI.makeGuestPayment(
                        BffGuestPaymentRequest(
                            payment.amount,
                            payment.date,
                            accountNumber,
                            payment.paymentToken ?: "",
                            payment.notificationMethod,
                            BffPaymentMethodDetailsRequest.BffCreditCardRequest(
                            paymentMethod.nameOnPaymentAccount,
                            paymentMethod.kind ?: CreditKind.VISA,
                            paymentMethod.lastFour.takeLast(4),
                            paymentMethod.creditCardToken,
                            paymentMethod.cardCVV,
                            paymentMethod.expirationMonth.toIntOrNull() ?: 0,
                            paymentMethod.expirationYear.toIntOrNull() ?: 0
                            ),
                            getBffAddress(address)
                        )
                    )
                }
                // Emits the payment call's result. A failed tokenization takes the Error branch
                // below instead.
                flow<DTEApiCallResult<*>> {
                    emit(dteApiCallResult)
                }.flowOn(Dispatchers.Main)
            }
            is DTEApiCallResult.Error -> flow<DTEApiCallResult<*>> {
                emit(tokenizeResponse)
            }.flowOn(Dispatchers.Main)
        }
    }

    /**
     * Returns null when no address is given, so the request's address is then null. Otherwise it
     * copies the five address fields in order.
     */
    private fun getBffAddress(address: GuestAddress?) = address?.run {
        BffAddress(
            address.addressOne,
            address.addressTwo,
            address.city,
            address.state,
            address.zipCode
        )
    }

}
