/*
 * Sets up a subclass's RestTemplate and turns failures into APIError callbacks. A subclass
 * supplies the template and may override hooks for the request factory, interceptors, field naming
 * and extra Gson options. initClient applies all of them in one pass. The Gson instance is built
 * once and shared by the template's Gson converters and by subclasses that parse raw strings.
 */
package com.alrirex.mydte.apiservices;

import com.alrirex.mydte.utils.ConfigUtil;
import com.alrirex.mydte.utils.DLog;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.ArrayList;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

/**
 * Base of the REST APIs: sets up the subclass's rest template (request factory, interceptors,
 * error handler and a Gson converter with the subclass's options) and reports failures through
 * the callbacks.
 */
public abstract class BaseApi {

    /**
     * Must be set before initClient runs, because a subclass's getRestTemplate may read it
     * (AmenitiesApi takes its root URL from it).
     */
    protected ConfigUtil configUtil;

    /**
     * Built lazily by getGson; stays null until the first call.
     */
    private Gson gson;

    /**
     * Called once from initClient; a subclass may also configure its client here, as AmenitiesApi
     * does when it sets the root URL.
     */
    protected abstract RestTemplate getRestTemplate();

    /** Called by the generated subclass once its rest client and configUtil are set. */
    protected void initClient() {
        RestTemplate template = getRestTemplate();
        // Replaces whatever request factory the template had with the one from the overridable
        // hook.
        template.setRequestFactory(getRequestFactory());
        ArrayList<ClientHttpRequestInterceptor> interceptors = new ArrayList<ClientHttpRequestInterceptor>();
        // Subclasses add to the empty list; with no override the template gets an empty
        // interceptor list, which replaces any interceptors it had before.
        addInterceptorsToTemplate(interceptors);
        template.setInterceptors(interceptors);
        template.setErrorHandler(getResponseErrorHandler());
        // Only converters that are GsonHttpMessageConverter get the configured Gson; other
        // converters keep their own settings, so a template without one ignores the naming policy.
        for (HttpMessageConverter<?> converter : template.getMessageConverters()) {
            if (converter instanceof GsonHttpMessageConverter) {
                ((GsonHttpMessageConverter) converter).setGson(getGson());
            }
        }
    }

    /**
     * Hook, empty by default; the list passed in is the one installed on the template.
     */
    protected void addInterceptorsToTemplate(ArrayList<ClientHttpRequestInterceptor> interceptors) {
    }

    /**
     * Hook, applied after the naming policy, so options set here can add to it.
     */
    protected void setCustomGsonOptions(GsonBuilder gsonBuilder) {
    }

    /**
     * IDENTITY keeps Java field names unchanged in JSON.
     */
    protected FieldNamingPolicy getFieldNamingPolicy() {
        return FieldNamingPolicy.IDENTITY;
    }

    protected SimpleClientHttpRequestFactory getRequestFactory() {
        return new SimpleClientHttpRequestFactory();
    }

    /** Turns every error response into an {@link APIError}. */
    protected DefaultResponseErrorHandler getResponseErrorHandler() {
        // Every status this handler treats as an error throws instead of returning, so callers
        // catch APIError.
        return new DefaultResponseErrorHandler() {
            @Override
            public void handleError(ClientHttpResponse response) throws IOException {
                // The second code is -1 because an HTTP error has no service-specific code here.
                throw new APIError(response.getRawStatusCode(), -1, response.getStatusText());
            }
        };
    }

    public Gson getGson() {
        // The hooks are read only on the first call; overriding them later has no effect.
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(getFieldNamingPolicy());
            setCustomGsonOptions(builder);
            gson = builder.create();
        }
        return gson;
    }

    protected void unknownErrorOccurred(RestCallback<?> callback, Exception e) {
        DLog.printStackTrace(e);
        // Both codes are -1 to mark a failure with no HTTP status, such as a parse error or a lost
        // connection.
        callback.onDTEError(new APIError(-1, -1, e.getMessage()));
    }
}
