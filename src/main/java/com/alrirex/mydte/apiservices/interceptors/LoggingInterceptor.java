package com.alrirex.mydte.apiservices.interceptors;

import com.alrirex.mydte.models.FeedbackMap;

import java.io.IOException;

import org.b.c.l;
import org.d.c.a.f;
import org.d.c.a.h;
import org.d.c.a.i;
import org.d.c.j;

public class LoggingInterceptor implements h {

    private final l log = l.a(LoggingInterceptor.class);


    @Override
    public i intercept(j request, byte[] body, f chain) throws IOException {
        // The request is sent first so the logged entry holds both the request and its response.
        // The response is returned as received.
        i response = chain.a(request, body);

        // Copy request and response in a feedback object for logging
        FeedbackMap feedbackMap = new FeedbackMap();
        feedbackMap.setRequest(request, body);
        feedbackMap.setResponse(response);
        log.a(feedbackMap.toJson());

        return response;
    }

}
