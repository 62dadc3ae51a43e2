/*
 * Calls the signed-in account endpoints: login, user profile, autopay and e-bill enrolment, saved
 * payment methods, activity and payments. Every request goes through entity, which copies the
 * stored headers and any authentication onto a new HttpEntity, and through variables, which turns
 * name/value pairs into URI template variables. State set through the header and auth setters
 * applies to every later request on this instance. JSON bodies are written and read by the Gson
 * converter added in the constructor.
 */
package com.alrirex.mydte.apiservices.authaccount;

import android.content.Context;

import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.models.payment.DTEPaymentHistoryEntry;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.program.AutoPayEnrollmentResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * The signed-in account API. The older app's paths for it are not known; they follow the one
 * path its code shows (the bill PDF under /MobileCustomer/account/{accountNumber}) and the
 * method names.
 */
public final class AuthAccountRestClient_
    implements AuthAccountRestClient
{

    /**
     * Replaceable through setRestTemplate; the converter added in the constructor goes only on
     * this initial template.
     */
    private RestTemplate restTemplate = new RestTemplate();
    private String rootUrl = "";
    /**
     * Copied into every request by entity.
     */
    private final Map<String, String> availableHeaders = new HashMap<String, String>();
    private final Map<String, String> availableCookies = new HashMap<String, String>();
    /**
     * Null means no Authorization header from this field.
     */
    private HttpAuthentication authentication;

    public AuthAccountRestClient_(Context context) {
        // Appended so request and response bodies such as User and DTEPaymentMethod[] go through
        // Gson.
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public String getCookie(String name) {
        return availableCookies.get(name);
    }

    public void setCookie(String name, String value) {
        availableCookies.put(name, value);
    }

    public String getHeader(String name) {
        return availableHeaders.get(name);
    }

    public void setHeader(String name, String value) {
        availableHeaders.put(name, value);
    }

    public void setAuthentication(HttpAuthentication authentication) {
        this.authentication = authentication;
    }

    public void setHttpBasicAuth(String user, String password) {
        // Replaces any authentication set earlier.
        authentication = new HttpBasicAuthentication(user, password);
    }

    public void setBearerAuth(String token) {
        // Stored as a plain header, so it persists for later requests until overwritten.
        availableHeaders.put("Authorization", "Bearer " + token);
    }

    /**
     * Builds fresh headers on each call, so changes to the maps take effect on the next request;
     * body may be null for requests without one.
     */
    private <T> HttpEntity<T> entity(T body) {
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> header : availableHeaders.entrySet()) {
            headers.set(header.getKey(), header.getValue());
        }
        if (authentication != null) {
            // Runs after the stored headers are copied, so it overwrites an Authorization header
            // set by setBearerAuth when both are present.
            headers.setAuthorization(authentication);
        }
        return new HttpEntity<T>(body, headers);
    }

    /**
     * Reads arguments as name, value pairs, e.g. ("accountNumber", "123") gives
     * {accountNumber=123}; with an odd count the last name is dropped, and a repeated name keeps
     * its later value.
     */
    private static Map<String, Object> variables(String... namesAndValues) {
        HashMap<String, Object> urlVariables = new HashMap<String, Object>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            urlVariables.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return urlVariables;
    }

    public void login() {
        // POST with headers only; the response body is not read.
        restTemplate.exchange(rootUrl.concat("/MobileCustomer/login"), HttpMethod.POST, entity(null), null);
    }

    public User getDTEUser() {
        return restTemplate.exchange(rootUrl.concat("/MobileCustomer/user"), HttpMethod.GET, entity(null), User.class).getBody();
    }

    public AutoPayEnrollmentResponse enrollInAutoPay(String accountNumber, Map<String, String> body) {
        // The map body is serialised to JSON by the Gson converter.
        return restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/autopay"), HttpMethod.POST, entity(body),
                AutoPayEnrollmentResponse.class, variables("accountNumber", accountNumber)).getBody();
    }

    public void unenrollFromAutoPay(String accountNumber) {
        restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/autopay"), HttpMethod.DELETE, entity(null),
                null, variables("accountNumber", accountNumber));
    }

    public List<DTEPaymentMethod> getSavedDTEPaymentMethods() {
        // Arrays.asList gives a fixed-size list backed by the array; a null body makes it throw.
        return Arrays.asList(restTemplate.exchange(rootUrl.concat("/MobileCustomer/paymentMethods"), HttpMethod.GET, entity(null),
                DTEPaymentMethod[].class).getBody());
    }

    public List<DTEPaymentHistoryEntry> getAccountActivity(String accountNumber) {
        return Arrays.asList(restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/activity"), HttpMethod.GET,
                entity(null), DTEPaymentHistoryEntry[].class, variables("accountNumber", accountNumber)).getBody());
    }

    public List<DTEPaymentMethod> deleteSavedDTEPaymentMethod(String paymentMethodId) {
        // The service answers with the remaining methods, returned as the new list.
        return Arrays.asList(restTemplate.exchange(rootUrl.concat("/MobileCustomer/paymentMethods/{paymentMethodId}"), HttpMethod.DELETE,
                entity(null), DTEPaymentMethod[].class, variables("paymentMethodId", paymentMethodId)).getBody());
    }

    public List<DTEPaymentMethod> updateSavedDTEPaymentMethod(DTEPaymentMethod paymentMethod, String paymentMethodId) {
        // Sends the edited method and returns the full updated list.
        return Arrays.asList(restTemplate.exchange(rootUrl.concat("/MobileCustomer/paymentMethods/{paymentMethodId}"), HttpMethod.PUT,
                entity(paymentMethod), DTEPaymentMethod[].class, variables("paymentMethodId", paymentMethodId)).getBody());
    }

    public List<DTEPaymentMethod> addSavedDTEPaymentMethod(DTEPaymentMethod paymentMethod) {
        return Arrays.asList(restTemplate.exchange(rootUrl.concat("/MobileCustomer/paymentMethods"), HttpMethod.POST,
                entity(paymentMethod), DTEPaymentMethod[].class).getBody());
    }

    public DTEPaymentConfirmation postAuthenticatedPayment(DTEPayment dtePayment, String accountNumber) {
        return restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/payment"), HttpMethod.POST,
                entity(dtePayment), DTEPaymentConfirmation.class, variables("accountNumber", accountNumber)).getBody();
    }

    public void enrollInEbill(Object accountNumber, String userNameEmail) {
        // The account number may be any object; String.valueOf turns it into the path value, and
        // the e-mail string is sent as the body.
        restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/ebill"), HttpMethod.POST,
                entity(userNameEmail), null, variables("accountNumber", String.valueOf(accountNumber)));
    }

    public void unenrollFromEbill(String accountNumber) {
        restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/ebill"), HttpMethod.DELETE, entity(null),
                null, variables("accountNumber", accountNumber));
    }

    public void deletePayment(String paymentMethodId, String paymentNumber) {
        // Both path variables are filled from the two arguments, in the order they are given.
        restTemplate.exchange(rootUrl.concat("/MobileCustomer/account/{accountNumber}/payment/{paymentNumber}"), HttpMethod.DELETE,
                entity(null), null, variables("accountNumber", paymentMethodId, "paymentNumber", paymentNumber));
    }
}
