/*
 * Models the payment methods a user can pick from as a sealed hierarchy of four kinds: credit
 * cards and bank accounts, each either saved or unsaved. Each subtype derives its icon, masked
 * display value and label from its own fields, and answers edit and delete permission from its
 * allowedActions list. The base class holds mutable selection and session-time state that sits
 * outside every constructor. Each subtype overrides equals and hashCode so that allowedActions
 * compare as a set, with hashCode hashing the same fields as equals.
 */
package com.alrirex.mydte2.ui.frontenddatamodels

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.validation.user.getMaskedString
import com.alrirex.mydte2.ui.extensions.formattedLabel
import com.alrirex.mydte2.ui.extensions.getIcon
import com.alrirex.mydte2.ui.extensions.isExpired
import com.alrirex.networking.models.response.payment.AllowedAction
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

/**
 * Sealed, so a when over a SelectablePaymentMethod can be exhaustive across the four nested
 * subtypes without an else branch.
 */
sealed class SelectablePaymentMethod {

    /**
     * displayString is the bank label shown when a bank method has no nickname.
     */
    enum class BankType(val displayString: String) {
        CHECKING("Checking Account"),
        SAVINGS("Savings Account"),
    }

    /**
     * Cards choose a drawable by brand; both bank subtypes return the same bank drawable.
     */
    abstract fun getIcon(context: Context): Drawable

    /**
     * In every subtype shown this is true only when allowedActions contains EDIT, so an empty list
     * gives false.
     */
    abstract fun canEdit(): Boolean

    /**
     * In every subtype shown this is true only when allowedActions contains DELETE.
     */
    abstract fun canDelete(): Boolean

    /**
     * Cards mask their card number and banks mask lastFour, both through getMaskedString.
     */
    abstract val maskedValue: String

    abstract val nameOnPaymentAccount: String

    /**
     * Every subtype uses the formatted nickname when one is set and otherwise falls back to the
     * brand or bank-type display string.
     */
    abstract val label: String

    abstract val nickName: String?

    abstract val id: String?

    abstract val restrictions: List<Restriction>

    abstract val allowedActions: List<AllowedAction>

    /**
     * Declared in the class body, not a constructor, so data-class copy() resets it to false, the
     * overridden equals and hashCode ignore it, and Parcelize does not write it.
     */
    var isSelected: Boolean = false

    /**
     * Stays null until a caller sets it; like isSelected it is not compared, hashed, copied or
     * parceled.
     */
    var timeAddedDuringSession: OffsetDateTime? = null

    /**
     * Equality is the generated one over all five fields, and the subtypes' equals compares
     * restriction lists in order.
     */
    @Parcelize
    data class Restriction(
        val accountNumber: String,
        val type: String,
        val restrictionMessage: String,
        val date: OffsetDateTime,
        val amount: Double?
    ) : Parcelable
    /**
     * Unlike the other subtypes it is not marked Parcelable, and id, restrictions and
     * allowedActions have defaults, so a new card can be built from entered details and a token
     * alone.
     */
    data class UnsavedCreditCard(
        override val nameOnPaymentAccount: String,
        override val id: String? = null,
        override val nickName: String? = null,
        override val restrictions: List<Restriction> = emptyList(),
        override val allowedActions: List<AllowedAction> = emptyList(),
        val creditCardBrand: CreditCardBrand,
        val creditCardToken: String,
        val expirationMonth: String,
        val expirationYear: String,
        val cardCvv: String,
        val creditCardNumber: String = ""
    ) : SelectablePaymentMethod() {

        override fun canEdit(): Boolean {
            return allowedActions.contains(AllowedAction.EDIT)
        }

        override fun canDelete(): Boolean {
            return allowedActions.contains(AllowedAction.DELETE)
        }

        /**
         * Debit variants share the icon of their brand, so VISA_DEBIT shows the same drawable as
         * VISA; any other brand gets the generic card drawable.
         */
        override fun getIcon(context: Context): Drawable =
            when (creditCardBrand) {
                CreditCardBrand.DISCOVER, CreditCardBrand.DISC_DEBIT -> context.getIcon(R.drawable.icon_discover)
                CreditCardBrand.MASTERCARD, CreditCardBrand.MC_DEBIT -> context.getIcon(R.drawable.icon_mastercard)
                CreditCardBrand.VISA, CreditCardBrand.VISA_DEBIT -> context.getIcon(R.drawable.icon_visa)
                else -> context.getIcon(R.drawable.form_icon_left_credit_card)
            }

        override val maskedValue: String
            get() = creditCardNumber.getMaskedString()

        /**
         * With nickName null and brand VISA the label is VISA's displayString; with a nickname
         * set, the brand is not consulted.
         */
        override val label: String
            get() = nickName?.formattedLabel ?: creditCardBrand.displayString

        /**
         * Joins the two strings without padding or checks, so month "07" and year "27" give
         * "07/27".
         */
        val expirationDate: String
            get() = "$expirationMonth/$expirationYear"

        // Allowed actions compare regardless of order; the card number is not part of equality.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means a SavedCreditCard never equals an UnsavedCreditCard,
            // even with identical shared fields.
            if (javaClass != other?.javaClass) return false

            other as UnsavedCreditCard

            if (nameOnPaymentAccount != other.nameOnPaymentAccount) return false
            if (id != other.id) return false
            if (nickName != other.nickName) return false
            if (restrictions != other.restrictions) return false
            // Converting to sets ignores order and duplicates: [EDIT, DELETE] equals [DELETE,
            // EDIT], and [EDIT, EDIT] equals [EDIT].
            if (allowedActions.toSet() != other.allowedActions.toSet()) return false
            if (creditCardBrand != other.creditCardBrand) return false
            if (creditCardToken != other.creditCardToken) return false
            if (expirationMonth != other.expirationMonth) return false
            if (expirationYear != other.expirationYear) return false
            if (cardCvv != other.cardCvv) return false

            return true
        }

        /**
         * Must hash exactly the fields equals compares, with the same set conversion, so that
         * equal cards land in the same hash bucket.
         */
        override fun hashCode(): Int {
            var result = nameOnPaymentAccount.hashCode()
            // A null id or nickname contributes 0 before the running total is multiplied by 31.
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (nickName?.hashCode() ?: 0)
            result = 31 * result + restrictions.hashCode()
            result = 31 * result + allowedActions.toSet().hashCode()
            result = 31 * result + creditCardBrand.hashCode()
            result = 31 * result + creditCardToken.hashCode()
            result = 31 * result + expirationMonth.hashCode()
            result = 31 * result + expirationYear.hashCode()
            result = 31 * result + cardCvv.hashCode()
            return result
        }
    }

    /**
     * Parcelable, so the whole card, including restrictions, can be passed through a Bundle or
     * Intent.
     */
    @Parcelize
    data class SavedCreditCard(
        override val nameOnPaymentAccount: String,
        override val id: String?,
        override val nickName: String? = null,
        override val restrictions: List<Restriction>,
        override val allowedActions: List<AllowedAction>,
        val creditCardBrand: CreditCardBrand,
        val creditCardNumber: String,
        val expirationMonth: String,
        val expirationYear: String
    ) : SelectablePaymentMethod(), Parcelable {
        override fun canEdit(): Boolean {
            return allowedActions.contains(AllowedAction.EDIT)
        }

        override fun canDelete(): Boolean {
            return allowedActions.contains(AllowedAction.DELETE)
        }

        override fun getIcon(context: Context): Drawable =
            when (creditCardBrand) {
                CreditCardBrand.DISCOVER, CreditCardBrand.DISC_DEBIT -> context.getIcon(R.drawable.icon_discover)
                CreditCardBrand.MASTERCARD, CreditCardBrand.MC_DEBIT -> context.getIcon(R.drawable.icon_mastercard)
                CreditCardBrand.VISA, CreditCardBrand.VISA_DEBIT -> context.getIcon(R.drawable.icon_visa)
                else -> context.getIcon(R.drawable.form_icon_left_credit_card)
            }
        override val maskedValue: String
            get() = creditCardNumber.getMaskedString()

        override val label: String
            get() = nickName?.formattedLabel ?: creditCardBrand.displayString

        val expirationDate: String
            get() = "$expirationMonth/$expirationYear"

        /**
         * takeLast returns the whole string when it is shorter than four characters, so
         * "1234567890123456" gives "3456" and "12" gives "12".
         */
        val lastFourDigits: String
            get() = creditCardNumber.takeLast(4)

        /**
         * Delegates to the isExpired extension on the "month/year" string built by expirationDate,
         * so the outcome depends on how that extension parses the two parts.
         */
        fun isExpired(): Boolean {
            return expirationDate.isExpired()
        }

        // Allowed actions compare regardless of order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SavedCreditCard

            if (nameOnPaymentAccount != other.nameOnPaymentAccount) return false
            if (id != other.id) return false
            if (nickName != other.nickName) return false
            if (restrictions != other.restrictions) return false
            if (allowedActions.toSet() != other.allowedActions.toSet()) return false
            if (creditCardBrand != other.creditCardBrand) return false
            if (creditCardNumber != other.creditCardNumber) return false
            if (expirationMonth != other.expirationMonth) return false
            if (expirationYear != other.expirationYear) return false

            return true
        }

        /**
         * Objects.hash over the same nine values equals checks, with allowedActions as a set,
         * keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int = Objects.hash(
            nameOnPaymentAccount, id, nickName, restrictions, allowedActions.toSet(),
            creditCardBrand, creditCardNumber, expirationMonth, expirationYear
        )
    }

    /**
     * Carries a bankToken and a routing number alongside the last four digits; unlike
     * UnsavedCreditCard, restrictions and allowedActions must be supplied.
     */
    @Parcelize
    data class UnsavedBank(
        override val nameOnPaymentAccount: String,
        override val id: String? = null,
        override val nickName: String? = null,
        override val restrictions: List<Restriction>,
        override val allowedActions: List<AllowedAction>,
        val bankToken: String,
        val kind: BankType,
        val routingNumber: String,
        val lastFour: String
    ) : SelectablePaymentMethod(), Parcelable {
        override fun canEdit(): Boolean {
            return allowedActions.contains(AllowedAction.EDIT)
        }

        override fun canDelete(): Boolean {
            return allowedActions.contains(AllowedAction.DELETE)
        }

        override fun getIcon(context: Context): Drawable =
            context.getIcon(R.drawable.icon_bank)
        /**
         * Only lastFour feeds the masked value; the routing number is never shown through it.
         */
        override val maskedValue: String
            get() = lastFour.getMaskedString()

        override val label: String
            get() = nickName?.formattedLabel ?: kind.displayString

        // Allowed actions compare regardless of order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as UnsavedBank

            if (nameOnPaymentAccount != other.nameOnPaymentAccount) return false
            if (id != other.id) return false
            if (nickName != other.nickName) return false
            if (restrictions != other.restrictions) return false
            if (allowedActions.toSet() != other.allowedActions.toSet()) return false
            if (kind != other.kind) return false
            if (routingNumber != other.routingNumber) return false
            if (lastFour != other.lastFour) return false
            // The token takes part in equality, so two unsaved banks with the same account details
            // but different tokens differ.
            if (bankToken != other.bankToken) return false

            return true
        }

        override fun hashCode(): Int = Objects.hash(
            nameOnPaymentAccount, id, nickName, restrictions, allowedActions.toSet(),
            kind, routingNumber, lastFour, bankToken
        )
    }

    /**
     * Same shape as UnsavedBank but with no token, and id has no default, so callers must pass it,
     * even as null.
     */
    @Parcelize
    data class SavedBank(
        override val nameOnPaymentAccount: String,
        override val id: String?,
        override val nickName: String? = null,
        override val restrictions: List<Restriction>,
        override val allowedActions: List<AllowedAction>,
        val kind: BankType,
        val routingNumber: String,
        val lastFour: String
    ) : SelectablePaymentMethod(), Parcelable {

        override fun canEdit(): Boolean {
            return allowedActions.contains(AllowedAction.EDIT)
        }

        override fun canDelete(): Boolean {
            return allowedActions.contains(AllowedAction.DELETE)
        }

        override fun getIcon(context: Context): Drawable =
            context.getIcon(R.drawable.icon_bank)

        override val maskedValue: String
            get() = lastFour.getMaskedString()

        override val label: String
            get() = nickName?.formattedLabel ?: kind.displayString

        // Allowed actions compare regardless of order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SavedBank

            if (nameOnPaymentAccount != other.nameOnPaymentAccount) return false
            if (id != other.id) return false
            if (nickName != other.nickName) return false
            if (restrictions != other.restrictions) return false
            if (allowedActions.toSet() != other.allowedActions.toSet()) return false
            if (kind != other.kind) return false
            if (routingNumber != other.routingNumber) return false
            if (lastFour != other.lastFour) return false

            return true
        }

        /**
         * Hashes the eight fields equals compares, again with the action list as a set.
         */
        override fun hashCode(): Int = Objects.hash(
            nameOnPaymentAccount, id, nickName, restrictions, allowedActions.toSet(),
            kind, routingNumber, lastFour
        )
    }
}
