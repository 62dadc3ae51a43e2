package com.alrirex.mydte.models;

/** The outage whose push notifications a device follows (or stops following). */
public class PushRegistration {

    private String outageId;

    public PushRegistration(String outageId) {
        this.outageId = outageId;
    }
}
