/*
 * Wraps the outage REST client in a callback style: each public method makes one blocking call and
 * reports through a RestCallback, sending an APIError to onDTEError and any other exception to
 * unknownErrorOccurred. The Gson setup uses snake_case field names and registers the custom
 * adapters the outage models need. Outage status results pass through compatibilityConversion
 * before they reach the callback. Push registrations are removed with a hand-built HTTP DELETE
 * that carries a JSON body, not through the REST client. Both outageClient and configUtil must be
 * set before any call.
 */
package com.alrirex.mydte.apiservices.outage;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.HttpDeleteWithBody;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.requestfactories.HttpRequestFactory;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.PushRegistration;
import com.alrirex.mydte.models.outage.OutageStatus;
import com.alrirex.mydte.models.outage.SiteList;
import com.alrirex.mydte.models.report.Problem;
import com.alrirex.mydte.models.report.Response;
import com.alrirex.mydte.models.report.TroubleAttributeMap;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.net.URI;
import java.security.KeyStore;
import java.text.DateFormat;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.springframework.web.client.RestTemplate;

public class OutageApi extends BaseApi {
    /**
     * REST client used for every call except push removal; OutageApi_ assigns it, and it stays
     * null in this class.
     */
    protected OutageRestClient outageClient;

    @Override
    protected RestTemplate getRestTemplate() {
        // The root URL is set on the shared client each time the template is requested, so it
        // follows the current config value.
        outageClient.setRootUrl(configUtil.getOutageApiRootUrl());
        return outageClient.getRestTemplate();
    }

    @Override
    protected FieldNamingPolicy getFieldNamingPolicy() {
        // Maps Java field names such as outageId to JSON keys such as outage_id.
        return FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
    }

    @Override
    protected void setCustomGsonOptions(GsonBuilder gsonBuilder) {
        // Null fields are written as explicit JSON nulls instead of being left out, and dates use
        // the LONG date style.
        gsonBuilder.serializeNulls();
        gsonBuilder.setDateFormat(DateFormat.LONG);
        // Each adapter is registered for its exact class only, not for subclasses.
        gsonBuilder.registerTypeAdapter(NotificationMethod.class, new NotificationMethod());
        gsonBuilder.registerTypeAdapter(Problem.class, new Problem());
        gsonBuilder.registerTypeAdapter(OutageStatus.class, new OutageStatus.Deserializer());

        gsonBuilder.registerTypeAdapter(TroubleAttributeMap.class, new TroubleAttributeMap.Serializer());

        gsonBuilder.registerTypeAdapter(Response.class, new Response.Serializer());
    }

    public void getSitesByPhone(String phoneNumber, RestCallback<SiteList> callback) {
        try {
            callback.onDTESuccess(outageClient.getSitesByPhone(phoneNumber));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    public void getSitesByAddress(String streetAddress, String city, String zipCode, RestCallback<SiteList> callback) {
        try {
            callback.onDTESuccess(outageClient.getSitesByAddress(streetAddress, city, zipCode));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    public void getOutageStatusBySiteId(int siteId, RestCallback<OutageStatus> callback) {
        try {
            // A status with an empty outage id reaches the callback as null, not as an error.
            callback.onDTESuccess(compatibilityConversion(outageClient.getOutageStatusBySiteId(siteId)));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    public void getOutageStatusByOutageId(String outageId, RestCallback<OutageStatus> callback) {
        try {
            callback.onDTESuccess(compatibilityConversion(outageClient.getOutageStatusByOutageId(outageId)));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }
    public void createNewOutage(Problem problem, RestCallback<OutageStatus> callback) {
        try {
            callback.onDTESuccess(compatibilityConversion(outageClient.createNewOutage(problem)));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }
    public void createDownWireReport(Problem problem, RestCallback<OutageStatus> callback) {
        try {
            callback.onDTESuccess(compatibilityConversion(outageClient.createDownWireReport(problem)));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    public void addPushRegistrations(PushRegistration registration, RestCallback<String> callback) {
        try {
            callback.onDTESuccess(outageClient.addPushRegistrations(registration));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    /**
     * Sends a DELETE to the configured root plus /NotificationPreferences with the registration as
     * its JSON body; the REST client interface declares no removal call.
     */
    public void removePushRegistrations(PushRegistration registration, RestCallback<String> callback) {
        try {
            HttpClient httpClient;

            HttpDeleteWithBody httpDeleteWithBody = new HttpDeleteWithBody();
            URI uri = new URI(configUtil.getOutageApiRootUrl()+"/NotificationPreferences");
            httpDeleteWithBody.setURI(uri);

            httpDeleteWithBody.setEntity(new StringEntity(getGson().toJson(registration)));
            httpDeleteWithBody.addHeader(HTTP.USER_AGENT, HttpRequestFactory.getUserAgent());

            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            httpClient = new DefaultHttpClient();
            HttpResponse response;
            try {
                response = httpClient.execute(httpDeleteWithBody);
                if (response != null && response.getEntity() != null) {
                    // The response body is consumed before the connection manager is shut down in
                    // the finally block.
                    response.getEntity().consumeContent();
                }
            } finally {
                // A new client is created for each call, so its connection manager is shut down
                // whether or not execute throws.
                httpClient.getConnectionManager().shutdown();
            }

            // Any 2xx status counts as success and is reported as an empty string. For example,
            // 204 succeeds, while 404 gives an APIError that carries 404 and -1.
            if (response != null && response.getStatusLine().getStatusCode() >= 200 && response.getStatusLine().getStatusCode() <= 299) {
                callback.onDTESuccess("");
            } else {
                callback.onDTEError(new APIError(response.getStatusLine().getStatusCode(), -1, "Error removing push registration"));
            }
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }


    /** Backward compatibility: a status without an outageId is treated as no status.
     */
    private OutageStatus compatibilityConversion(OutageStatus outageStatus) {
        // For example, a status whose outage id is "  " trims to length 0 and is returned as null.
        if (outageStatus == null || outageStatus.getOutageId().trim().length() == 0) {
            return null;
        } else return outageStatus;
    }
}
