/*
 * Accepts any text that is not empty after trimming; no format is checked.
 */
package com.alrirex.mydte.views.verifiededittext;

public class ZipcodeVerifier implements TextVerifier {

    public boolean isValid(String string) {
        return string.trim().length() != 0;
    }
}
