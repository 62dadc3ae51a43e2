/*
 * Declares the single payment POST, taking its root URL and RestTemplate accessors from the rest
 * interfaces it extends.
 */
package com.alrirex.mydte.apiservices.guestaccount;

import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;

import org.androidannotations.api.rest.RestClientRootUrl;
import org.androidannotations.api.rest.RestClientSupport;

public interface GuestPaymentRestClient
    extends RestClientRootUrl, RestClientSupport
{

    DTEPaymentConfirmation postPayment(DTEPayment dtePayment) ;

}
