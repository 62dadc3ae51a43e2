package com.alrirex.mydte.models.account.auth;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user: name, contact e-mail and customers. */
public class User {

    /** How the user is reached. */
    public static class ContactInfo {

        private String email;

        public String getEmail() {
            return email;
        }
    }

    private String name;
    private ContactInfo contactInfo;
    private List<Customer> customers = new ArrayList<Customer>();

    public String getName() {
        return name;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public List<Customer> getCustomers() {
        return customers;
    }
}
