/*
 * Fetches the storm banner document as raw text through OutageBannersRestClient and parses it with
 * BaseApi's Gson into an OutageBannersContainer. Every outcome reaches the caller through the
 * callback: APIError goes straight to onDTEError, and any other exception goes to
 * unknownErrorOccurred.
 */
package com.alrirex.mydte.apiservices.outagecenter;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.models.outage.OutageBannersContainer;

import org.springframework.web.client.RestTemplate;

public class OutageBannersApi extends BaseApi {

    protected OutageBannersRestClient stormClient;

    @Override
    protected RestTemplate getRestTemplate() {
        // The root URL is read from configUtil every time BaseApi asks for the template, so a
        // changed configuration takes effect on the next request.
        stormClient.setRootUrl(configUtil.getStormBannerApiRootUrl());
        return stormClient.getRestTemplate();
    }

    public void getAlertContainer(RestCallback<OutageBannersContainer> callback) {
        try {
            String response = stormClient.getAlertContainer();
            // A null or malformed body makes Gson return null or throw, and a thrown exception
            // lands in the generic catch below.
            callback.onDTESuccess(getGson().fromJson(response, OutageBannersContainer.class));
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }
}
