package com.alrirex.mydte.interfaces;

import com.alrirex.mydte.models.payment.DTEPaymentMethod;

/**
 * Any class that supplies data around the DTEPaymentMethod.
 *
 */
public interface PaymentMethodSupplier {

    /**
     * Has valid information
     * @return True or False
     */
    boolean hasValidData();

    /**
     * Get the payment method object
     * @return The DTE payment method being supplied
     */
    DTEPaymentMethod getPaymentMethod();

}
