package com.alrirex.mydte2.domain.usecase

import com.alrirex.networking.models.response.guestpayment.AllowedPaymentType
import com.alrirex.networking.models.response.user.Account
import javax.inject.Inject

/**
 * UseCase responsible for computing the intersection of allowed payment types for bulk payment operations.
 *
 * In bulk pay scenarios, all selected accounts share a single payment method. Therefore, only
 * payment types that every selected account supports should be offered to the user. This use case
 * takes the list of user accounts and returns the payment types common across all of them.
 *
 * **Example:** If AccountA allows [CreditCard, Venmo] and AccountB allows [CreditCard, BankAccount],
 * the intersection is [CreditCard] — the only type that both accounts support.
 *
 * Returns all [AllowedPaymentType] values if no user accounts are provided.
 */
class BulkPayAllowedPaymentTypesUseCase @Inject constructor() {

    /**
     * Computes the intersection of allowed payment types across all provided user accounts.
     *
     * @param userAccounts the list of accounts selected for bulk payment
     * @return only the payment types that every account in [userAccounts] supports.
     *         Returns all possible [AllowedPaymentType] values if the list is empty.
     */
    fun getAllowedPaymentTypes(userAccounts: List<Account>): List<AllowedPaymentType> {
        // An empty account list gives every enum value. An account with an empty list gives an
        // empty result.
        return userAccounts.map { userAccount -> userAccount.allowedPaymentTypes }.let { allAllowedPaymentTypes ->
            AllowedPaymentType.values().toList().let { availablePaymentTypes ->
                if (allAllowedPaymentTypes.isNotEmpty()){
                    // A type is kept only if every account lists it. The result follows enum
                    // declaration order, not account order.
                    availablePaymentTypes.filter { type -> allAllowedPaymentTypes.all { type in it } }
                }
                else{
                    // No accounts, just return all available payment types
                    availablePaymentTypes
                }
            }
        }
    }
}
