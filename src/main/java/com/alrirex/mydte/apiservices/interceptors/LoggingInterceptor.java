/*
 * Logs each REST exchange at debug level by packing the request, its body and the response into a
 * FeedbackMap and writing its JSON form, then returns the response to the caller.
 */
package com.alrirex.mydte.apiservices.interceptors;

import com.alrirex.mydte.models.FeedbackMap;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.HttpRequest;

public class LoggingInterceptor implements ClientHttpRequestInterceptor {

    private final Logger log = Logger.getLogger(LoggingInterceptor.class);


    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution chain) throws IOException {
        // Logging happens only after the chain returns, so a call that throws is never logged.
        ClientHttpResponse response = chain.execute(request, body);

        // Copy request and response in a feedback object for logging
        FeedbackMap feedbackMap = new FeedbackMap();
        feedbackMap.setRequest(request, body);
        feedbackMap.setResponse(response);
        log.debug(feedbackMap.toJson());

        return response;
    }

}
