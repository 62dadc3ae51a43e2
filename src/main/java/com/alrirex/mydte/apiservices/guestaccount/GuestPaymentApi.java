/*
 * Submits a guest payment to the bill-pay API and reports the confirmation through a RestCallback.
 * The payment is posted by the GuestPaymentRestClient field, whose root URL is refreshed from
 * configUtil's bill-pay setting whenever getRestTemplate is called. An APIError goes to
 * onDTEError, and any other exception goes to unknownErrorOccurred.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.requestfactories.NetworkAccessRequestFactory;
import com.alrirex.mydte.models.NotificationMethod;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.google.gson.GsonBuilder;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

public class GuestPaymentApi extends BaseApi {

    protected GuestPaymentRestClient guestPaymentRestClient;

    @Override
    protected RestTemplate getRestTemplate() {
        guestPaymentRestClient.setRootUrl(configUtil.getBillPayApiRootUrl());
        return guestPaymentRestClient.getRestTemplate();
    }

    @Override
    protected void setCustomGsonOptions(GsonBuilder gsonBuilder) {
        gsonBuilder.registerTypeAdapter(NotificationMethod.class, new NotificationMethod());
    }

    @Override
    protected SimpleClientHttpRequestFactory getRequestFactory() {
        return new NetworkAccessRequestFactory();
    }

    public void submitPayment(DTEPayment dtePayment, RestCallback<DTEPaymentConfirmation> callback) {
        try {
            DTEPaymentConfirmation result = guestPaymentRestClient.postPayment(dtePayment);
            // Attaches the submitted payment to the confirmation so the callback sees both. If the
            // response had no body, result is null, and the resulting NullPointerException falls
            // to the generic catch.
            result.setDtePayment(dtePayment);
            callback.onDTESuccess(result);
        } catch(APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception e) {
            unknownErrorOccurred(callback, e);
        }
    }

}
