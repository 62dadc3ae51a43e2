package com.alrirex.mydte2.data

import com.alrirex.mydte2.domain.di.AuthUserScope
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.mydte2.ui.frontenddatamodels.transformToSelectablePaymentMethods
import com.alrirex.networking.models.response.payment.SavedPaymentMethodResponse

import java.time.OffsetDateTime

import javax.inject.Inject

/**
 * One instance per AuthUserScope. The cache starts null and is replaced whole on each store, never
 * merged.
 */
@AuthUserScope
class AuthUserPaymentMethodData @Inject constructor() {
    private var cachedSavedPaymentMethodsData: CachedSavedPaymentMethodsData? = null

    /**
     * Returns an empty list until storePaymentMethods has run once.
     */
    fun getSavedSelectablePaymentMethods(): List<SelectablePaymentMethod> {
        val selectablePaymentMethods = cachedSavedPaymentMethodsData?.selectablePaymentMethods ?: listOf()
        return selectablePaymentMethods
    }

    private data class CachedSavedPaymentMethodsData (
        val selectablePaymentMethods: List<SelectablePaymentMethod>,
        val timeReceived: OffsetDateTime
    )

    fun storePaymentMethods(addPaymentMethodResponse: List<SavedPaymentMethodResponse>): List<SelectablePaymentMethod> {
        val selectablePaymentMethods = addPaymentMethodResponse.transformToSelectablePaymentMethods()

        // The first method whose id is not among the already cached ones is the newly added one
        val newSelectablePaymentMethod = selectablePaymentMethods.firstOrNull {
            // This reads the previous cache because the new data is stored only further down.
            // Searching after that would find no new method. With an empty cache, the first
            // returned method counts as new.
            getSavedSelectablePaymentMethods()
                .map { selectablePaymentMethod -> selectablePaymentMethod.id }
                .contains(it.id)
                .not()
        }
        /**
         * Only one method gets stamped, even if several ids are new.
         */
        newSelectablePaymentMethod?.timeAddedDuringSession = OffsetDateTime.now()

        val currentOffsetDateTimeUTC = OffsetDateTime.now()

        cachedSavedPaymentMethodsData = CachedSavedPaymentMethodsData(
            selectablePaymentMethods = selectablePaymentMethods,
            timeReceived = currentOffsetDateTimeUTC
        )

        return getSavedSelectablePaymentMethods()
    }
}
