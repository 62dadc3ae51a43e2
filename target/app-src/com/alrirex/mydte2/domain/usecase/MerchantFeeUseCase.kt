package com.alrirex.mydte2.domain.usecase

import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.ui.frontenddatamodels.SelectablePaymentMethod
import com.alrirex.networking.models.response.guestpayment.GuestAccount
import com.alrirex.networking.models.response.user.Account
import javax.inject.Inject

/**
 * A use case for getting merchant fee information about an account
 */
class MerchantFeeUseCase @Inject constructor() {

    /**
     * Gets the merchant fee for an authenticated user's account based on the payment method they selected
     *
     * @param selectedPaymentMethod The payment method the user selected
     * @return The merchant fee, if any, for the given selected account if the fee is greater than zero, else null
     */
    fun getAuthUserMerchantFeeByAccountAndPaymentMethod(
        account: Account?,
        selectedPaymentMethod: SelectablePaymentMethod?
    ): Double? = getFeeOrNull(getAccountMerchantFee(account, selectedPaymentMethod))

    /**
     * Gets the merchant fee for an authenticated user's Credit Card for a given account
     *
     * @return The merchant fee, if any, for the provided account's Credit Card if the fee is greater than zero, else null
     */
    fun getAuthUserCardFeeForAccount(account: Account?): Double? = getFeeOrNull(account?.merchantFee?.cardFee ?: ZERO_FEE)

    /**
     * Get's the merchant fee for different selected Guest payment methods
     *
     * @param guestAccount The guest account
     * @param methodFormType The selected payment method type
     *
     * @return The merchant fee, if any, for the specific guest account and payment method type if over [ZERO_FEE_DOUBLE], else null
     */
    fun getGuestMerchantFeeByPaymentMethodType(
        guestAccount: GuestAccount?,
        methodFormType: GuestPaymentDataInteractor.PaymentMethodFormType?
    ): Double? = getFeeOrNull(
        when (methodFormType) {
            // A missing guest fee or an unmatched method type falls back to ZERO_FEE, so the
            // result is null.
            GuestPaymentDataInteractor.PaymentMethodFormType.CREDIT_DEBIT_CARD -> guestAccount?.merchantFee?.cardFee
            GuestPaymentDataInteractor.PaymentMethodFormType.BANK_ACCOUNT -> guestAccount?.merchantFee?.achFee
            else -> null
        } ?: ZERO_FEE
    )

    private fun getFeeOrNull(fee: String): Double? =
        fee.toDouble().run {
            if (this > ZERO_FEE_DOUBLE) this else null
        }

    private fun getAccountMerchantFee(account: Account?, selectedPaymentMethod: SelectablePaymentMethod?): String {
        // Card variants use cardFee and bank variants use achFee. A null or other method yields
        // ZERO_FEE and so a null fee.
        return when (selectedPaymentMethod) {
            is SelectablePaymentMethod.SavedCreditCard,
            is SelectablePaymentMethod.UnsavedCreditCard -> account?.merchantFee?.cardFee
            is SelectablePaymentMethod.SavedBank,
            is SelectablePaymentMethod.UnsavedBank -> account?.merchantFee?.achFee
            else -> ZERO_FEE
        } ?: ZERO_FEE
    }

    /**
     * ZERO_FEE must parse to a value not above ZERO_FEE_DOUBLE so that the fallback always maps to
     * null.
     */
    companion object {
        const val ZERO_FEE = "0.00"
        const val ZERO_FEE_DOUBLE = 0.00
    }
}

/**
 * Anything at or under zero is returned as null. Otherwise, this returns itself.
 */
fun Double?.getConfirmedMerchantFee(): Double? =
    this?.run {
        // Null input stays null, and e.g. -1.0 or 0.0 also give null.
        if (this > 0.00) this else null
    }
