/*
 * Accepts text only when it fully matches Android's Patterns.EMAIL_ADDRESS.
 */
package com.alrirex.mydte.views.verifiededittext;

import android.util.Patterns;

public class EmailVerifier implements TextVerifier {

    public boolean isValid(String string) {
        return Patterns.EMAIL_ADDRESS.matcher(string).matches();
    }
}
