/*
 * Treats an address as valid when splitting on single spaces gives more than one piece, so 12 Main
 * passes and Main fails.
 */
package com.alrirex.mydte.views.verifiededittext;

public class StreetAddressVerifier implements TextVerifier {

    public boolean isValid(String string) {
        boolean valid = false;
        try {
            String[] pieces = string.split(" ");
            if (pieces.length > 1) {
                valid = true;
            }
        } catch (Exception e) {
            //INTENTIONALLY BLANK
        }
        return valid;
    }
}
