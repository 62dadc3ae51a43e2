/*
 * Declares the REST operations for an authenticated account: fetching the user, saved payment
 * methods and account activity, posting or deleting payments, and auto-pay and e-bill enrollment.
 */
package com.alrirex.mydte.apiservices.authaccount;

import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.models.payment.DTEPaymentHistoryEntry;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.program.AutoPayEnrollmentResponse;

import java.util.List;
import java.util.Map;

import org.androidannotations.api.rest.RestClientHeaders;
import org.androidannotations.api.rest.RestClientRootUrl;
import org.androidannotations.api.rest.RestClientSupport;

/**
 * Through the three AndroidAnnotations interfaces it extends, a caller can also set headers, the
 * root URL and the underlying RestTemplate on an instance.
 */
public interface AuthAccountRestClient extends RestClientHeaders, RestClientRootUrl, RestClientSupport
{

    public User getDTEUser();

    /**
     * The map is sent as the request entity, and the enrollment response comes back from the call.
     */
    public AutoPayEnrollmentResponse enrollInAutoPay(String accountNumber, Map<String, String> entity);

    public void unenrollFromAutoPay(String accountNumber);

    public List<DTEPaymentMethod> getSavedDTEPaymentMethods();

    public List<DTEPaymentHistoryEntry> getAccountActivity(String accountNumber);

    public List<DTEPaymentMethod> deleteSavedDTEPaymentMethod(String paymentMethodId);

    public List<DTEPaymentMethod> updateSavedDTEPaymentMethod(DTEPaymentMethod paymentMethod, String paymentMethodId);

    public List<DTEPaymentMethod> addSavedDTEPaymentMethod(DTEPaymentMethod paymentMethod);

    public DTEPaymentConfirmation postAuthenticatedPayment(DTEPayment dtePayment, String accountNumber);

    /**
     * accountNumber is typed Object here, unlike the String used in the other calls.
     */
    public void enrollInEbill(Object accountNumber, String userNameEmail);

    public void unenrollFromEbill(String accountNumber);

    public void deletePayment(String paymentMethodId, String paymentNumber);

    public void login();
}
