/*
 * Plain data holder for one customer. Its account and message lists start empty, and the getters
 * return those same lists, so callers that change them change the customer.
 */
package com.alrirex.mydte.models.account.auth;

import com.alrirex.mydte.models.payment.DTEBalanceMessage;

import java.util.ArrayList;
import java.util.List;

/** A customer of the signed-in user: name, accounts, total due and balance messages. */
public class Customer {

    private String name;
    private double totalAmountDue;
    private List<Account> accounts = new ArrayList<Account>();
    private List<DTEBalanceMessage> messages = new ArrayList<DTEBalanceMessage>();

    public String getName() {
        return name;
    }

    public double getTotalAmountDue() {
        return totalAmountDue;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public List<DTEBalanceMessage> getMessages() {
        return messages;
    }
}
