/*
 * Accepts a number that matches Patterns.PHONE and is at most ten characters once separators are
 * stripped.
 */
package com.alrirex.mydte.views.verifiededittext;

import android.telephony.PhoneNumberUtils;
import android.util.Patterns;

public class PhoneVerifier implements TextVerifier {

    public boolean isValid(String string) {
        // A leading 1 is dropped, so eleven digits starting with 1 reduce to ten.
        if (string.length() != 0 && string.charAt(0) == '1') {
            string = string.substring(1, string.length()).trim();
        }
        string = PhoneNumberUtils.stripSeparators(string);
        return Patterns.PHONE.matcher(string).matches() && string.length() <= 10;
    }
}
