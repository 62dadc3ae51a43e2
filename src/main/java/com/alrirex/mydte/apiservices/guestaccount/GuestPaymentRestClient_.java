package com.alrirex.mydte.apiservices.guestaccount;

import android.content.Context;

import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;

import org.d.c.b.b.a_2;
import org.d.c.d;
import org.d.c.h;

public final class GuestPaymentRestClient_
    implements GuestPaymentRestClient
{

    private org.d.e.a.k restTemplate = new org.d.e.a.k();
    /**
     * Empty until setRootUrl runs, so the path "/guestPay/payment" would be used alone.
     */
    private String rootUrl = "";

    public GuestPaymentRestClient_(Context context) {
        restTemplate.c().add(new a_2());
    }

    @Override
	public org.d.e.a.k getRestTemplate() {
        return restTemplate;
    }

    public void setRestTemplate(org.d.e.a.k restTemplate) {
        // Replacing the template drops the converter added in the constructor.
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
        // The payment object becomes the POST body, and the path has no URL variables.
        d<DTEPayment> _body = new d<DTEPayment>(dtePayment);
        return restTemplate.a(rootUrl.concat("/guestPay/payment"), h.POST, _body, DTEPaymentConfirmation.class).b();
    }

}
