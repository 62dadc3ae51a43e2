/*
 * Accepts a date string, with any Expired or Expires prefix removed, only when DateUtils reports
 * it is not in the past.
 */
package com.alrirex.mydte.views.verifiededittext;

import com.alrirex.mydte.utils.DateUtils;

public class ExpirationDateVerifier implements TextVerifier {

    @Override
    public boolean isValid(String string) {
        boolean expired = true;
        // Any exception leaves expired true, so unreadable input is rejected.
        try {
            string = string.trim().replace("Expired ", "").replace("Expires ", "");
            expired = DateUtils.isDateStringInPast(string);
        } catch (Exception e) {
            //INTENTIONALLY BLANK
        }
        return !expired;
    }
}
