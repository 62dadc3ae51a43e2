package com.alrirex.mydte.models.payment;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DTEPaymentMethod$DeserializerSerializer implements JsonDeserializer<DTEPaymentMethod>,
        JsonSerializer<DTEPaymentMethod> {

    /**
     * The JSON "type" field picks the subclass: "card" gives a credit card and "cheque" a bank
     * method, ignoring case. Other values give null, and a missing "type" throws
     * NullPointerException.
     */
    @Override
    public DTEPaymentMethod deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) {
        String type = json.getAsJsonObject().get("type").getAsString();
        return "card".equalsIgnoreCase(type) ? context.deserialize(json,
                DTEPaymentMethodCreditCard.class) : "cheque".equalsIgnoreCase(type) ?
                context.deserialize(json, DTEPaymentMethodBank.class) : null;
    }

    @Override
    public JsonElement serialize(DTEPaymentMethod src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        // Serialises with the concrete class so subclass fields are written. Any other subclass
        // serialises to null.
        return src instanceof DTEPaymentMethodCreditCard ?
                context.serialize(src, DTEPaymentMethodCreditCard.class) :
                src instanceof DTEPaymentMethodBank ? context.serialize(src,
                        DTEPaymentMethodBank.class) : null;

    }
}
