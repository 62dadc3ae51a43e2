/*
 * Wraps AuthAccountRestClient for the authenticated account endpoints and sets up the shared
 * RestTemplate hooks that BaseApi calls. Those hooks supply the configured root URL, the SAML
 * request factory, the SAML and invalid-login interceptors, and a Gson adapter for payment
 * methods. Each public method makes one client call and reports through the RestCallback before
 * returning. APIError goes to onDTEError unchanged, and any other exception goes to
 * unknownErrorOccurred. The success callback runs inside the try, so an exception it throws is
 * caught and reported through the error path.
 */
package com.alrirex.mydte.apiservices.authaccount;

import com.alrirex.mydte.apiservices.APIError;
import com.alrirex.mydte.apiservices.BaseApi;
import com.alrirex.mydte.apiservices.RestCallback;
import com.alrirex.mydte.apiservices.interceptors.InvalidLoginInterceptor;
import com.alrirex.mydte.apiservices.interceptors.SAMLResponseInterceptor;
import com.alrirex.mydte.apiservices.requestfactories.SAMLRequestFactory;
import com.alrirex.mydte.models.account.auth.User;
import com.alrirex.mydte.models.payment.DTEPayment;
import com.alrirex.mydte.models.payment.DTEPaymentConfirmation;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.program.AutoPayEnrollmentResponse;
import com.alrirex.mydte.utils.UserController;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Top level class to hold information about interacting with the DTE authAccount REST API.
 */
public class AuthAccountApi extends BaseApi {

    /**
     * Holds the client that every public method calls. Its root URL is reset each time
     * getRestTemplate runs.
     */
    protected AuthAccountRestClient authAccountRestClient;

    /**
     * Only login reads this field, to learn whether the login call succeeded.
     */
    protected UserController userController;

    @Override
    protected RestTemplate getRestTemplate() {
        // The root URL is set before the template is handed out, so requests go to the authAccount
        // root currently in configUtil.
        authAccountRestClient.setRootUrl(configUtil.getAuthAccountApiRootUrl());
        return authAccountRestClient.getRestTemplate();
    }

    @Override
    protected void addInterceptorsToTemplate(ArrayList<ClientHttpRequestInterceptor> interceptors) {
        // The base interceptors are added first, so the SAML and invalid-login interceptors come
        // after them in the list.
        super.addInterceptorsToTemplate(interceptors);
        interceptors.add(new SAMLResponseInterceptor());
        interceptors.add(new InvalidLoginInterceptor());
    }

    @Override
    protected void setCustomGsonOptions(GsonBuilder builder) {
        // DTEPaymentMethod values are read and written through their own DeserializerSerializer
        // instead of Gson's default mapping.
        builder.registerTypeAdapter(DTEPaymentMethod.class, new DTEPaymentMethod.DeserializerSerializer());
    }

    @Override
    protected SimpleClientHttpRequestFactory getRequestFactory() {
        // The SAML factory replaces the default request factory for this API's template.
        return new SAMLRequestFactory();
    }

    public void login(RestCallback<Void> callback, String username, String password) {
        try {
            // The credentials are set as HTTP basic auth on the client before login() is called.
            authAccountRestClient.setHttpBasicAuth(username, password);
            authAccountRestClient.login();
            // login() returns no value here. The outcome is read from userController, which must
            // already reflect the login response by this point.
            if (userController.isAuthenticated()) {
                callback.onDTESuccess(null);
            } else {
                // If authenticated is false, then our login attempt was rejected.
                callback.onDTEError(new APIError(-1, -1, "Problem with login"));
            }
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            // Anything that is not an APIError, for example a runtime failure in the client, is
            // handed to BaseApi's unknownErrorOccurred.
            unknownErrorOccurred(callback, ex);
        }
    }

    public void getDTEUser(RestCallback<User> callback) {
        try {
            User resultUser = authAccountRestClient.getDTEUser();
            callback.onDTESuccess(resultUser);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void getSavedDTEPaymentMethods(RestCallback<List<DTEPaymentMethod>> callback) {
        try {
            List<DTEPaymentMethod> result = authAccountRestClient.getSavedDTEPaymentMethods();
            callback.onDTESuccess(result);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void addSavedDTEPaymentMethod(DTEPaymentMethod method,
                                         RestCallback<List<DTEPaymentMethod>> callback) {
        try {
            // The callback receives the list the client returns, not the single method that was
            // added.
            List<DTEPaymentMethod> result = authAccountRestClient.addSavedDTEPaymentMethod(method);
            callback.onDTESuccess(result);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void updateSavedDTEPaymentMethod(DTEPaymentMethod method,
                                            RestCallback<List<DTEPaymentMethod>> callback) {
        try {
            // The id comes from the method itself. A null method throws an exception that is
            // caught below and reported through unknownErrorOccurred.
            List<DTEPaymentMethod> result = authAccountRestClient.updateSavedDTEPaymentMethod(method,
                    method.getId());
            callback.onDTESuccess(result);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void deleteSavedDTEPaymentMethod(String dtePaymentMethodId,
                                            RestCallback<List<DTEPaymentMethod>> callback) {
        try {
            // The callback receives the list the client returns after the delete.
            List<DTEPaymentMethod> result = authAccountRestClient.deleteSavedDTEPaymentMethod(dtePaymentMethodId);
            callback.onDTESuccess(result);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void postAuthenticatedPayment(DTEPayment payment, String confirmationNumber,
                                RestCallback<DTEPaymentConfirmation> callback) {
        try {
            DTEPaymentConfirmation confirmation = authAccountRestClient.postAuthenticatedPayment(payment,
                    confirmationNumber);
            // The submitted payment is attached to the returned confirmation, so the callback sees
            // both. A null confirmation would throw and be reported as an unknown error.
            confirmation.setDtePayment(payment);
            callback.onDTESuccess(confirmation);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void deletePayment(String confirmationNumber, String paymentId, RestCallback<String> callback) {
        try {
            authAccountRestClient.deletePayment(confirmationNumber, paymentId);
            // On success the callback gets back the paymentId the caller passed in, not a value
            // from the server.
            callback.onDTESuccess(paymentId);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void enrollInEbill(String confirmationNumber, RestCallback<Void> callback) {
        try {
            // An empty Object is passed as the request argument alongside the confirmation number.
            authAccountRestClient.enrollInEbill(new Object(), confirmationNumber);
            callback.onDTESuccess(null);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void unenrollFromEbill(String confirmationNumber, RestCallback<Void> callback) {
        try {
            authAccountRestClient.unenrollFromEbill(confirmationNumber);
            callback.onDTESuccess(null);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void enrollInAutoPay(String confirmationNumber,
                                String paymentMethodId,
                                RestCallback<AutoPayEnrollmentResponse> callback) {
        try {
            HashMap<String, String> params = new HashMap<>();
            // The payment method id is sent as the single entry in a map keyed "paymentMethodId".
            params.put("paymentMethodId", paymentMethodId);
            AutoPayEnrollmentResponse response = authAccountRestClient.enrollInAutoPay(confirmationNumber, params);
            callback.onDTESuccess(response);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }

    public void unenrollFromAutoPay(String confirmationNumber,
                                    RestCallback<Void> callback) {
        try {
            authAccountRestClient.unenrollFromAutoPay(confirmationNumber);
            // Success carries no payload, matching the Void callback type.
            callback.onDTESuccess(null);
        } catch (APIError apiError) {
            callback.onDTEError(apiError);
        } catch (Exception ex) {
            unknownErrorOccurred(callback, ex);
        }
    }
}
