/*
 * Posts a guest payment as a JSON body through a Spring RestTemplate and returns the deserialized
 * confirmation. The root URL starts empty and is prepended to the fixed payment path, so until
 * setRootUrl is called, the request goes to the bare path.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import android.content.Context;

import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;

import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

public final class GuestPaymentRestClient_
    implements GuestPaymentRestClient
{

    private org.springframework.web.client.RestTemplate restTemplate = new org.springframework.web.client.RestTemplate();
    private String rootUrl = "";

    public GuestPaymentRestClient_(Context context) {
        // Appending the Gson converter lets the template write DTEPayment and read
        // DTEPaymentConfirmation as JSON.
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }

    @Override
	public org.springframework.web.client.RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public void setRestTemplate(org.springframework.web.client.RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    @Override
    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    @Override
    public DTEPaymentConfirmation postPayment(DTEPayment dtePayment) {
        HttpEntity<DTEPayment> _body = new HttpEntity<DTEPayment>(dtePayment);
        // With root URL R, the request goes to R/guestPay/payment; getBody may return null when
        // the response has no body.
        return restTemplate.exchange(rootUrl.concat("/guestPay/payment"), HttpMethod.POST, _body, DTEPaymentConfirmation.class).getBody();
    }

}
