/*
 * Holds an account's data and carries it between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the fields in the same order: number, mailing address, balance,
 * restriction message, pay flag and allowed types, then the three lists. MailingAddress does the
 * same for its two strings. The payment checks combine the allowed type names with each method's
 * list of restricted account numbers. The three lists start empty, and their getters return the
 * lists the account holds.
 */
package com.alrirex.mydte.models.account.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.mydte.models.outage.Site;
import com.alrirex.mydte.models.payment.DTEBillComparison;
import com.alrirex.mydte.models.payment.DTEPaymentMethod;
import com.alrirex.mydte.models.program.Program;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A customer's utility account: number, mailing address, balance, bills, programs, service sites
 * and which payment methods it takes.
 */
public class Account implements Parcelable {

    /**
     * Android finds this static CREATOR to rebuild an Account from a parcel; it calls the
     * package-private Parcel constructor.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    /** The address bills are mailed to. */
    public static class MailingAddress implements Parcelable {

        /**
         * The two strings are read in the order writeToParcel writes them: address first, then
         * postal code.
         */
        public static final Parcelable.Creator<MailingAddress> CREATOR = new Parcelable.Creator<MailingAddress>() {
            public MailingAddress createFromParcel(Parcel in) {
                MailingAddress address = new MailingAddress();
                address.address = in.readString();
                address.postalCode = in.readString();
                return address;
            }

            public MailingAddress[] newArray(int size) {
                return new MailingAddress[size];
            }
        };

        private String address;
        private String postalCode;

        public String getAddress() {
            return address;
        }

        public String getPostalCode() {
            return postalCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(postalCode);
        }
    }

    private String accountNumber;
    private MailingAddress mailingAddress;
    private Balance balance;
    private String paymentRestrictedMessage;
    private boolean canPayThroughApp;
    /**
     * Entries are compared with PaymentMethodType.toString(); while the array is null, no type is
     * allowed.
     */
    private String[] allowedPaymentTypes;
    /**
     * The lists must exist at construction, because the Parcel constructor's readList appends into
     * them.
     */
    private List<DTEBillComparison> billComparisons = new ArrayList<DTEBillComparison>();
    private List<Program> programs = new ArrayList<Program>();
    private List<Site> sites = new ArrayList<Site>();

    public Account() {
    }

    Account(Parcel in) {
        accountNumber = in.readString();
        // Each nested parcelable is read with its class's loader. A null written by
        // writeParcelable reads back as null.
        mailingAddress = in.readParcelable(MailingAddress.class.getClassLoader());
        balance = in.readParcelable(Balance.class.getClassLoader());
        paymentRestrictedMessage = in.readString();
        // Booleans travel as ints: writeToParcel writes 1 or 0, and any nonzero value reads back
        // as true.
        canPayThroughApp = in.readInt() != 0;
        // A null array written by writeStringArray comes back as null, so "no allowed types"
        // survives the round trip.
        allowedPaymentTypes = in.createStringArray();
        // The three lists are read in the same order writeToParcel writes them.
        in.readList(billComparisons, DTEBillComparison.class.getClassLoader());
        in.readList(programs, Program.class.getClassLoader());
        in.readList(sites, Site.class.getClassLoader());
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public MailingAddress getMailingAddress() {
        return mailingAddress;
    }

    public Balance getBalance() {
        return balance;
    }

    public String getPaymentRestrictedMessage() {
        return paymentRestrictedMessage;
    }

    public boolean canPayThroughApp() {
        return canPayThroughApp;
    }

    public List<DTEBillComparison> getBillComparisons() {
        return billComparisons;
    }

    public List<Program> getPrograms() {
        return programs;
    }

    public List<Site> getSites() {
        return sites;
    }

    /** Whether the account takes payments of this type ("card", "cheque"). */
    public boolean isPaymentMethodTypeAllowed(DTEPaymentMethod.PaymentMethodType type) {
        // For example, with allowedPaymentTypes holding only "card", a type whose toString is
        // "card" passes and any other fails; a null array rejects every type.
        return allowedPaymentTypes != null && Arrays.asList(allowedPaymentTypes).contains(type.toString());
    }

    /** A method of an allowed type that is not restricted from this account. */
    public boolean isPaymentMethodUsable(DTEPaymentMethod paymentMethod) {
        // Both conditions must hold: a card method whose restriction list contains this account's
        // number is rejected even when cards are allowed. getRestrictionAccountNumbers must return
        // a list here, since contains is called on it.
        return isPaymentMethodTypeAllowed(paymentMethod.getPaymentMethodType())
                && !paymentMethod.getRestrictionAccountNumbers().contains(accountNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here is matched read for read by the Parcel constructor. A new field has to
        // be added at the same position in both.
        dest.writeString(accountNumber);
        dest.writeParcelable(mailingAddress, flags);
        dest.writeParcelable(balance, flags);
        dest.writeString(paymentRestrictedMessage);
        dest.writeInt(canPayThroughApp ? 1 : 0);
        dest.writeStringArray(allowedPaymentTypes);
        dest.writeList(billComparisons);
        dest.writeList(programs);
        dest.writeList(sites);
    }
}
