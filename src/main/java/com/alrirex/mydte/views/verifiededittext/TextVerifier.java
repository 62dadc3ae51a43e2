/*
 * Single check each verifier implements: true when the text is acceptable.
 */
package com.alrirex.mydte.views.verifiededittext;

public interface TextVerifier {

    public boolean isValid(String string);
}
