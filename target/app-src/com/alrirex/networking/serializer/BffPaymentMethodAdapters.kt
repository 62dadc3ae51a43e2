package com.alrirex.networking.serializer

import com.alrirex.networking.models.common.BffPaymentType
import com.alrirex.networking.models.request.paymentmethod.BffPaymentMethodDetailsRequest
import com.alrirex.networking.models.response.payment.BffBulkPaymentAccountResult
import com.alrirex.networking.models.response.payment.BffPaymentMethodDetailsResponse
import com.alrirex.networking.models.response.payment.BffPaymentMethodResponse
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The "paymentType" value picks the subtype when reading and is written into the object when
 * writing. A label with no registered subtype fails, because no default is set.
 */
val bffPaymentMethodDetailsRequestAdapter: PolymorphicJsonAdapterFactory<BffPaymentMethodDetailsRequest> =
    PolymorphicJsonAdapterFactory.of(BffPaymentMethodDetailsRequest::class.java, "paymentType")
        .withSubtype(BffPaymentMethodDetailsRequest.BffCreditCardRequest::class.java, BffPaymentType.CREDIT_CARD.type)
        .withSubtype(BffPaymentMethodDetailsRequest.BffBankAccountRequest::class.java, BffPaymentType.BANK_ACCOUNT.type)
        .withSubtype(BffPaymentMethodDetailsRequest.BffSavedPaymentMethodRequest::class.java, BffPaymentType.SAVED.type)

/**
 * Only card and bank subtypes exist here, so a response labelled with the saved type will not
 * parse.
 */
val bffPaymentMethodDetailsResponseAdapter: PolymorphicJsonAdapterFactory<BffPaymentMethodDetailsResponse> =
    PolymorphicJsonAdapterFactory.of(BffPaymentMethodDetailsResponse::class.java, "paymentType")
        .withSubtype(BffPaymentMethodDetailsResponse.BffCreditCardResponse::class.java, BffPaymentType.CREDIT_CARD.type)
        .withSubtype(BffPaymentMethodDetailsResponse.BffBankAccountResponse::class.java, BffPaymentType.BANK_ACCOUNT.type)

/**
 * The "result" labels must match exactly, including case.
 */
val bffPaymentMethodResponseAdapter: PolymorphicJsonAdapterFactory<BffPaymentMethodResponse> =
    PolymorphicJsonAdapterFactory.of(BffPaymentMethodResponse::class.java, "result")
        .withSubtype(BffPaymentMethodResponse.BffPaymentSuccess::class.java, "Success")
        .withSubtype(BffPaymentMethodResponse.BffPaymentFailure::class.java, "Failure")

/**
 * This uses the same labels as the payment result, but a separate base type, so each needs its own
 * registration.
 */
val bffBulkPaymentAccountResultAdapter: PolymorphicJsonAdapterFactory<BffBulkPaymentAccountResult> =
    PolymorphicJsonAdapterFactory.of(BffBulkPaymentAccountResult::class.java, "result")
        .withSubtype(BffBulkPaymentAccountResult.BffBulkPaymentAccountSuccess::class.java, "Success")
        .withSubtype(BffBulkPaymentAccountResult.BffBulkPaymentAccountFailure::class.java, "Failure")
