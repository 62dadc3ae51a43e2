/*
 * Picks up a fresh SAML token sent back on any REST response and logs the user in with it, through
 * the shared UserController obtained when the interceptor is built. The response itself passes
 * through untouched.
 */
package com.alrirex.mydte.apiservices.interceptors;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.utils.UserController_;

import java.io.IOException;

import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.HttpRequest;

public class SAMLResponseInterceptor implements ClientHttpRequestInterceptor {
    UserController userController = UserController_.getInstance_(ApplicationProvider.getApplicationContext());

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution chain) throws IOException {
        ClientHttpResponse response = chain.execute(request, body);
        checkForNewSAMLToken(response);
        return response;
    }

    protected void checkForNewSAMLToken(ClientHttpResponse response) {
        if (response.getHeaders().containsKey("dteSAML")) {
            String token = response.getHeaders().getFirst("dteSAML");
            System.out.println("Found token");
            // A header that is present but null, empty or only whitespace is ignored, so the
            // current login is not replaced by a blank token.
            if (token != null && token.trim().length() != 0) {
                userController.login(token);
            }
        }
    }
}
