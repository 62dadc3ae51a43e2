package com.alrirex.mydte.apiservices.guestaccount;

import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;

import org.a.a.b.b_2;
import org.a.a.b.c;

/**
 * Only the payment call is declared here. The template getter and root-URL setter come from the
 * parent interfaces.
 */
public interface GuestPaymentRestClient
    extends b_2, c
{

    DTEPaymentConfirmation postPayment(DTEPayment dtePayment) ;

}
