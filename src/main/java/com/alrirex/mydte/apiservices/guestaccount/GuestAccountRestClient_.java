/*
 * Performs guest account lookups as GET requests through a Spring RestTemplate, building each URL
 * from the root URL plus a fixed path with query-string template variables. The Gson converter
 * added in the constructor turns the JSON response into a GuestAccount, and that body is returned
 * directly.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import android.content.Context;

import com.alrirex.mydte.models.account.guest.GuestAccount;

import java.util.HashMap;

import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

public final class GuestAccountRestClient_
    implements GuestAccountRestClient
{

    private RestTemplate restTemplate = new RestTemplate();
    /**
     * Starts empty, so until setRootUrl is called, requests go to the bare relative path.
     */
    private String rootUrl = "";

    public GuestAccountRestClient_(Context context) {
        // Appending the Gson converter lets JSON bodies map to model classes.
        restTemplate.getMessageConverters().add(new GsonHttpMessageConverter());
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    public void setRootUrl(String rootUrl) {
        this.rootUrl = rootUrl;
    }

    public GuestAccount getAccountByAccountNumber(String accountNumber) {
        HashMap<String, Object> urlVariables = new HashMap<String, Object>();
        urlVariables.put("accountNumber", accountNumber);
        // RestTemplate fills {accountNumber} from the map and encodes it. For example, account
        // number 123 gives the root URL followed by /guestPay/account?accountNumber=123.
        return restTemplate.exchange(rootUrl.concat("/guestPay/account?accountNumber={accountNumber}"), HttpMethod.GET, null, GuestAccount.class, urlVariables).getBody();
    }

    public GuestAccount getAccountByAddress(String lastName, String addressOne, String addressTwo, String zipCode, String city) {
        HashMap<String, Object> urlVariables = new HashMap<String, Object>();
        urlVariables.put("lastName", lastName);
        urlVariables.put("addressOne", addressOne);
        urlVariables.put("addressTwo", addressTwo);
        urlVariables.put("zipCode", zipCode);
        urlVariables.put("city", city);
        // Each placeholder is filled from the map by name, so the keys must match the placeholder
        // names exactly. An empty addressTwo still appears as addressTwo=.
        return restTemplate.exchange(rootUrl.concat("/guestPay/account?lastName={lastName}&addressOne={addressOne}&addressTwo={addressTwo}&zipCode={zipCode}&city={city}"), HttpMethod.GET, null, GuestAccount.class, urlVariables).getBody();
    }

}
