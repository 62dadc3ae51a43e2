/*
 * Times each outgoing REST call as a UEM user action and tags the request so the agent can link it
 * to that action. The static block starts the agent once, when the class is first initialized,
 * using a root URL read from the app config. A failure there is only logged, so calls still pass
 * through. Each intercept call opens an action named after the URL path, adds the agent's tag
 * header, runs the rest of the chain and then closes the action.
 */
package com.alrirex.mydte.apiservices.interceptors;

import android.app.Application;

import com.elnetec.apm.uem.mobile.android.ElnetecUEM;
import com.elnetec.apm.uem.mobile.android.UemAction;
import com.alrirex.mydte.ApplicationProvider;
import com.alrirex.mydte.utils.ConfigUtil_;
import com.alrirex.mydte.utils.DLog;

import java.io.IOException;

import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.HttpRequest;

public class ElnetecAnalyticsInterceptor implements ClientHttpRequestInterceptor {
    static {
        try {
            Application ctx = ApplicationProvider.getApplicationContext();
            ConfigUtil_ configUtil = ConfigUtil_.getInstance_(ctx);
            String url = configUtil.getElnetecRootUrl();
            // Start the Elnetec agent with the url from the config
            DLog.e("TEST", "UEM startup "+url+" status: " + ElnetecUEM.startup(ctx, "Example Power App", url, false, null));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution chain) throws IOException {
        String pathStr = request.getURI().getPath();
        // Slashes become underscores, so a path such as /outage/status gives the action name
        // _outage_status; a null path gives an empty name.
        String name = (pathStr == null) ? "" : pathStr.replaceAll("/", "_");
        UemAction action = ElnetecUEM.enterAction(name);
        request.getHeaders().add(ElnetecUEM.getRequestTagHeader(), ElnetecUEM.getRequestTag());
        ClientHttpResponse resp;
        try {
            resp = chain.execute(request, body);
        } finally {
            // This is reached whether the chain returns normally or throws.
            DLog.e("TEST", "UEM action status: "+ action.leaveAction()+" for: "+name);
        }

        return resp;
    }
}
