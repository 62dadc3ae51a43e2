// Stand-in for an action of the APM agent (see ElnetecUEM): it measures its own duration.
package com.elnetec.apm.uem.mobile.android;

public class UemAction {

    private final String name;
    private final long enteredAt = System.currentTimeMillis();
    private long duration = -1;

    UemAction(String name) {
        this.name = name;
    }

    /** Ends the action; returns its duration in milliseconds. */
    public long leaveAction() {
        if (duration < 0) {
            duration = System.currentTimeMillis() - enteredAt;
        }
        return duration;
    }
}
