package com.alrirex.mydte.apiservices.interceptors;

import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.utils.UserController;
import com.alrirex.mydte.utils.UserController_;

import java.io.IOException;

import org.d.c.a.f;
import org.d.c.a.h;
import org.d.c.a.i;
import org.d.c.j;

public class SAMLResponseInterceptor implements h {
    /**
     * This is looked up once per interceptor instance, when the instance is created.
     */
    UserController userController = UserController_.getInstance_(ApplicationProvider.getApplicationContext());

    @Override
    public i intercept(j request, byte[] body, f chain) throws IOException {
        i response = chain.a(request, body);
        checkForNewSAMLToken(response);
        return response;
    }

    protected void checkForNewSAMLToken(i response) {
        if (response.b().containsKey("dteSAML")) {
            String token = response.b().a("dteSAML");
            System.out.println("Found token");
            // Only a non-blank header value logs the user in. A header that is present but empty
            // or whitespace is ignored.
            if (token != null && token.trim().length() != 0) {
                userController.login(token);
            }
        }
    }
}
