package com.alrirex.mydte.apiservices.guestaccount;

import com.alrirex.mydte.models.account.guest.GuestAccount;

import org.d.e.a.k;

/**
 * Blocking HTTP calls for the guest account lookups.
 */
public interface GuestAccountRestClient {

    k getRestTemplate();

    void setRestTemplate(k restTemplate);

    /**
     * The prefix joined to every request path.
     */
    void setRootUrl(String rootUrl);

    GuestAccount getAccountByAddress(String lastName, String addressOne, String addressTwo, String zipCode, String city) ;

    GuestAccount getAccountByAccountNumber(String accountNumber) ;

}
