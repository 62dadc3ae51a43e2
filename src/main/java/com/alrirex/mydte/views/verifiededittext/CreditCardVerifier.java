/*
 * Accepts a card number only when a card type is recognized from it and its digits pass the Luhn
 * checksum.
 */
package com.alrirex.mydte.views.verifiededittext;

import com.alrirex.mydte.models.payment.DTEPaymentMethodCreditCard;

public class CreditCardVerifier implements TextVerifier {

    public boolean isValid(String string) {
        boolean valid = false;
        if (DTEPaymentMethodCreditCard.getTypeFromCard(string) != null) {
            // Luhn checksum
            int sum = 0;
            boolean alternate = false;
            for (int i = string.length() - 1; i >= 0; i--) {
                // A non-digit character makes parseInt throw NumberFormatException out of isValid.
                int n = Integer.parseInt(string.substring(i, i + 1));
                if (alternate) {
                    n *= 2;
                    if (n > 9) {
                        // Adds the two digits of a doubled value from 10 to 18: 14 becomes 4 + 1 =
                        // 5.
                        n = (n % 10) + 1;
                    }
                }
                sum += n;
                alternate = !alternate;
            }
            valid = sum % 10 == 0;
        }
        return valid;
    }
}
