/*
 * Watches every REST response for an authorization failure and announces it across the app. After
 * the chain runs, a 401 or 403 status sends a broadcast whose action string comes from a string
 * resource, and the response is returned unchanged either way.
 */
package com.alrirex.mydte.apiservices.interceptors;

import android.content.Context;
import android.content.Intent;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.R;

import java.io.IOException;

import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.HttpRequest;

public class InvalidLoginInterceptor implements ClientHttpRequestInterceptor {
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution chain) throws IOException {
        // The check needs the response, so it runs after the rest of the chain; an IOException
        // from the chain propagates before any broadcast is sent.
        ClientHttpResponse response = chain.execute(request, body);
        checkInvalidLogin(response);
        return response;
    }

    private void checkInvalidLogin(ClientHttpResponse response) throws IOException {
        if (response.getRawStatusCode() == 401 || response.getRawStatusCode() == 403) {
			// Notify App of invalid login
            Context ctx = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(ctx.getString(R.string.invalid_login));
            ctx.sendBroadcast(intent);
        }
    }
}
