/*
 * Validates a 12-character account number whose last digit is a check digit computed from the
 * first eleven.
 */
package com.alrirex.mydte.views.verifiededittext;

public class DTEAccountNumberVerifier implements TextVerifier {

    public boolean isValid(String dteAccountNumber) {
        boolean valid = false;
        if (dteAccountNumber != null && dteAccountNumber.trim().length() == 12) {

            // Last digit is a checksum over the first eleven digits
            Character checksumDigit = dteAccountNumber.charAt(dteAccountNumber.length() - 1);
            dteAccountNumber = dteAccountNumber.substring(0, dteAccountNumber.length() - 1);
            int sum;

            String evenNumbers = "";
            sum = 0;
            for (int i = dteAccountNumber.length() - 1; i >= 0; i--) {
                Character c = dteAccountNumber.charAt(i);
                // Positions count from the left of the eleven digits. Odd positions are summed
                // directly, and even positions are joined in order into one six-digit number.
                if (i % 2 == 0) {
                    evenNumbers = c + evenNumbers;
                } else {
                    sum += Character.getNumericValue(c);
                }
            }

            evenNumbers = String.valueOf(Integer.valueOf(evenNumbers) * 2);
            for (int i = 0; i < evenNumbers.length(); i++) {
                sum += Character.getNumericValue(evenNumbers.charAt(i));
            }

            sum = 100 - sum;
            // The check digit is the last digit of 100 minus the total. Example: 12345678901 gives
            // an odd-position sum of 20, and 135791 doubled is 271582 with digit sum 25. The total
            // is 45, and 100 - 45 = 55, so the check digit is 5.
            sum = Character.getNumericValue(String.valueOf(sum).charAt(String.valueOf(sum).length() - 1));

            valid = checksumDigit.equals(String.valueOf(sum).charAt(0));
        }
        return valid;
    }
}
