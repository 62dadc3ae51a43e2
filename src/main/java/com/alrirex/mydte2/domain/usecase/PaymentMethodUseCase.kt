/*
 * Decides whether an account response allows any payment type, and rebuilds the list of payment
 * methods offered for selection with at most one marked selected.
 * getListOfSelectablePaymentMethods joins the caller's unsaved methods with the saved ones from
 * the user component manager and clears every flag. It then picks by priority: the earlier choice,
 * the newest unsaved method, the first saved method added this session, or the first usable saved
 * card or bank. The private helpers compare timeAddedDuringSession with timeSelected to decide
 * which case applies.
 */
package com.alrirex.mydte2.domain.usecase

import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.extensions.hasAllowedPaymentType
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.networking.models.response.guestpayment.GuestAccount
import com.alrirex.networking.models.response.user.Account

import javax.inject.Inject

class PaymentMethodUseCase @Inject constructor(
    private val userComponentManager: AuthUserComponentManager
) {

    /**
     * Only GuestAccount and Account payloads are checked, each through hasAllowedPaymentType on
     * its allowedPaymentTypes; any other payload, null included, gives false.
     */
    fun hasValidPaymentTypes(response: DTEApiCallResult.Success<*>) =
        when (response.data) {
            is GuestAccount -> {
                response.data.allowedPaymentTypes.hasAllowedPaymentType()
            }

            is Account -> {
                response.data.allowedPaymentTypes.hasAllowedPaymentType()
            }

            else -> false
        }

    fun getListOfSelectablePaymentMethods(
        unsavedSelectablePaymentMethods: List<SelectablePaymentMethod>,
        currentlySelectedPaymentMethod: CurrentlySelectedPaymentMethod?
    ): List<SelectablePaymentMethod> {
        // A null paymentMethodDataClass counts as no saved methods.
        val savedSelectablePaymentMethods = userComponentManager.paymentMethodDataClass?.getSavedSelectablePaymentMethods().orEmpty()

        // Make sure all payment methods are not selected before reevaluating which payment method
        // should be selected
        unsavedSelectablePaymentMethods.forEach { it.isSelected = false }
        savedSelectablePaymentMethods.forEach { it.isSelected = false }

        val shouldSelectPreviouslySelectedPaymentMethod =
            shouldSelectPreviouslySelectedPaymentMethod(
                currentlySelectedPaymentMethod,
                unsavedSelectablePaymentMethods,
                savedSelectablePaymentMethods
            )

        if (shouldSelectPreviouslySelectedPaymentMethod) {
            val selectedPaymentMethod = currentlySelectedPaymentMethod?.selectedPaymentMethod
            // If the earlier choice matches an item in both lists, the unsaved item is the one
            // selected.
            if (unsavedSelectablePaymentMethods.any { it == selectedPaymentMethod }) {
                unsavedSelectablePaymentMethods.firstOrNull { it == selectedPaymentMethod }?.isSelected =
                    true
            } else {
                // first cannot throw here, because this branch is reached only after
                // shouldSelectPreviouslySelectedPaymentMethod found the method in the saved list.
                savedSelectablePaymentMethods.first { it == selectedPaymentMethod }.isSelected = true
            }
        } else if (isUnsavedPaymentMethodMostRecent(
                unsavedSelectablePaymentMethods,
                savedSelectablePaymentMethods
            )
        ) {
            unsavedSelectablePaymentMethods.last().isSelected = true
            unsavedSelectablePaymentMethods.last().isSelected = true
        } else if (savedSelectablePaymentMethods.any { it.timeAddedDuringSession != null }) {
            // The first session-added saved method in list order is chosen, which is not
            // necessarily the latest one.
            savedSelectablePaymentMethods.first { it.timeAddedDuringSession != null }.isSelected =
                true
        } else {
            // Locate first non-expired card credit card or bank
            // Bank Accounts will never expire and always selectable
            savedSelectablePaymentMethods.firstOrNull {
                // && binds tighter than ||, so this matches a non-expired saved card or any saved
                // bank; if none qualifies, nothing is selected.
                it is SelectablePaymentMethod.SavedCreditCard && !it.isExpired() ||
                        it is SelectablePaymentMethod.SavedBank
            }?.isSelected = true
        }

        return unsavedSelectablePaymentMethods + savedSelectablePaymentMethods
    }

    /**
     * True only when a previous choice with a timeSelected exists, that choice is among the saved
     * methods, and no other method in either list was added this session at or after that time;
     * for example, a choice made at 10:05 with a card added at 10:07 gives false.
     */
    private fun shouldSelectPreviouslySelectedPaymentMethod(
        currentlySelectedPaymentMethod: CurrentlySelectedPaymentMethod?,
        unsavedSelectablePaymentMethods: List<SelectablePaymentMethod>,
        savedSelectablePaymentMethods: List<SelectablePaymentMethod>
    ): Boolean {
        if (currentlySelectedPaymentMethod != null &&
            currentlySelectedPaymentMethod.timeSelected != null &&
            savedSelectablePaymentMethods.isNotEmpty()
        ) {
            if (savedSelectablePaymentMethods.any { it == currentlySelectedPaymentMethod.selectedPaymentMethod }) {
                if (
                    filterSelectablePaymentMethods(
                        savedSelectablePaymentMethods,
                        currentlySelectedPaymentMethod
                    ) &&
                    filterSelectablePaymentMethods(
                        unsavedSelectablePaymentMethods,
                        currentlySelectedPaymentMethod
                    )
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * With unsaved items but no saved ones this is true; otherwise the last unsaved item must be
     * strictly later than each saved method that has a session time, so 10:10 beats 10:05 but not
     * 10:10.
     */
    private fun isUnsavedPaymentMethodMostRecent(
        unsavedSelectablePaymentMethods: List<SelectablePaymentMethod>,
        savedSelectablePaymentMethods: List<SelectablePaymentMethod>
    ): Boolean {
        return if (unsavedSelectablePaymentMethods.isEmpty()) {
            false
        } else if (savedSelectablePaymentMethods.isNotEmpty()) {
            savedSelectablePaymentMethods.forEach {
                if (it.timeAddedDuringSession != null) {
                    // This return leaves the whole function from inside the inline forEach; a null
                    // time on the last unsaved item loses to any saved method with a session time.
                    if (unsavedSelectablePaymentMethods.last().timeAddedDuringSession == null ||
                        unsavedSelectablePaymentMethods.last().timeAddedDuringSession?.isAfter(
                            it.timeAddedDuringSession
                        ) == false
                    ) {
                        return false
                    }
                }
            }
            true
        } else {
            true
        }
    }

    /**
     * True when every item other than the current choice was either not added this session or was
     * added strictly before timeSelected; an empty remainder counts as true.
     */
    private fun filterSelectablePaymentMethods(
        listToFilter: List<SelectablePaymentMethod>,
        currentlySelectedPaymentMethod: CurrentlySelectedPaymentMethod?
    ): Boolean {
        val filteredPaymentMethods = listToFilter.filter {
            it != currentlySelectedPaymentMethod?.selectedPaymentMethod
        }
        return if (filteredPaymentMethods.isEmpty()) {
            true
        } else {
            for (paymentMethod in filteredPaymentMethods) {
                // A null choice or a null timeSelected fails any session-added item.
                if (paymentMethod.timeAddedDuringSession != null &&
                    (currentlySelectedPaymentMethod == null ||
                            currentlySelectedPaymentMethod.timeSelected?.isAfter(paymentMethod.timeAddedDuringSession) != true)
                ) {
                    return false
                }
            }
            return true
        }
    }
}
