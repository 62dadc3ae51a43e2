/*
 * Sends payments and saved payment method changes for a signed-in user, and returns each result as
 * a one-item Flow on the main dispatcher. For single, split and bulk payments, each payment method
 * first goes through tokenizePaymentMethod, which tokenizes raw bank or card data with the
 * Paymentus repository. It then goes through convertToPaymentMethodDetails, which maps the
 * tokenized or saved method to the BFF request shape, and only then is the BFF payment API called.
 * Saved-method and scheduled-payment calls go straight to the auth payment API through
 * SafeApiCall. When a saved-method call succeeds, the returned list is handed to the payment
 * method holder from AuthUserComponentManager.
 */
package com.alrirex.mydte2.domain.repository

import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.SafeApiCall
import com.alrirex.networking.apiservices.AuthPaymentApi
import com.alrirex.networking.apiservices.BffPaymentAPI
import com.alrirex.networking.models.request.payment.BffBulkPaymentAccountRequest
import com.alrirex.networking.models.request.payment.BffBulkPaymentRequest
import com.alrirex.networking.models.request.payment.BffSinglePaymentRequest
import com.alrirex.networking.models.request.payment.BffSplitPaymentPart
import com.alrirex.networking.models.request.payment.BffSplitPaymentRequest
import com.alrirex.networking.models.request.payment.EditPaymentRequest
import com.alrirex.networking.models.request.payment.Payment
import com.alrirex.networking.models.request.payment.SavedPaymentType
import com.alrirex.networking.models.request.payment.SplitPaymentRequest
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.alrirex.networking.models.request.paymentmethod.CreditKind
import com.alrirex.networking.models.request.paymentmethod.PaymentMethodRequest
import com.alrirex.networking.models.request.paymentmethod.UpdatePaymentMethodRequest
import com.alrirex.networking.models.request.payment.BulkPaymentRequest
import com.alrirex.networking.models.response.paymentus.TokenizationResponse
import com.alrirex.networking.models.response.paymentus.TokenizationSuccessResponse
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state beyond its injected collaborators. Every public method does its network work
 * before it returns, so collecting the returned Flow again re-emits the captured result and does
 * not repeat the request.
 */
class AuthPaymentRepository @Inject constructor(
    private val safeApiCall: SafeApiCall,
    private val authPaymentApi: AuthPaymentApi,
    private val bffPaymentApi: BffPaymentAPI,
    private val authUserComponentManager: AuthUserComponentManager,
    private val paymentusRespository: PaymentusRespository,
) {

    /**
     * The request runs when this function is called. A successful non-null list is stored before
     * the flow is built.
     */
    suspend fun getSavedPaymentMethods() =
        safeApiCall.safeApiCall {
            authPaymentApi.getSavedPaymentMethods()
        }.also {
            if (it is DTEApiCallResult.Success && it.data != null) {
                // The !! restates the null check just made, which the compiler does not carry over
                // to data. Storing happens inside the call itself; the flow it returns is not
                // collected here.
                storePaymentMethodResponse(it.data!!)
            }
        }.let { flow { emit(it) }.flowOn(Dispatchers.Main) }

    /**
     * Tokenizes the payment's method, maps it to BFF details and submits one payment for the
     * account. If tokenization fails, that failure is emitted instead and the BFF is not called.
     */
    suspend fun makeSinglePaymentRequest(payment: Payment, accountNumber: String) =
        tokenizePaymentMethod(payment.paymentMethod).let { result ->
            if (result is DTEApiCallResult.Success) {
                // The cast holds because tokenizePaymentMethod only puts TokenizedBank,
                // TokenizedCreditCard or Saved values in a Success, and
                // convertToPaymentMethodDetails accepts all three.
                convertToPaymentMethodDetails(result.data as PaymentMethodRequest).let { it1 ->
                    BffSinglePaymentRequest(
                        amount = payment.amount,
                        date = payment.date,
                        notificationMethod = payment.notificationMethod,
                        paymentMethod = it1
                    )
                }.let { it ->
                    safeApiCall.safeApiCall {
                        bffPaymentApi.makeSinglePayment(accountNumber, it)
                    }
                }
            } else {
                // Paymentus's failure, or the generic error for a JSON-form method, passes through
                // unchanged.
                result
            }
        }.let { flowOf(it).flowOn(Dispatchers.Main) }


    suspend fun cancelScheduledPayment(
        accountNumber: String,
        id: String,
        isPending: Boolean,
    ) = safeApiCall.safeApiCall {
        // isPending is forwarded unchanged, together with the account number and the payment id.
        authPaymentApi.deleteScheduledPayment(accountNumber,id,isPending)
    }.let { flowOf(it).flowOn(Dispatchers.Main) }


    /**
     * Builds one BFF split request in which each part has its own payment method and amount, while
     * all parts share one date and one notification method.
     */
    suspend fun makeSplitPaymentRequest(
        splitPaymentRequest: SplitPaymentRequest,
        accountNumber: String
    ): Flow<DTEApiCallResult<*>> {
        val bffSplitPayments = mutableListOf<BffSplitPaymentPart>()
        var errorFlow: DTEApiCallResult<*>? = null
        // index holds each split entry itself, not a position. Parts are tokenized one after
        // another.
        for (index in splitPaymentRequest.payments) {
            val paymentMethodResult =
                tokenizePaymentMethod(index.payment.paymentMethod)
            if (paymentMethodResult is DTEApiCallResult.Success) {
                convertToPaymentMethodDetails(paymentMethodResult.data as PaymentMethodRequest).let {
                    bffSplitPayments.add(
                        BffSplitPaymentPart(
                            paymentMethod = it,
                            amount = index.payment.amount
                        )
                    )
                }
            } else {
                // The first failed tokenization ends the loop. Parts before it may already have
                // been tokenized with Paymentus, but nothing is sent to the BFF.
                errorFlow = paymentMethodResult
                break
            }
        }


        // Example: with three parts where the second card fails, tokenization runs twice and only
        // the second call's error is emitted.
        if (errorFlow != null) {
            return flowOf(errorFlow).flowOn(Dispatchers.Main)
        }

        // Reached only when every part tokenized, so bffSplitPayments holds one entry per input
        // part, in input order.
        return safeApiCall.safeApiCall {
            bffPaymentApi.makeSplitPayment(
                accountNumber,
                BffSplitPaymentRequest(
                    payments = bffSplitPayments,
                    date = splitPaymentRequest.date,
                    notificationMethod = splitPaymentRequest.notificationMethod
                )
            )
        }.let { flowOf(it).flowOn(Dispatchers.Main) }
    }

    /**
     * Bank and card additions call the same endpoint; the kind of method travels inside
     * paymentMethodRequest. A successful response list is stored.
     */
    suspend fun addBankPaymentMethod(
        paymentMethodRequest: PaymentMethodRequest,
    ) = safeApiCall.safeApiCall {
        authPaymentApi.addSavedPaymentMethod(paymentMethodRequest)
    }.also {
        if (it is DTEApiCallResult.Success && it.data != null) {
            storePaymentMethodResponse(it.data!!)
        }
    }.let { flow { emit(it) }.flowOn(Dispatchers.Main) }

    /**
     * Same call and storing as addBankPaymentMethod.
     */
    suspend fun addCardPaymentMethod(
        paymentMethodRequest: PaymentMethodRequest,
    ) = safeApiCall.safeApiCall {
        authPaymentApi.addSavedPaymentMethod(paymentMethodRequest)
    }.also {
        if (it is DTEApiCallResult.Success && it.data != null) {
            storePaymentMethodResponse(it.data!!)
        }
    }.let { flow { emit(it) }.flowOn(Dispatchers.Main) }

    suspend fun updateSavedPaymentMethodRequest(
        updatePaymentMethodRequest: UpdatePaymentMethodRequest,
        id: String,
    ) = safeApiCall.safeApiCall {
        // The id is sent as paymentMethodId. On success, the returned list is stored in the same
        // way as for the add calls.
        authPaymentApi.updateSavedPaymentMethod(updatePaymentMethodRequest, paymentMethodId = id)
    }.also {
        if (it is DTEApiCallResult.Success && it.data != null) {
            storePaymentMethodResponse(it.data!!)
        }
    }.let { flow { emit(it) }.flowOn(Dispatchers.Main) }


    suspend fun deleteSavedPaymentMethodRequest(
        id: String,
        savedPaymentType: SavedPaymentType,
    ) = safeApiCall.safeApiCall {
        // The saved type is sent as its enum constant name in lower case.
        authPaymentApi.deleteSavedPaymentMethod(
            id,
            savedPaymentType.name.lowercase()
        )
    }.also {
        if (it is DTEApiCallResult.Success && it.data != null) {
            storePaymentMethodResponse(it.data!!)
        }
    }.let { flow { emit(it) }.flowOn(Dispatchers.Main) }


    /**
     * Tokenizes one shared payment method once, then pays several accounts with it in a single BFF
     * request. Each entry keeps its own account number and amount, while the date and notification
     * method apply to all entries.
     */
    suspend fun makeBulkPaymentRequest(
        bulkPaymentRequest: BulkPaymentRequest
    ): Flow<DTEApiCallResult<*>> {
        val result =
            tokenizePaymentMethod(bulkPaymentRequest.paymentMethod)

        if (result is DTEApiCallResult.Success) {
            // The return inside let leaves the function on success, so the flow is emitted from
            // here.
            convertToPaymentMethodDetails(result.data as PaymentMethodRequest).let { it ->
                return safeApiCall.safeApiCall {
                    bffPaymentApi.makeBulkPayment(
                        BffBulkPaymentRequest(
                            payments = bulkPaymentRequest.payments.map {
                                BffBulkPaymentAccountRequest(
                                    accountNumber = it.accountNumber,
                                    amount = it.amount
                                )
                            },
                            date = bulkPaymentRequest.date,
                            notificationMethod = bulkPaymentRequest.notificationMethod,
                            paymentMethod = it
                        )
                    )
                }.let { flowOf(it).flowOn(Dispatchers.Main) }
            }
        }
        // Reached only when tokenization did not succeed; the failure result is emitted as is.
        return flowOf(result).flowOn(Dispatchers.Main)
    }

    suspend fun makeUpdateScheduledPaymentRequest(
        editPaymentRequest: EditPaymentRequest,
        accountNumber: String,
        id: String
    ) = safeApiCall.safeApiCall {
        // No tokenization step here: the edit request goes to the auth API exactly as given.
        authPaymentApi.updateScheduledPayment(editPaymentRequest, accountNumber, id)
    }.let { flow { emit(it) }.flowOn(Dispatchers.Main) }


    /**
     * Builds a complete single payment request from an already tokenized bank. lastFour keeps at
     * most the last four characters, so "123456789" becomes "6789" and "12" stays "12".
     */
    private fun getBffSinglePaymentRequest(
        tokenizedBank: PaymentMethodRequest.TokenizedBank,
        payment: Payment
    ) =
        BffPaymentMethodDetailsRequest.BffBankAccountRequest(
            nameOnPaymentAccount = tokenizedBank.nameOnPaymentAccount,
            bankToken = tokenizedBank.bankToken,
            lastFour = tokenizedBank.lastFour.takeLast(4),
            routingNumber = tokenizedBank.routingNumber,
            kind = tokenizedBank.kind
        ).let {
            BffSinglePaymentRequest(payment.amount, payment.date, payment.notificationMethod, it)
        }

    /**
     * The card version of the builder above. A null kind falls back to VISA. Expiry text that does
     * not parse as an integer becomes 0, so "07" gives 7 and "" gives 0.
     */
    private fun getBffSinglePaymentRequest(
        tokenizedCreditCard: PaymentMethodRequest.TokenizedCreditCard,
        payment: Payment
    ) =
        BffPaymentMethodDetailsRequest.BffCreditCardRequest(
            nameOnPaymentAccount = tokenizedCreditCard.nameOnPaymentAccount,
            kind = tokenizedCreditCard.kind ?: CreditKind.VISA,
            lastFour = tokenizedCreditCard.lastFour.takeLast(4),
            creditCardToken = tokenizedCreditCard.creditCardToken,
            cardCVV = tokenizedCreditCard.cardCVV,
            expirationMonth = tokenizedCreditCard.expirationMonth.toIntOrNull() ?: 0,
            expirationYear = tokenizedCreditCard.expirationYear.toIntOrNull() ?: 0
        ).let {
            BffSinglePaymentRequest(payment.amount, payment.date, payment.notificationMethod, it)
        }

    /**
     * storePaymentMethods runs as soon as this function is called, outside the flow builder, and
     * is skipped when the holder is null. The flow only wraps that call's result in Success, and
     * the result is null when the call was skipped.
     */
    private fun storePaymentMethodResponse(savedPaymentMethodResponse: List<SavedPaymentMethodResponse>): Flow<DTEApiCallResult<*>> =
        authUserComponentManager.paymentMethodDataClass?.storePaymentMethods(
            savedPaymentMethodResponse
        ).let { flow<DTEApiCallResult<*>> { emit(DTEApiCallResult.Success(it)) } }.flowOn(Dispatchers.Main)

    /**
     * Tokenizes a payment method by handling both untokenized and tokenized inputs.
     *
     * - Untokenized methods (e.g. raw bank or credit card data) are tokenized through Paymentus.
     * - Already-tokenized and saved methods are returned as is.
     *
     * @param paymentMethod The input payment method, which may be tokenized or untokenized.
     * @return A [DTEApiCallResult] holding the tokenized [PaymentMethodRequest], or an error.
     */
    private suspend fun tokenizePaymentMethod(paymentMethod: PaymentMethodRequest): DTEApiCallResult<*> {
        // Every Success from this when carries a PaymentMethodRequest, which is why callers can
        // cast data back to that type.
        return when (paymentMethod) {
            is PaymentMethodRequest.UntokenizedBank -> {
                val result =
                    paymentusRespository.tokenizeBankAccount(paymentMethod, false).first()
                if (result is DTEApiCallResult.Success) {
                    // The tokenized value keeps the raw input together with the profile Paymentus
                    // returned.
                    PaymentMethodRequest.TokenizedBank(
                        tokenizationResponse = (result.data as TokenizationResponse).profileResponse,
                        untokenizedBank = paymentMethod
                    ).let {
                        DTEApiCallResult.Success(it)
                    }
                } else {
                    // Non-success results are returned untouched so callers can emit them as their
                    // own result.
                    result
                }
            }

            is PaymentMethodRequest.UntokenizedCreditCard -> {
                val result =
                    paymentusRespository.tokenizeCreditCard(paymentMethod, false).first()
                if (result is DTEApiCallResult.Success) {
                    PaymentMethodRequest.TokenizedCreditCard(
                        tokenizationResponse = (result.data as TokenizationResponse).profileResponse,
                        untokenizedCreditCard = paymentMethod
                    ).let {
                        DTEApiCallResult.Success(it)
                    }
                } else {
                    result
                }
            }

            is PaymentMethodRequest.Saved,
            is PaymentMethodRequest.TokenizedBank,
            is PaymentMethodRequest.TokenizedCreditCard,
            -> DTEApiCallResult.Success(paymentMethod)

            is PaymentMethodRequest.PaymentMethodRequestJson -> DTEApiCallResult.Error.DTEApiError()
        }

    }

    /**
     * Converts a tokenized or saved [PaymentMethodRequest] into a [BffPaymentMethodDetailsRequest] for the BFF.
     *
     * @param paymentMethod A tokenized or saved version of the payment method.
     * @return A [BffPaymentMethodDetailsRequest] ready to be sent to the backend.
     * @throws IllegalArgumentException if the input is not a tokenized bank, a tokenized credit card or a saved method.
     */
    private fun convertToPaymentMethodDetails(paymentMethod: PaymentMethodRequest): BffPaymentMethodDetailsRequest {
        // The else branch is not reached from this class's callers, because tokenizePaymentMethod
        // only succeeds with the three types handled here.
        return when (paymentMethod) {
            is PaymentMethodRequest.TokenizedBank -> {
                // lastFour is cut to at most four trailing characters, as in the private bank
                // builder.
                BffPaymentMethodDetailsRequest.BffBankAccountRequest(
                    nameOnPaymentAccount = paymentMethod.nameOnPaymentAccount,
                    bankToken = paymentMethod.bankToken,
                    lastFour = paymentMethod.lastFour.takeLast(4),
                    routingNumber = paymentMethod.routingNumber,
                    kind = paymentMethod.kind
                )
            }

            is PaymentMethodRequest.TokenizedCreditCard -> {
                // Uses the same defaults as the private card builder: a null kind becomes VISA,
                // and a month or year that does not parse becomes 0.
                BffPaymentMethodDetailsRequest.BffCreditCardRequest(
                    nameOnPaymentAccount = paymentMethod.nameOnPaymentAccount,
                    kind = paymentMethod.kind ?: CreditKind.VISA,
                    lastFour = paymentMethod.lastFour.takeLast(4),
                    creditCardToken = paymentMethod.creditCardToken,
                    cardCVV = paymentMethod.cardCVV,
                    expirationMonth = paymentMethod.expirationMonth.toIntOrNull() ?: 0,
                    expirationYear = paymentMethod.expirationYear.toIntOrNull() ?: 0
                )
            }

            is PaymentMethodRequest.Saved -> {
                // A saved method is referred to only by its id; no token or account details are
                // sent.
                BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest(
                    paymentMethodId = paymentMethod.id
                )
            }

            else -> {
                throw IllegalArgumentException("Unsupported payment method type")
            }
        }
    }

}
