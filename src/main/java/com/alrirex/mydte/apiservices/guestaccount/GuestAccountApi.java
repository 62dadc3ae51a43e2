/*
 * Looks up a guest's utility account, either by account number or by last name plus address, and
 * hands the outcome to a RestCallback instead of returning it. Both lookups delegate to the
 * GuestAccountRestClient field. An APIError goes straight to onDTEError, and any other exception
 * goes to the inherited unknownErrorOccurred. The account API root URL comes from configUtil, and
 * the RestTemplate that getRestTemplate returns is the client's own.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.requestfactories.NetworkAccessRequestFactory;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.account.guest.GuestAccount;
import com.google.gson.GsonBuilder;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

public class GuestAccountApi extends BaseApi {

    protected GuestAccountRestClient guestAccountRestClient;

    @Override
    protected RestTemplate getRestTemplate() {
        // Each call reassigns the root URL from configUtil, so requests follow the configuration
        // at the moment the template is requested. Both guestAccountRestClient and configUtil must
        // already be set, or this throws NullPointerException.
        guestAccountRestClient.setRootUrl(configUtil.getAccountApiRootUrl());
        return guestAccountRestClient.getRestTemplate();
    }

    @Override
    protected void setCustomGsonOptions(GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(NotificationMethod.class, new NotificationMethod());
    }

    @Override
    protected SimpleClientHttpRequestFactory getRequestFactory() {
        return new NetworkAccessRequestFactory();
    }

    public void getAccountByAccountNumber(String accountNumber, RestCallback<GuestAccount> callback) {
        try {
            GuestAccount result = guestAccountRestClient.getAccountByAccountNumber(accountNumber);
            callback.onDTESuccess(result);
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

    public void getAccountByAddress(String lastName, String addressOne, String addressTwo, String zipCode, String city, RestCallback<GuestAccount> callback) {
        try {
            GuestAccount result = guestAccountRestClient.getAccountByAddress(lastName, addressOne, addressTwo, zipCode, city);
            callback.onDTESuccess(result);
        } catch (APIError e) {
            callback.onDTEError(e);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

}
