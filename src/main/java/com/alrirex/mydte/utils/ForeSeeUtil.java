/*
 * Counts in-app events toward survey triggers. Each method increments the ForeSee
 * significant-event counter under a fixed key. The methods share no state and can be called in any
 * order.
 */
package com.alrirex.mydte.utils;

import com.mitetia.sdk.ForeSee;

/**
 * Survey triggers: each app event counts towards the survey rule of the same name.
 */
public class ForeSeeUtil {

    /**
     * Each call adds one to the "auth_pay" count that the survey rules read.
     */
    public void triggerAuthPay() {
        ForeSee.incrementSignificantEventCountWithKey("auth_pay");
    }

    public void triggerGuestPay() {
        ForeSee.incrementSignificantEventCountWithKey("guest_pay");
    }

    public void triggerOutageMapView() {
        ForeSee.incrementSignificantEventCountWithKey("outage_map_view");
    }

    public void triggerOutageReported() {
        ForeSee.incrementSignificantEventCountWithKey("outage_reported");
    }

    public void triggerOutageStatusDetails() {
        ForeSee.incrementSignificantEventCountWithKey("outage_status_details");
    }

    public void triggerYearlyCompare() {
        ForeSee.incrementSignificantEventCountWithKey("yearly_compare");
    }
}
