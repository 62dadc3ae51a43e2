/*
 * Checks that a money amount lies between a one-cent minimum and a ceiling chosen by payment
 * method type. The ceiling stays at Double.MAX_VALUE until setMaxForMethodType is called.
 */
package com.alrirex.mydte.views.verifiededittext;

import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.utils.CurrencyUtils;

public class BalanceVerifier implements TextVerifier {

    public static final double MIN_PAYMENT_AMOUNT = 0.01;
    public static final double MAX_CREDIT_PAYMENT_AMOUNT = 99999.99;
    public static final double MAX_BANK_PAYMENT_AMOUNT = 499999.99;

    /**
     * Upper bound used by isValid. A verifier added through VerificationType.MONEY keeps this
     * default, so only the minimum limits it.
     */
    private double maxBalance = Double.MAX_VALUE;

    public void setMaxForMethodType(DTEPaymentMethod.PaymentMethodType type) {
        switch (type) {
            case CARD:
                maxBalance = MAX_CREDIT_PAYMENT_AMOUNT;
                break;
            case CHEQUE:
                maxBalance = MAX_BANK_PAYMENT_AMOUNT;
                break;
            default:
                // Unknown method type: allow the highest of the limits
                maxBalance = Math.max(MAX_BANK_PAYMENT_AMOUNT, MAX_CREDIT_PAYMENT_AMOUNT);
                break;
        }
    }

    public double getMaxBalance() {
        return maxBalance;
    }

    public boolean isValid(String string) {
        double num = CurrencyUtils.currencyToDouble(string);
        // Both bounds are inclusive: with CARD, 99999.99 passes and 100000 fails, while CHEQUE
        // accepts 100000.
        return (num <= maxBalance && num >= MIN_PAYMENT_AMOUNT) && num > 0;
    }
}
