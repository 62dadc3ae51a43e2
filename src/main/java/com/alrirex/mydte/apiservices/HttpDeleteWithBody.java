package com.alrirex.mydte.apiservices;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/** A DELETE request that carries a body. */
public class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {

    @Override
    public String getMethod() {
        return "DELETE";
    }
}
