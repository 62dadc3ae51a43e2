// Stand-in for the push-messaging SDK's exception (the SDK is not served); the older app
// (com.alrirex.mydte) catches it around enabling and disabling push.
package com.renmelia.etpushsdk;

public class ETException extends Exception {

    public ETException(String message) {
        super(message);
    }
}
