package com.alrirex.networking

import com.alrirex.networking.models.response.outages.EligibilityCode
import com.alrirex.networking.models.response.user.Style
import com.alrirex.networking.serializer.bffBulkPaymentAccountResultAdapter
import com.alrirex.networking.serializer.bffPaymentMethodDetailsRequestAdapter
import com.alrirex.networking.serializer.bffPaymentMethodDetailsResponseAdapter
import com.alrirex.networking.serializer.bffPaymentMethodResponseAdapter
import com.alrirex.networking.serializer.BillDataTypeAdapter
import com.alrirex.networking.serializer.DateTypeAdapter
import com.alrirex.networking.serializer.EmptyStringAdapter
import com.alrirex.networking.serializer.paymentusPaymentMethodAdapter
import com.alrirex.networking.serializer.savedPaymentMethodResponseAdapter
import com.alrirex.networking.serializer.updatePaymentMethodRequestAdapter
import com.alrirex.networking.serializer.PaymentMethodRequestAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Adapters added here are consulted in the order they were added, before Moshi's built-in ones, so
 * the earliest match for a type wins.
 */
class MoshiFactory {
    /**
     * Unknown Style or EligibilityCode strings decode to DEFAULT or UNKNOWN instead of failing,
     * and JSON null decodes to null.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(DateTypeAdapter())
        .add(PaymentMethodRequestAdapter())
        .add(savedPaymentMethodResponseAdapter)
        .add(updatePaymentMethodRequestAdapter)
        .add(bffPaymentMethodDetailsRequestAdapter)
        .add(bffPaymentMethodDetailsResponseAdapter)
        .add(bffPaymentMethodResponseAdapter)
        .add(bffBulkPaymentAccountResultAdapter)
        .add(paymentusPaymentMethodAdapter)
        .add(BillDataTypeAdapter())
        .add(
            Style::class.java, EnumJsonAdapter.create(Style::class.java)
                .withUnknownFallback(Style.DEFAULT)
                .nullSafe()
                .lenient()
        )
        .add(
            EligibilityCode::class.java, EnumJsonAdapter.create(EligibilityCode::class.java)
                .withUnknownFallback(EligibilityCode.UNKNOWN)
                .nullSafe()
                .lenient()
        )
        .add(EmptyStringAdapter())
        .build()
}
