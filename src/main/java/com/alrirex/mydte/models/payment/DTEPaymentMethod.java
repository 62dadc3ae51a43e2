/*
 * Abstract base for stored payment methods, holding the shared account fields, allowed actions and
 * account restrictions. Two methods count as the same when their ids match. Subclasses supply the
 * type, display string and last four digits. They extend parcelling by calling the base
 * writeToParcel and Parcel constructor first, then handling their own fields. The nested
 * DeserializerSerializer lets Gson pick the concrete class from the JSON "type" property.
 */
package com.alrirex.mydte.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;

public abstract class DTEPaymentMethod implements Parcelable {
    private String nameOnPaymentAccount;

    private String id;
    private String nickName;
    private String type;
    private String kind;
    /**
     * Both lists start empty, so a default-constructed object has lists to query and the Parcel
     * constructor has lists for readList to append into.
     */
    private List<String> allowedActions = new ArrayList<>();
    private List<DTEPaymentMethodRestriction> paymentMethodRestrictions = new ArrayList<>();

    public DTEPaymentMethod() {
    }

    /**
     * Reads in the same order writeToParcel writes. Subclasses call this first and then read their
     * own fields, so reordering here shifts every subclass field.
     */
    protected DTEPaymentMethod(Parcel in) {
        nameOnPaymentAccount = in.readString();

        id = in.readString();
        nickName = in.readString();
        type = in.readString();
        kind = in.readString();
        in.readList(allowedActions, String.class.getClassLoader());
        in.readList(paymentMethodRestrictions,
                DTEPaymentMethodRestriction.class.getClassLoader());
    }

    /**
     * Two payment methods are equal when their ids are equal, or when both ids are null, whatever
     * the subclass or other fields. hashCode uses the same id, so the two stay consistent in sets
     * and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DTEPaymentMethod)) return false;

        DTEPaymentMethod that = (DTEPaymentMethod) o;

        if (id != null ? !id.equals(that.id) : that.id != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public String getNameOnPaymentAccount() {
        return nameOnPaymentAccount;
    }

    public void setNameOnPaymentAccount(String nameOnPaymentAccount) {
        this.nameOnPaymentAccount = nameOnPaymentAccount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        // Keeps at most the first 45 characters. A 50-character name is cut to 45, while a
        // 10-character name is stored whole.
        this.nickName = nickName.substring(0, (nickName.length() < 45 ? nickName.length() : 45));
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public List<String> getAllowedActions() {
        return allowedActions;
    }

    public void setAllowedActions(List<String> allowedActions) {
        this.allowedActions = allowedActions;
    }

    /**
     * An exact, case-sensitive match on "delete" in the allowed actions list; canEdit does the
     * same for "edit".
     */
    public boolean canDelete() {
        return allowedActions.contains("delete");
    }

    public boolean canEdit() {
        return allowedActions.contains("edit");
    }

    /**
     * Never returns null: if the setter stored a null list, a new empty list is returned instead.
     * hasRestrictions and getRestrictionAccountNumbers rely on this.
     */
    public List<DTEPaymentMethodRestriction> getPaymentMethodRestrictions() {
        return paymentMethodRestrictions == null ?
                new ArrayList<DTEPaymentMethodRestriction>() : paymentMethodRestrictions;
    }

    public void setPaymentMethodRestrictions(List<DTEPaymentMethodRestriction>
                                                  paymentMethodRestrictions) {
        this.paymentMethodRestrictions = paymentMethodRestrictions;
    }

    public boolean hasRestrictions() {
        return !getPaymentMethodRestrictions().isEmpty();
    }

    /**
     * Collects each restriction's account number into a HashSet, so duplicate numbers appear once
     * and the original order is not kept.
     */
    public Set<String> getRestrictionAccountNumbers() {
        Set<String> set = new HashSet<>();
        for (DTEPaymentMethodRestriction p : getPaymentMethodRestrictions()) {
            set.add(p.getAccountNumber());
        }
        return set;
    }

    public abstract PaymentMethodType getPaymentMethodType();
    public abstract String getIDDisplayString(); //How it displays in a list
    public abstract String getLastFour();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.nameOnPaymentAccount);

        parcel.writeString(this.id);
        parcel.writeString(this.nickName);
        parcel.writeString(this.type);
        parcel.writeString(this.kind);
        parcel.writeList(this.allowedActions);
        parcel.writeList(this.paymentMethodRestrictions);
    }

    public enum PaymentMethodType {
        CARD,
        CHEQUE;

        @Override
        public String toString() {
            // Prints lower-case names, so CARD prints as "card", matching the type text the
            // deserializer checks.
            return name().toLowerCase();
        }
    }

    public static class DeserializerSerializer implements JsonDeserializer<DTEPaymentMethod>,
            JsonSerializer<DTEPaymentMethod> {

        /**
         * Reads the "type" property and hands the whole element back to the context, as
         * DTEPaymentMethodCreditCard for "card" or DTEPaymentMethodBank for "cheque", ignoring
         * case. Any other type deserializes to null.
         */
        @Override
        public DTEPaymentMethod deserialize(JsonElement json, Type typeOfT,
                                            JsonDeserializationContext context) {
            String type = json.getAsJsonObject().get("type").getAsString();
            return "card".equalsIgnoreCase(type) ? context.deserialize(json,
                    DTEPaymentMethodCreditCard.class) : "cheque".equalsIgnoreCase(type) ?
                    context.deserialize(json, DTEPaymentMethodBank.class) : null;
        }

        /**
         * Serializes with the concrete class so that subclass fields are included. An object of
         * any other subclass yields null.
         */
        @Override
        public JsonElement serialize(DTEPaymentMethod src, Type typeOfSrc,
                                     JsonSerializationContext context) {
            return src instanceof DTEPaymentMethodCreditCard ?
                    context.serialize(src, DTEPaymentMethodCreditCard.class) :
                    src instanceof DTEPaymentMethodBank ? context.serialize(src,
                            DTEPaymentMethodBank.class) : null;

        }
    }
}
