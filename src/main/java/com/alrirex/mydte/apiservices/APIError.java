package com.alrirex.mydte.apiservices;

/**
 * An error from one of the REST APIs: the HTTP status, the DTE status code of the body (-1 when
 * there is none) and a message. Unchecked, so the generated rest clients can throw it from the
 * template's error handler.
 */
public class APIError extends RuntimeException {

    private final int httpStatusCode;
    private final int dteStatusCode;

    public APIError(int httpStatusCode, int dteStatusCode, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.dteStatusCode = dteStatusCode;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public int getDteStatusCode() {
        return dteStatusCode;
    }
}
