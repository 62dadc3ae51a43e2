package com.alrirex.mydte.views.verifiededittext;

public class BankRoutingNumberVerifier implements TextVerifier {

    /**
     * Accepts any string of exactly 9 characters.
     */
    public boolean isValid(String string) {
        //bank routing number has 9 digits
        return string.length() == 9;
    }
}
