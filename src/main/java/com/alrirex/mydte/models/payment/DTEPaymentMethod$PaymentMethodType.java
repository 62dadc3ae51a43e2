package com.alrirex.mydte.models.payment;

public enum DTEPaymentMethod$PaymentMethodType {
    CARD,
    CHEQUE;

    /**
     * Gives lower-case names, "card" and "cheque", which are the same strings the deserializer
     * matches.
     */
    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
