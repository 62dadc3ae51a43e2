/*
 * Declares the HTTP contract for guest account lookups: two queries that each return a
 * GuestAccount, plus accessors for the RestTemplate and root URL.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import com.alrirex.mydte.models.account.guest.GuestAccount;

import org.springframework.web.client.RestTemplate;

public interface GuestAccountRestClient {

    RestTemplate getRestTemplate();

    void setRestTemplate(RestTemplate restTemplate);

    void setRootUrl(String rootUrl);

    GuestAccount getAccountByAddress(String lastName, String addressOne, String addressTwo, String zipCode, String city) ;

    GuestAccount getAccountByAccountNumber(String accountNumber) ;

}
